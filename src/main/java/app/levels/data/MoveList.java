/*
 * Parcelable wrapper around a list of Move values. It is written as a typed list and read back
 * through Move.CREATOR.
 */
package app.levels.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoveList implements Parcelable {

   public static final MoveList.MoveListCreator CREATOR = new MoveList.MoveListCreator(null);
   /**
    * The list is stored by reference, so later changes the caller makes to the passed list show
    * here.
    */
   public final List<Move> moves;

   public MoveList() {
      this(new ArrayList());
   }

   public MoveList(List<Move> moves) {
      Intrinsics.checkNotNullParameter(moves, "moves");
      this.moves = moves;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeTypedList(this.moves);
   }

   public static final class MoveListCreator implements Parcelable.Creator {

      public MoveListCreator(DefaultConstructorMarker marker) {
      }

      @Override
      public Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         List list = parcel.createTypedArrayList(Move.CREATOR);
         // A null list from the parcel becomes an empty list, so moves is never null after
         // unparceling.
         if(list == null) {
            list = new ArrayList();
         }

         return new MoveList(list);
      }

      @Override
      public Object[] newArray(int size) {
         return new MoveList[size];
      }
   }
}
