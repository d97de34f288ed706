package storage;

import android.database.Cursor;

import g.r.g_2;
import g.r.i_2;
import g.t.a.f.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes rows of the game table through the columns objectId and userSteps.
 */
public final class GameDao_Impl implements GameDao {
   public final g_2 db;
   public final g.r.c<GameRecord> insertAdapter;
   public final g.r.b<GameRecord> updateAdapter;

   public GameDao_Impl(final g_2 database) {
      this.db = database;
      // Binds objectId to placeholder 1 and userSteps to 2, matching the column order in the
      // INSERT text.
      this.insertAdapter = (g.r.c)(new g.r.c(database) {
         @Override
         public void d(f_2 statement, Object item) {
            GameRecord record = (GameRecord)item;
            String objectId = record.objectId;
            if(objectId == null) {
               statement.c.bindNull(1);
            } else {
               statement.c.bindString(1, objectId);
            }

            statement.c.bindLong(2, (long)record.userSteps);
         }

         @Override
         public String b() {
            // With OR ABORT, a row that breaks a table constraint fails the statement instead of
            // replacing the existing row.
            return "INSERT OR ABORT INTO `game` (`objectId`,`userSteps`) VALUES (?,?)";
         }
      });
      new AtomicBoolean(false);
      // Binds three placeholders: the new objectId and userSteps, then objectId again for the
      // WHERE. A record can therefore update only the row that already has its objectId.
      this.updateAdapter = (g.r.b)(new g.r.b(database) {
         @Override
         public void d(f_2 statement, Object item) {
            GameRecord record = (GameRecord)item;
            String objectId = record.objectId;
            if(objectId == null) {
               statement.c.bindNull(1);
            } else {
               statement.c.bindString(1, objectId);
            }

            statement.c.bindLong(2, (long)record.userSteps);
            // Placeholder 3 is the WHERE key; a null binds NULL, and "= NULL" matches no row in
            // SQL.
            objectId = record.objectId;
            if(objectId == null) {
               statement.c.bindNull(3);
            } else {
               statement.c.bindString(3, objectId);
            }
         }

         @Override
         public String b() {
            return "UPDATE OR ABORT `game` SET `objectId` = ?,`userSteps` = ? WHERE `objectId` = ?";
         }
      });
   }

   public void insert(GameRecord record) {
      this.db.b();
      this.db.runInTransaction(() -> this.insertAdapter.insert(record));
   }

   public void update(GameRecord record) {
      this.db.b();
      this.db.runInTransaction(() -> this.updateAdapter.handle(record));
   }

   public List<GameRecord> getAll() {
      i_2 query = i_2.c("SELECT * FROM game", 0);
      this.db.b();
      Cursor cursor = g.r.m.b.c(this.db, query, false, null);
      ArrayList<GameRecord> records;

      try {
         int objectIdIndex = g.g.b.f_2.y(cursor, "objectId");
         int userStepsIndex = g.g.b.f_2.y(cursor, "userSteps");
         // Sized from the row count; an empty table gives an empty list, never null.
         records = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            GameRecord record = new GameRecord();
            record.setObjectId(cursor.getString(objectIdIndex));
            record.userSteps = cursor.getInt(userStepsIndex);
            records.add(record);
         }
      } finally {
         // Runs even if reading a row throws, so the cursor is closed and the query released on
         // every path.
         cursor.close();
         query.g();
      }

      return records;
   }

   public GameRecord getByObjectId(String objectId) {
      // Matches with LIKE, so % and _ inside objectId act as patterns rather than literal
      // characters.
      i_2 query = i_2.c("SELECT * FROM game WHERE objectId LIKE ?", 1);
      GameRecord record;
      if(objectId == null) {
         query.e(1);
      } else {
         query.f(1, objectId);
      }

      this.db.b();
      Cursor cursor = g.r.m.b.c(this.db, query, false, null);

      try {
         int objectIdIndex = g.g.b.f_2.y(cursor, "objectId");
         int userStepsIndex = g.g.b.f_2.y(cursor, "userSteps");
         // Returns null when no row matches; when several rows match, only the first cursor row is
         // used.
         if(cursor.moveToFirst()) {
            record = new GameRecord();
            record.setObjectId(cursor.getString(objectIdIndex));
            record.userSteps = cursor.getInt(userStepsIndex);
            return record;
         }

         record = null;
      } finally {
         cursor.close();
         query.g();
      }

      return record;
   }
}
