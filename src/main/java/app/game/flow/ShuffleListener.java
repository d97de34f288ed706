/*
 * Serves as the body of the background task that GameActivity.onReward starts. It does no work off
 * the main thread itself. It only posts ShowAchievementsAction to the UI thread through the Anko
 * async context.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/**
 * Hands ShowAchievementsAction, which shuffles the board to show the solution, to the UI thread.
 */
public final class ShuffleListener extends Lambda<Unit> implements Function1<AnkoAsyncContext<GameActivity>, Unit> {
    public final GameActivity activity;

    public ShuffleListener(GameActivity gameActivity) {
        // Arity 1 matches the single receiver argument that invoke takes.
        super(1);
        this.activity = gameActivity;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<GameActivity> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$receiver");
        AsyncKt.uiThread(asyncScope, new ShowAchievementsAction(this));
        return Unit.INSTANCE;
    }
}
