/*
 * Click listener for the game screen's buttons, chosen by an int kind with the activity as target.
 * GameActivity creates kind 0 for restart and kind 1 for undo.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import android.view.View;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class GameButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GameButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 restarts the level and kind 1 calls undo on the game view. Any other kind throws
        // NullPointerException. Target must be a GameActivity.
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            ((GameView) ((GameActivity) this.target).findCachedViewById(R.id.gameView)).undo();
        } else {
            // Restart goes through GameActivity.restart, which also sets the counter back to 0.
            // Undo leaves the counter to the view.
            GameActivity.restart((GameActivity) this.target);
        }
    }
}
