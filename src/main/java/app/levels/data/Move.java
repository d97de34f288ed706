/*
 * Parcelable record of one move from (fromX, fromY) to (toX, toY). The parcel constructor reads
 * the four ints in the order writeToParcel writes them. CREATOR lets Android rebuild Move
 * instances, and MoveList uses it for its typed list.
 */
package app.levels.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Move implements Parcelable {
   public int fromX;
   public int fromY;
   public int toX;
   public int toY;
   public static final Move.MoveCreator CREATOR = new Move.MoveCreator(null);

   public Move(int fromX, int fromY, int toX, int toY) {
      this.fromX = fromX;
      this.fromY = fromY;
      this.toX = toX;
      this.toY = toY;
   }

   /**
    * The read order must match writeToParcel exactly. If toX were read before fromX, a move
    * written as (1, 2) to (3, 4) would come back as (3, 2) to (1, 4).
    */
   public Move(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.fromX = parcel.readInt();
      this.fromY = parcel.readInt();
      this.toX = parcel.readInt();
      this.toY = parcel.readInt();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flag) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeInt(this.fromX);
      parcel.writeInt(this.fromY);
      parcel.writeInt(this.toX);
      parcel.writeInt(this.toY);
   }

   public static final class MoveCreator implements Parcelable.Creator {

      public MoveCreator(DefaultConstructorMarker marker) {
      }

      @Override
      public Object createFromParcel(Parcel source) {
         Intrinsics.checkNotNullParameter(source, "parcel");
         return new Move(source);
      }

      @Override
      public Object[] newArray(int size) {
         return new Move[size];
      }
   }
}
