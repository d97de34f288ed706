package app.game.flow;

import j.Unit;
import j.g.a.Function1;
import j.g.b.Intrinsics;
import j.g.b.Lambda;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

/**
 * Hands ShowAchievementsAction, which shuffles the board to show the solution, to the UI thread.
 */
public final class ShuffleListener extends Lambda implements Function1<n.b.a.a_2<GameActivity>, Unit> {
    public final GameActivity this$0;

    public ShuffleListener(GameActivity gameActivity) {
        super(1);
        this.this$0 = gameActivity;
    }

    @Override
    public Unit invoke(n.b.a.a_2<GameActivity> asyncScope) {
        Intrinsics.e(asyncScope, "$receiver");
        n.b.a.b.b(asyncScope, new ShowAchievementsAction(this));
        return Unit.INSTANCE;
    }
}
