/*
 * Handles both answers of a rate-us prompt: kind 0 logs a yes event, shows the game result and
 * opens the app's store listing, while kind 1 logs a no event and only shows the result. The
 * activity and result come from the OnWinAction passed in, through its outer chain. Other kinds
 * throw a NullPointerException.
 */
package unnamed;

import app.game.flow.OnWinAction;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class RateUsDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object activityHolder;

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FirebaseAnalytics analytics = App.getInstance().firebaseAnalytics;
                // The analytics field can be null, in which case the event is skipped and the rest
                // still runs.
                if (analytics != null) {
                    analytics.a.e(null, "rate_us_yes_clicked", null, false, true, null);
                }
                GameActivity.showGameResult(((OnWinAction) activityHolder).outer.outer.activity, ((OnWinAction) activityHolder).outer.result.element);
                Activity activity = ((OnWinAction) activityHolder).outer.outer.activity;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=utm_source%3Drate_us"));
                // Flags 0 asks for every activity able to handle the market URI; an empty list
                // makes the loop end at once with found false.
                List<ResolveInfo> marketHandlers = activity.getPackageManager().queryIntentActivities(intent, 0);
                Iterator<ResolveInfo> iterator = marketHandlers.iterator();
                // Prefer the Play Store app; fall back to the web page when it is not installed.
                boolean found = true;
                // found starts true and is cleared only when the iterator runs out, so breaking on
                // a match leaves it true.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }
                    ResolveInfo resolveInfo = iterator.next();
                    if (Intrinsics.areEqual(resolveInfo.activityInfo.applicationInfo.packageName, "com.android.vending")) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        // The flags start the store in its own task, resetting it if needed and
                        // clearing activities above it, and setComponent pins the intent to the
                        // matched activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setComponent(componentName);
                        activity.startActivity(intent);
                        break;
                    }
                }
                // Example: with no handlers, or only handlers from other packages, found is false
                // and the web URL with the same referrer is opened instead.
                if (!found) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                                    + "&referrer=utm_source%3Drate_us")));
                }
                return unit;
            }
            case 1: {
                FirebaseAnalytics analytics = App.getInstance().firebaseAnalytics;
                if (analytics != null) {
                    analytics.a.e(null, "rate_us_no_clicked", null, false, true, null);
                }
                GameActivity.showGameResult(((OnWinAction) activityHolder).outer.outer.activity, ((OnWinAction) activityHolder).outer.result.element);
                return unit;
            }
            default:
                throw null;
        }
    }

    public RateUsDialogAction(int kind, Object activityHolder) {
        super(0);
        this.kind = kind;
        this.activityHolder = activityHolder;
    }
}
