/*
 * Zero-argument function that pairs a kind code with a GameActivity and, on each invoke, runs the
 * matching action on that activity, returning Unit.INSTANCE for every known kind.
 */
package unnamed;

import app.game.flow.DelayedNextLevelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

import org.jetbrains.anko.AsyncKt;

/**
 * Kind 0 finishes the activity, kind 1 shuffles the board and passes a DelayedNextLevelAction on,
 * and kind 2 restarts the level. Other kinds throw a NullPointerException.
 */
public final class GameActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object activity;

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((GameActivity) activity).finish();
                return unit;
            case 1:
                GameActivity gameActivity = (GameActivity) activity;
                // The long returned by shuffle, called with both flags false, is handed to
                // DelayedNextLevelAction, which Anko's doAsync runs on a background executor
                // rather than the calling thread.
                long delayMillis = ((GameView) gameActivity.findCachedViewById(R.id.gameView)).shuffle(false, false);
                AsyncKt.doAsync(gameActivity, null, new DelayedNextLevelAction(gameActivity, delayMillis));
                return unit;
            case 2:
                GameActivity.restart((GameActivity) activity);
                return unit;
            default:
                throw null;
        }
    }

    public GameActivityAction(int kind, Object activity) {
        // The 0 passed to Lambda is the function's arity, matching invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
