/*
 * Actions for the three buttons of GameActivity's pause dialog, selected by kind with the activity
 * as target. onBackPressed builds them as kinds 1, 2 and 0, for finish, undo and restart.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class PauseDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PauseDialogAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Kind 0 restarts the level, 1 finishes the activity, 2 calls undo on the game view; other
        // kinds throw NullPointerException. Target must be a GameActivity.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                ((GameView) ((GameActivity) this.target).findCachedViewById(R.id.gameView)).undo();
            } else {
                ((GameActivity) this.target).finish();
            }
        } else {
            // The same restart as the restart button, including the counter reset.
            GameActivity.restart((GameActivity) this.target);
        }
        return unit;
    }
}
