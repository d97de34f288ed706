/*
 * Immutable integer point that can be sent through a Parcel and compared by value. Its only
 * constructor reads x and then y from a parcel, matching writeToParcel, so points are created from
 * parcel data.
 */
package app.levels.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Point2 implements Parcelable {
   private final int x;
   private final int y;
   public static final Point2.PointCreator CREATOR = new Point2.PointCreator(null);

   public Point2(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.x = parcel.readInt();
      this.y = parcel.readInt();
   }

   public final int getX() {
      return this.x;
   }

   public final int getY() {
      return this.y;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference returns true at once. Otherwise other must be a Point2 with equal x and
      // y, so null or another type gives false.
      if(this != other) {
         if(other instanceof Point2) {
            Point2 point = (Point2)other;
            if(this.x == point.x && this.y == point.y) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Combines the coordinates as x * 31 + y, so (1, 2) hashes to 33. Equal points always share
      // a hash, but (0, 33) also gives 33.
      return this.x * 31 + this.y;
   }

   @Override
   public String toString() {
      return "Point(x=" + this.x + ", y=" + this.y + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flag) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeInt(this.x);
      parcel.writeInt(this.y);
   }

   public static final class PointCreator implements Parcelable.Creator {

      public PointCreator(DefaultConstructorMarker marker) {
      }

      @Override
      public Object createFromParcel(Parcel source) {
         Intrinsics.checkNotNullParameter(source, "parcel");
         return new Point2(source);
      }

      @Override
      public Object[] newArray(int size) {
         return new Point2[size];
      }
   }
}
