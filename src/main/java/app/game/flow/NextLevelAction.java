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
        GameActivity gameActivity = this.outer.activity;
        String str = gameActivity.map;
        JsonGame prevGame = GameActivity.getGame(gameActivity);
        Intrinsics.checkNotNullParameter(str, "map");
        Intrinsics.checkNotNullParameter(prevGame, "prevGame");
        // Any map other than "Normal" uses the second level list.
        List loadLevels = Intrinsics.areEqual(str, "Normal") ? LevelRepository.loadLevels() : LevelRepository.loadLevels2();
        Intrinsics.checkNotNullParameter(loadLevels, "$this$indices");
        // Indices of the previous game in the map's level list
        Iterable indices = new IntRange(0, loadLevels.size() - 1);
        Collection arrayList = new ArrayList();
        for (Object next : indices) {
            // Levels match by objectId, so duplicate ids give several indices.
            if (Intrinsics.areEqual(prevGame.getObjectId(), ((JsonGame) loadLevels.get(((Number) next).intValue())).getObjectId())) {
                arrayList.add(next);
            }
        }
        // The level right after the first match that has a successor
        Iterator it = ((List) arrayList).iterator();
        JsonGame jsonGame = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int intValue = ((Number) it.next()).intValue() + 1;
            // A match at the last index has no successor. For example, index 2 of 3 levels gives
            // 3, which is skipped.
            if (intValue < loadLevels.size()) {
                jsonGame = (JsonGame) loadLevels.get(intValue);
                break;
            }
        }
        if (jsonGame != null) {
            GameActivity gameActivity2 = this.outer.activity;
            gameActivity2.startActivity(GameActivity.createIntent(gameActivity2, gameActivity2.map, jsonGame));
        }
        // Runs even when no next level was found, so finishing the last level closes the game
        // screen.
        this.outer.activity.finish();
        return Unit.INSTANCE;
    }
}
