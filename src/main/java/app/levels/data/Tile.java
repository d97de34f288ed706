package app.levels.data;

import android.graphics.RectF;

public final class Tile {
    public Tile down;
    public Tile left;
    public boolean marked;
    public Tile right;
    public Tile up;
    public boolean visited;
    private RectF bounds;
    public int color;
    public float halfSize;
    public char shape;
    public float x;
    public float y;

    public Tile(float f, float f2, float f3, char c) {
        this.x = f;
        this.y = f2;
        this.halfSize = f3;
        this.shape = c;
        // -16777216 is 0xFF000000, which is fully opaque black in Android's ARGB format.
        this.color = -16777216;
    }

    /**
     * Built once and then cached, so later changes to x, y or halfSize do not update it. With
     * x=10, y=20 and halfSize=5 the result is (5, 15, 15, 25).
     */
    public final RectF getBounds() {
        RectF rectF = this.bounds;
        if (rectF != null) {
            return rectF;
        }
        float f = this.x;
        float f2 = this.halfSize;
        float f3 = this.y;
        RectF rectF2 = new RectF(f - f2, f3 - f2, f + f2, f3 + f2);
        this.bounds = rectF2;
        return rectF2;
    }

    /**
     * Null clears the cached bounds, so the next getBounds builds them from the current values.
     */
    public final void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    // Bit 4 of the mask selects the default half size, bit 8 the default shape
    public Tile(float f, float f2, float f3, char c, int i) {
        this(f, f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 'f' : c);
    }
}
