package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import android.view.View;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class GameActivity$a implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GameActivity$a(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 shows the dialog and kind 1 calls undo on the game view. Any other kind throws
        // NullPointerException. Target must be a GameActivity.
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            ((GameView) ((GameActivity) this.target).findCachedViewById(R.id.gameView)).undo();
        } else {
            GameActivity.showDialog((GameActivity) this.target);
        }
    }
}
