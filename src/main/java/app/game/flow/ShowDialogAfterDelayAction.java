/*
 * Waits 500 ms on an Anko async worker, then posts TipAnimation to the UI thread. It passes itself
 * so TipAnimation can reach the GameActivity stored here.
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class ShowDialogAfterDelayAction extends Lambda<Unit> implements Function1<AnkoAsyncContext<GameActivity>, Unit> {
    public final GameActivity activity;

    public ShowDialogAfterDelayAction(GameActivity gameActivity) {
        super(1);
        this.activity = gameActivity;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<GameActivity> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$receiver");
        try {
            // The sleep comes before the post, so the tip step starts no sooner than half a second
            // after the async block begins.
            Thread.sleep(500);
        } catch (InterruptedException interrupted) {
            // An interrupt rethrows the InterruptedException unchanged, and TipAnimation is not
            // posted.
            throw sneakyThrow(interrupted);
        }
        AsyncKt.uiThread(asyncScope, new TipAnimation(this));
        return Unit.INSTANCE;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
