/*
 * Handles the result of a Play Games sign-in attempt for the start screen. On success it shows the
 * games popup and passes the account to StartActivity. On failure it either marks the user signed
 * out or calls StartActivity.startSignIn again, depending on a cached preference.
 */
package app.game.flow;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.levels.data.LevelRepository;
import app.util.Shortcuts;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.StartActivity;

public final class SignInResultListener<TResult> implements OnCompleteListener<GoogleSignInAccount> {
    public final StartActivity activity;

    public SignInResultListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onComplete(Task<GoogleSignInAccount> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            GoogleSignInAccount account = task.getResult();
            // The popup is shown before onSignedIn, and both receive the account from the same
            // successful task.
            this.activity.showGamesPopup(account);
            this.activity.onSignedIn(task.getResult());
            return;
        }
        // manualSignInRequested caches the manual sign-in preference, which is read from storage
        // only while the cache is still null.
        Boolean manualSignInRequested = LevelRepository.manualSignInRequested;
        if (manualSignInRequested == null) {
            manualSignInRequested = Shortcuts.readBoolean("manual_play_games_sign_in_requested_v2", false);
            LevelRepository.manualSignInRequested = manualSignInRequested;
        }
        // After a manual sign-in request, a failed silent sign-in is not retried interactively
        if (manualSignInRequested.booleanValue()) {
            // The failure is recorded as an explicit FALSE in signedIn, and no new sign-in is
            // started.
            this.activity.signedIn = Boolean.FALSE;
            return;
        }
        StartActivity.startSignIn(this.activity);
    }
}
