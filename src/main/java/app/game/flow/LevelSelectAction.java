package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;
import org.jetbrains.anko.AnkoAsyncContext;

public final class LevelSelectAction extends Lambda<Unit> implements Function1<GameActivity, Unit> {
    public final int step;
    public final LevelsLoopAction parent;

    public LevelSelectAction(int step, LevelsLoopAction levelsLoopAction, AnkoAsyncContext asyncScope) {
        super(1);
        this.step = step;
        this.parent = levelsLoopAction;
    }

    @Override
    public Unit invoke(GameActivity target) {
        // The game view is looked up through the parent chain's activity, not through target, and
        // then swiped by one recorded step.
        Intrinsics.checkNotNullParameter(target, "it");
        ((GameView) this.parent.outer.activity.findCachedViewById(R.id.gameView)).swipe(this.step);
        return Unit.INSTANCE;
    }
}
