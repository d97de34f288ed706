/*
 * Called with the final move count when the board is solved. It looks up the level's stored record
 * by objectId, then inserts a new record or improves the existing one, and reports the new
 * progress for the map to LevelRepository. Finally it hands the move count to DelayedWinAction on
 * a background task tied to the activity.
 */
package app.game.flow;

import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import org.jetbrains.anko.AsyncKt;

import storage.GameDao_Impl;
import storage.GameRecord;

/**
 * Runs when the board is solved: keeps the best record of the level, then shows the win after a
 * pause.
 */
public final class GameWonListener implements Function1<Integer, Unit> {
    public final GameActivity activity;
    public final String map;
    public final JsonGame game;

    public GameWonListener(GameActivity gameActivity, String map, JsonGame game) {
        this.activity = gameActivity;
        this.map = map;
        this.game = game;
    }

    @Override
    public Unit invoke(Integer moves) {
        // The lookup and the writes run synchronously on the thread that invokes this listener,
        // before the delayed win is scheduled.
        GameDao_Impl dao = (GameDao_Impl) LevelRepository.getDatabase().gameDao();
        GameRecord record = dao.getByObjectId(this.game.getObjectId());
        // A record is written when there is none yet, and replaced only by fewer moves.
        if (record == null) {
            record = new GameRecord();
            record.setObjectId(this.game.getObjectId());
            record.userSteps = moves;
            dao.insert(record);
            LevelRepository.updateProgress(this.map, record);
        } else if (moves < record.userSteps) {
            record.userSteps = moves;
            dao.update(record);
            LevelRepository.updateProgress(this.map, record);
        }
        // The count passed on is always this solve's moves, even when the stored record keeps a
        // lower value. For example, a record of 10 and a solve in 12 leaves the record at 10 and
        // passes 12.
        Ref.IntRef result = new Ref.IntRef();
        result.element = moves;
        AsyncKt.doAsync(this.activity, null, new DelayedWinAction(this, result));
        return Unit.INSTANCE;
    }
}
