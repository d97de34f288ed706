/*
 * Room entity for the game table, keyed by objectId and storing a userSteps count.
 */
package storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "game")
public final class GameRecord {
   public int userSteps;
   /**
    * The primary key is marked non-null, and both the constructor and the checked setter keep it
    * from being null.
    */
   @PrimaryKey
   @NonNull
   public String objectId;

   public GameRecord() {
      this.objectId = "";
   }

   public final void setObjectId(String objectId) {
      Intrinsics.checkNotNullParameter(objectId, "<set-?>");
      this.objectId = objectId;
   }
}
