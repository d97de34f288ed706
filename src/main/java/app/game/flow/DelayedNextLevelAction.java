/*
 * Waits a delay chosen by the caller, then posts NextLevelAction to the UI thread to open the
 * following level. The receiver type is that of an Anko async block, so the sleep blocks a worker
 * thread. NextLevelAction reaches the activity through this object's activity field, so both refer
 * to the same screen.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class DelayedNextLevelAction extends Lambda<Unit> implements Function1<AnkoAsyncContext<GameActivity>, Unit> {
    public final GameActivity activity;
    public final long delayMillis;

    public DelayedNextLevelAction(GameActivity gameActivity, long delayMillis) {
        super(1);
        this.activity = gameActivity;
        this.delayMillis = delayMillis;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<GameActivity> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$receiver");
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException interrupted) {
            // An interrupt ends the wait early and rethrows the exception, so NextLevelAction is
            // never posted.
            throw sneakyThrow(interrupted);
        }
        AsyncKt.uiThread(asyncScope, new NextLevelAction(this));
        return Unit.INSTANCE;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
