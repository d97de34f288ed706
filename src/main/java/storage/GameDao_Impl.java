/*
 * Room DAO implementation over the game table. Writes go through two adapters built once in the
 * constructor, each binding a GameRecord into its statement, and insert and update each run their
 * adapter inside a transaction. Reads acquire a RoomSQLiteQuery, run it through DBUtil and map the
 * objectId and userSteps columns onto new GameRecord objects. They always close the cursor and
 * release the query. GameWonListener calls getByObjectId, then insert or update, to keep one best
 * record per level.
 */
package storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of the game table through the columns objectId and userSteps.
 */
public final class GameDao_Impl implements GameDao {
   /**
    * Shared by both adapters and every query. All calls run on the caller's thread.
    */
   public final RoomDatabase db;
   public final EntityInsertionAdapter<GameRecord> insertAdapter;
   public final EntityDeletionOrUpdateAdapter<GameRecord> updateAdapter;

   public GameDao_Impl(final RoomDatabase database) {
      this.db = database;
      // Binds objectId to placeholder 1 and userSteps to 2, matching the column order in the
      // INSERT text.
      this.insertAdapter = new EntityInsertionAdapter<GameRecord>(database) {
         @Override
         protected void bind(SupportSQLiteStatement statement, GameRecord record) {
            String objectId = record.objectId;
            if(objectId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, objectId);
            }

            // userSteps is an int widened to long for binding, so every int value fits.
            statement.bindLong(2, record.userSteps);
         }

         @Override
         protected String createQuery() {
            // With OR ABORT, a row that breaks a table constraint fails the statement instead of
            // replacing the existing row.
            return "INSERT OR ABORT INTO `game` (`objectId`,`userSteps`) VALUES (?,?)";
         }
      };
      // Binds three placeholders: the new objectId and userSteps, then objectId again for the
      // WHERE. A record can therefore update only the row that already has its objectId.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<GameRecord>(database) {
         @Override
         protected void bind(SupportSQLiteStatement statement, GameRecord record) {
            String objectId = record.objectId;
            if(objectId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, objectId);
            }

            statement.bindLong(2, record.userSteps);
            // Placeholder 3 is the WHERE key; a null binds NULL, and "= NULL" matches no row in
            // SQL.
            objectId = record.objectId;
            if(objectId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, objectId);
            }
         }

         @Override
         protected String createQuery() {
            return "UPDATE OR ABORT `game` SET `objectId` = ?,`userSteps` = ? WHERE `objectId` = ?";
         }
      };
   }

   public void insert(GameRecord record) {
      // Room's guard against calling this blocking method from inside a suspending transaction.
      this.db.assertNotSuspendingTransaction();
      // A failure rolls the transaction back. With OR ABORT, a constraint conflict makes insert
      // throw out of this method.
      this.db.runInTransaction(() -> this.insertAdapter.insert(record));
   }

   public void update(GameRecord record) {
      this.db.assertNotSuspendingTransaction();
      // The count of changed rows from handle is dropped, so an update that matches no row returns
      // quietly. For example, a null objectId updates zero rows.
      this.db.runInTransaction(() -> this.updateAdapter.handle(record));
   }

   public List<GameRecord> getAll() {
      // The 0 means the query has no placeholders.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM game", 0);
      this.db.assertNotSuspendingTransaction();
      // The false means the cursor is used directly rather than copied, and no cancellation signal
      // is given.
      Cursor cursor = DBUtil.query(this.db, query, false, null);
      ArrayList<GameRecord> records;

      try {
         // Column indices are found once by name and throw before the loop if a column is missing.
         int objectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
         int userStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userSteps");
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
         query.release();
      }

      return records;
   }

   public GameRecord getByObjectId(String objectId) {
      // Matches with LIKE, so % and _ inside objectId act as patterns rather than literal
      // characters.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM game WHERE objectId LIKE ?", 1);
      GameRecord record;
      // A null id binds NULL, which LIKE never matches, so the method returns null. In SQLite,
      // LIKE also ignores ASCII case, so "a_1" would find a row "Ab1".
      if(objectId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, objectId);
      }

      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      try {
         int objectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
         int userStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userSteps");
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
         query.release();
      }

      return record;
   }
}
