package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import j.g.a.a_2;
import j.g.b.d;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class GameActivity$b extends d implements a_2<j.d> {
    public final int kind;
    public final Object target;

    public GameActivity$b(int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object a() {
        j.d dVar = j.d.a;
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
        return dVar;
    }
}
