package net.pelvevo.match.tiles.color.puzzle.room;

import androidx.room.Database;

import g.r.g_2;

import storage.GameDao;
import storage.GameDao_Impl;
import storage.GameRecord;

@Database(entities = {GameRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends g_2 {
    public GameDao gameDao() {
        return new GameDao_Impl(this);
    }
}
