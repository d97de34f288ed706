/*
 * Completes a won game on the UI thread. It plays the win sound and logs two game-finished
 * analytics events. It then either shows the result screen with the boxed result or, when the
 * stored flag allows, shows the rate-us confirmation dialog instead. It reaches the activity, map
 * and game through DelayedWinAction and its GameWonListener. It keeps the static rateUsShown cache
 * in LevelRepository in step with the isRateUsShowed preference.
 */
package app.game.flow;

import android.preference.PreferenceManager;

import app.dialog.ConfirmDialog;
import app.levels.data.LevelRepository;
import app.util.Shortcuts;

import ads.Analytics;
import ads.SoundManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import unnamed.RateUsDialogAction;

public final class OnWinAction extends Lambda<Unit> implements Function1<GameActivity, Unit> {
    public final DelayedWinAction outer;

    public OnWinAction(DelayedWinAction delayedWinAction) {
        super(1);
        this.outer = delayedWinAction;
    }

    @Override
    public Unit invoke(GameActivity target) {
        Intrinsics.checkNotNullParameter(target, "it");
        SoundManager.playSound(this.outer.outer.activity, SoundManager.Sound.WIN);
        Analytics analytics = Analytics.INSTANCE;
        analytics.logEvent("game_finished", null);
        // The second event name gets map appended, and the level number is sent as the string
        // parameter "level".
        String eventName = "game_finished_" + this.outer.outer.map;
        // For example, on map Normal at level 12 this logs game_finished_Normal with level "12".
        String levelNumber = String.valueOf(GameActivity.getGame(this.outer.outer.activity).getLevelNumber());
        analytics.logEvent(eventName, MapsKt.mapOf(new Pair<>("level", levelNumber)));
        Boolean rateUsShown = LevelRepository.rateUsShown;
        // rateUsShown caches the isRateUsShowed preference, which is read from storage only while
        // the cache is still null.
        if (rateUsShown == null) {
            rateUsShown = Shortcuts.readBoolean("isRateUsShowed", false);
            LevelRepository.rateUsShown = rateUsShown;
        }
        // The rate-us dialog is offered once, from level 60 on, and never in the instant app
        if (rateUsShown.booleanValue() || this.outer.outer.game.getLevelNumber() < 60) {
            GameActivity.showGameResult(this.outer.outer.activity, this.outer.result.element);
            return Unit.INSTANCE;
        }
        if (App.getInstance().getResources().getBoolean(R.bool.isInstant)) {
            GameActivity.showGameResult(this.outer.outer.activity, this.outer.result.element);
            return Unit.INSTANCE;
        }
        // The flag is written to both the cache and the preference before the dialog shows, so the
        // prompt is not offered again even if the user dismisses it.
        LevelRepository.rateUsShown = Boolean.TRUE;
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("isRateUsShowed", true).apply();
        analytics.logEvent("rate_us_showed", null);
        // showGameResult is not called on this path. The dialog gets two RateUsDialogAction
        // instances, built with indices 0 and 1 and a reference to this action.
        new ConfirmDialog(this.outer.outer.activity, R.string.rta_dialog_message, R.string.rta_dialog_ok, R.string.rta_dialog_no, new RateUsDialogAction(0, this), new RateUsDialogAction(1, this), null).show();
        return Unit.INSTANCE;
    }
}
