package app.levels.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Shortcuts;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One level as read from the level JSON, with the player's best step count held in userSteps.
 */
public final class JsonGame implements Parcelable {
    /**
     * Android finds the Parcelable factory through this public static field named CREATOR.
     */
    public static final JsonGameCreator CREATOR = new JsonGameCreator(null);
    private final String elements;
    private final String objectId;
    private final int levelNumber;
    private final List<Point2> lamps;
    private final int size;
    private final int[] steps;
    /**
     * The only mutable field. A value of 0 means the level has not been solved.
     */
    private int userSteps;

    public static final class JsonGameCreator implements Creator {

        public JsonGameCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new JsonGame(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new JsonGame[i];
        }

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: objectId, userSteps,
     * levelNumber, elements, lamps, size, steps. Changing only one side misreads every later
     * field.
     */
    public JsonGame(Parcel parcel) {
        // After unparceling, a null objectId or elements becomes "" and a null steps array becomes
        // empty.
        String str = "";
        String readString = parcel.readString();
        if (readString == null) {
            readString = str;
        }
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        String readString2 = parcel.readString();
        if (readString2 != null) {
            str = readString2;
        }
        List createTypedArrayList = parcel.createTypedArrayList(Point2.CREATOR);
        if (createTypedArrayList == null) {
            createTypedArrayList = CollectionsKt.emptyList();
        }
        int readInt3 = parcel.readInt();
        int[] createIntArray = parcel.createIntArray();
        if (createIntArray == null) {
            createIntArray = new int[0];
        }
        this.objectId = readString;
        this.userSteps = readInt;
        this.levelNumber = readInt2;
        this.elements = str;
        this.lamps = createTypedArrayList;
        this.size = readInt3;
        this.steps = createIntArray;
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
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JsonGame) {
                JsonGame jsonGame = (JsonGame) obj;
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

    /**
     * Combines the fields with multiplier 31 in the same order that equals compares them, and
     * hashes steps by content. Because userSteps is included, the hash changes after setUserSteps.
     */
    @Override
    public int hashCode() {
        String str = this.objectId;
        int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.userSteps) * 31) + this.levelNumber) * 31;
        String str2 = this.elements;
        int i = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<Point2> list = this.lamps;
        int i2 = (((i + (list != null ? list.hashCode() : 0)) * 31) + this.size) * 31;
        int[] iArr2 = this.steps;
        return i2 + (iArr2 != null ? Arrays.hashCode(iArr2) : 0);
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns the internal array itself, so writing through it changes this level.
     */
    public final int[] getSteps() {
        return this.steps;
    }

    public final int getUserSteps() {
        return this.userSteps;
    }

    public final void setUserSteps(int i) {
        this.userSteps = i;
    }

    @Override
    public String toString() {
        StringBuilder k = Shortcuts.newStringBuilder("JsonGame(objectId=");
        k.append(this.objectId);
        k.append(", userSteps=");
        k.append(this.userSteps);
        k.append(", levelNumber=");
        k.append(this.levelNumber);
        k.append(", elements=");
        k.append(this.elements);
        k.append(", lamps=");
        k.append(this.lamps);
        k.append(", size=");
        k.append(this.size);
        k.append(", steps=");
        k.append(Arrays.toString(this.steps));
        k.append(")");
        return k.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.objectId);
        parcel.writeInt(this.userSteps);
        parcel.writeInt((int) this.levelNumber);
        parcel.writeString(this.elements);
        parcel.writeTypedList(this.lamps);
        parcel.writeInt((int) this.size);
        parcel.writeIntArray(this.steps);
    }
}
