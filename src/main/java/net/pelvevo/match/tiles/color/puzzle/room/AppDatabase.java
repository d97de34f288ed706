/*
 * Room database holding the single game table of GameRecord at schema version 1.
 */
package net.pelvevo.match.tiles.color.puzzle.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import storage.GameDao;
import storage.GameDao_Impl;
import storage.GameRecord;

@Database(entities = {GameRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public GameDao gameDao() {
        // Each call builds a new GameDao_Impl over this same database.
        return new GameDao_Impl(this);
    }
}
