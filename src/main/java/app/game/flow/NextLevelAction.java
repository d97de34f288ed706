/*
 * Moves from the finished level to the next one in the same map. On the UI thread it loads the
 * current map's level list, finds the finished game in it by object id, starts a new GameActivity
 * for the following entry, and finishes the current activity. The activity comes from the
 * DelayedNextLevelAction that posted this action, not from the target argument.
 */
package app.game.flow;

import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class NextLevelAction extends Lambda<Unit> implements Function1<GameActivity, Unit> {
    public final DelayedNextLevelAction outer;

    public NextLevelAction(DelayedNextLevelAction delayedNextLevelAction) {
        super(1);
        this.outer = delayedNextLevelAction;
    }

    @Override
    public Unit invoke(GameActivity target) {
        Intrinsics.checkNotNullParameter(target, "it");
        GameActivity activity = this.outer.activity;
        String map = activity.map;
        JsonGame prevGame = GameActivity.getGame(activity);
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(prevGame, "prevGame");
        // Only the exact map value "Normal" selects loadLevels; every other map value uses
        // loadLevels2.
        List<JsonGame> levels = Intrinsics.areEqual(map, "Normal") ? LevelRepository.loadLevels() : LevelRepository.loadLevels2();
        Intrinsics.checkNotNullParameter(levels, "$this$indices");
        // Indices of the previous game in the map's level list
        Iterable<Integer> indices = new IntRange(0, levels.size() - 1);
        Collection<Integer> matches = new ArrayList<>();
        for (Integer index : indices) {
            if (Intrinsics.areEqual(prevGame.getObjectId(), levels.get(index.intValue()).getObjectId())) {
                matches.add(index);
            }
        }
        // The level right after the first match that has a successor
        Iterator<Integer> matchIterator = matches.iterator();
        JsonGame nextGame = null;
        while (true) {
            if (!matchIterator.hasNext()) {
                break;
            }
            // With ten levels, a match at index 9 gives nextIndex 10, which is skipped; a match at
            // index 3 yields the level at index 4.
            int nextIndex = matchIterator.next().intValue() + 1;
            if (nextIndex < levels.size()) {
                nextGame = levels.get(nextIndex);
                break;
            }
        }
        // When no successor exists, as after the last level, no activity is started, but the
        // current one is still finished below.
        if (nextGame != null) {
            activity.startActivity(GameActivity.createIntent(activity, activity.map, nextGame));
        }
        this.outer.activity.finish();
        return Unit.INSTANCE;
    }
}
