/*
 * Adds a fixed 200 ms pause after a win, away from the UI thread. OnWinAction then runs on the UI
 * thread to play the win sound, log analytics, and show either the result screen or the rate-us
 * prompt. This object carries the GameWonListener and its result box forward, so OnWinAction can
 * reach the activity, map, game and result through outer.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class DelayedWinAction extends Lambda<Unit> implements Function1<AnkoAsyncContext<GameActivity>, Unit> {
    public final GameWonListener outer;
    /**
     * Passed on unchanged; OnWinAction hands result.element to showGameResult.
     */
    public final Ref.IntRef result;

    public DelayedWinAction(GameWonListener gameWonListener, Ref.IntRef resultRef) {
        super(1);
        this.outer = gameWonListener;
        this.result = resultRef;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<GameActivity> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$receiver");
        try {
            Thread.sleep(200);
        } catch (InterruptedException interrupted) {
            // If the pause is interrupted, the exception propagates and OnWinAction is not posted.
            throw sneakyThrow(interrupted);
        }
        AsyncKt.uiThread(asyncScope, new OnWinAction(this));
        return Unit.INSTANCE;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
