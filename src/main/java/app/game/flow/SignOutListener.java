/*
 * Runs when a sign-out task completes, whether or not it succeeded. It clears the stored player
 * id, records a forced sign-out, and marks the start screen as signed out.
 */
package app.game.flow;

import android.preference.PreferenceManager;

import app.levels.data.LevelRepository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.StartActivity;

public final class SignOutListener<TResult> implements OnCompleteListener<Void> {
    public final StartActivity activity;

    public SignOutListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Each static cache in LevelRepository is set together with its preference, so reads that
        // use the cache agree with what is stored.
        LevelRepository.playerIdCache = null;
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putString("playerId", null).apply();
        LevelRepository.signedOutForcedCache = Boolean.TRUE;
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("force_signed_out", true).apply();
        this.activity.signedIn = Boolean.FALSE;
    }
}
