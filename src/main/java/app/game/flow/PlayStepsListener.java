/*
 * Receives GameView's solution-toggle flag and, when it is true, starts LevelsLoopAction on a
 * background task tied to the activity. A false value does nothing.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AsyncKt;

/**
 * Replays the level's steps once the board is laid out again to show the solution.
 */
public final class PlayStepsListener implements Function1<Boolean, Unit> {
    public final GameActivity activity;

    public PlayStepsListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public Unit invoke(Boolean showingSolution) {
        if (showingSolution) {
            AsyncKt.doAsync(this.activity, null, new LevelsLoopAction(this));
        }
        return Unit.INSTANCE;
    }
}
