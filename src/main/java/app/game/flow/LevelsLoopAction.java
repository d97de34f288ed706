/*
 * Replays the current game's recorded steps as swipes on the game view. On an async worker it
 * walks the step list, posts one LevelSelectAction per step to the UI thread, and sleeps 500 ms
 * after each post. LevelSelectAction reaches the view through outer.activity, so this object stays
 * tied to one PlayStepsListener.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class LevelsLoopAction extends Lambda<Unit> implements Function1<AnkoAsyncContext<GameActivity>, Unit> {
    public final PlayStepsListener outer;

    public LevelsLoopAction(PlayStepsListener playStepsListener) {
        super(1);
        this.outer = playStepsListener;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<GameActivity> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$receiver");
        // Plays each step of the current game on the UI thread, one every 500 ms
        for (int step : GameActivity.getGame(this.outer.activity).getSteps()) {
            AsyncKt.uiThread(asyncScope, new LevelSelectAction(step, this, asyncScope));
            try {
                // A three-step list takes about 1.5 s, and an empty list returns at once with no
                // swipes. An interrupt stops the replay and skips any remaining steps.
                Thread.sleep(500);
            } catch (InterruptedException interrupted) {
                throw sneakyThrow(interrupted);
            }
        }
        return Unit.INSTANCE;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
