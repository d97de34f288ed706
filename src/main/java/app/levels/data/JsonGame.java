/*
 * Parcelable level record holding an id, the player's best step count, a level number, an element
 * string, lamp points, a size and a solution step array. The Parcel constructor reads the fields
 * in the same order that writeToParcel writes them and swaps nulls for empty values. userSteps is
 * the only mutable field. LevelRepository fills it from saved records and LevelAdapter reads it to
 * pick a row state.
 */
package app.levels.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Shortcuts;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonGame implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final JsonGameCreator CREATOR = new JsonGameCreator(null);
    private final String elements;
    private final String objectId;
    private final int levelNumber;
    private final List<Point2> lamps;
    private final int size;
    /**
     * Its length is used elsewhere as the target step count for the level.
     */
    private final int[] steps;
    /**
     * 0 is treated by the adapter and repository as not finished.
     */
    private int userSteps;

    public static final class JsonGameCreator implements Creator {

        /**
         * The marker argument is not used; the CREATOR passes null.
         */
        public JsonGameCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new JsonGame(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new JsonGame[size];
        }

    }

    /**
     * Read order must match writeToParcel exactly (objectId, userSteps, levelNumber, elements,
     * lamps, size, steps); reordering one side misreads every later field.
     */
    public JsonGame(Parcel parcel) {
        String elements = "";
        String objectId = parcel.readString();
        if (objectId == null) {
            objectId = "";
        }
        this.userSteps = parcel.readInt();
        this.levelNumber = parcel.readInt();
        String readElements = parcel.readString();
        if (readElements != null) {
            elements = readElements;
        }
        // Lamps are rebuilt with Point2.CREATOR; a null list becomes an empty list.
        List lamps = parcel.createTypedArrayList(Point2.CREATOR);
        if (lamps == null) {
            lamps = CollectionsKt.emptyList();
        }
        this.size = parcel.readInt();
        int[] steps = parcel.createIntArray();
        if (steps == null) {
            // A null array becomes zero-length, so getSteps().length gives 0 instead of failing.
            steps = new int[0];
        }
        this.objectId = objectId;
        this.elements = elements;
        this.lamps = lamps;
        this.steps = steps;
    }

    public final String getElements() {
        return this.elements;
    }

    public final List<Point2> getLamps() {
        return this.lamps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JsonGame) {
                JsonGame jsonGame = (JsonGame) other;
                if (Objects.equals(this.objectId, jsonGame.objectId) && this.userSteps == jsonGame.userSteps && this.levelNumber == jsonGame.levelNumber && Objects.equals(this.elements, jsonGame.elements) && Objects.equals(this.lamps, jsonGame.lamps) && this.size == jsonGame.size && Objects.equals(this.steps, jsonGame.steps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getLevelNumber() {
        return this.levelNumber;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    @Override
    public int hashCode() {
        String objectId = this.objectId;
        // Hash chain in field order, each step multiplied by 31; null references add 0.
        int upToLevelNumber = (((((objectId != null ? objectId.hashCode() : 0) * 31) + this.userSteps) * 31) + this.levelNumber) * 31;
        String elements = this.elements;
        int upToElements = (upToLevelNumber + (elements != null ? elements.hashCode() : 0)) * 31;
        List<Point2> lamps = this.lamps;
        int upToSize = (((upToElements + (lamps != null ? lamps.hashCode() : 0)) * 31) + this.size) * 31;
        int[] steps = this.steps;
        return upToSize + (steps != null ? Arrays.hashCode(steps) : 0);
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns the internal array itself, so changes made by the caller are seen by this object.
     */
    public final int[] getSteps() {
        return this.steps;
    }

    public final int getUserSteps() {
        return this.userSteps;
    }

    public final void setUserSteps(int userSteps) {
        this.userSteps = userSteps;
    }

    @Override
    public String toString() {
        StringBuilder builder = Shortcuts.newStringBuilder("JsonGame(objectId=");
        builder.append(this.objectId);
        builder.append(", userSteps=");
        builder.append(this.userSteps);
        builder.append(", levelNumber=");
        builder.append(this.levelNumber);
        builder.append(", elements=");
        builder.append(this.elements);
        builder.append(", lamps=");
        builder.append(this.lamps);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", steps=");
        builder.append(Arrays.toString(this.steps));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.objectId);
        parcel.writeInt(this.userSteps);
        parcel.writeInt(this.levelNumber);
        parcel.writeString(this.elements);
        parcel.writeTypedList(this.lamps);
        parcel.writeInt(this.size);
        parcel.writeIntArray(this.steps);
    }
}
