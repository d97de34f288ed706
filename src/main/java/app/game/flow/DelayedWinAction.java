package app.game.flow;

import j.Unit;
import j.g.a.Function1;
import j.g.b.Intrinsics;
import j.g.b.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class DelayedWinAction extends Lambda implements Function1<n.b.a.a_2<GameActivity>, Unit> {
    public final GameWonListener outer;
    /**
     * Passed on unchanged; OnWinAction hands result.c to showGameResult.
     */
    public final j.g.b.e result;

    public DelayedWinAction(GameWonListener gameWonListener, j.g.b.e resultRef) {
        super(1);
        this.outer = gameWonListener;
        this.result = resultRef;
    }

    @Override
    public Unit invoke(n.b.a.a_2<GameActivity> asyncScope) {
        Intrinsics.e(asyncScope, "$receiver");
        try {
            // 200 ms pause on the calling thread before OnWinAction is scheduled.
            Thread.sleep(200);
        } catch (InterruptedException interrupted) {
            // An interrupt skips OnWinAction entirely, so there is no win sound, no analytics and
            // no result screen.
            throw sneakyThrow(interrupted);
        }
        n.b.a.b.b(asyncScope, new OnWinAction(this));
        return Unit.INSTANCE;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
