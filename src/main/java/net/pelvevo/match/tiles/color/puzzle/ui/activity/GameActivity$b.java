package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class GameActivity$b extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public GameActivity$b(int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        // Kind 0 shows the dialog, 1 finishes the activity, 2 calls undo on the game view; other
        // kinds throw NullPointerException. Target must be a GameActivity.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw null;
                }
                ((GameView) ((GameActivity) this.target).findCachedViewById(R.id.gameView)).undo();
            } else {
                ((GameActivity) this.target).finish();
            }
        } else {
            GameActivity.showDialog((GameActivity) this.target);
        }
        return unit;
    }
}
