/*
 * A UI-thread step that resets the activity's in-progress flag and counter. If a Play Games
 * account is signed in, it unlocks an achievement. It then shuffles the game view. It reaches the
 * activity through the ShuffleListener that created it.
 */
package app.game.flow;

import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;

import h.c.b.b.i.i.n0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class ShowAchievementsAction extends Lambda<Unit> implements Function1<GameActivity, Unit> {
    public final ShuffleListener outer;

    public ShowAchievementsAction(ShuffleListener shuffleListener) {
        super(1);
        this.outer = shuffleListener;
    }

    @Override
    public Unit invoke(GameActivity target) {
        Intrinsics.checkNotNullParameter(target, "it");
        // The flag and counter are reset before the account check, so they change even when no
        // account is signed in.
        this.outer.activity.setInProgress(false);
        this.outer.activity.setCounter(0);
        AppCompatActivity hostActivity = this.outer.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(App.getInstance());
        // Unlocks the achievement only when a Play Games account is signed in
        if (account != null) {
            Intrinsics.checkNotNullExpressionValue(account, "GoogleSignIn.getLastSign\u2026t(App.instance) ?: return");
            h.c.b.b.d.k_2.q(account, "GoogleSignInAccount must not be null");
            GamesClient client = new GamesClient(App.getInstance(), Games.a(account));
            // Popups from the games client attach to the activity's content view and appear at the
            // top, centred horizontally.
            client.setViewForPopups(hostActivity.findViewById(android.R.id.content));
            client.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            h.c.b.b.d.k_2.q(account, "GoogleSignInAccount must not be null");
            // A second client is built from the same account for the achievement call, separate
            // from the one used for popup placement.
            new AchievementsClient(App.getInstance(), Games.a(account)).c(1, h.c.b.b.d.k_2.Q3(new n0("YOUR_ACHIEVEMENT_ID")));
        }
        ((GameView) this.outer.activity.findCachedViewById(R.id.gameView)).shuffle(true, true);
        return Unit.INSTANCE;
    }
}
