/*
 * Grid cell with a center point, a half size, a shape char, a color (black at first), links to
 * four neighbours and visited/marked flags. getBounds builds the square around the center on first
 * call and caches it.
 */
package app.levels.data;

import android.graphics.Color;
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

    public Tile(float x, float y, float halfSize, char shape) {
        this.x = x;
        this.y = y;
        this.halfSize = halfSize;
        this.shape = shape;
        this.color = Color.BLACK;
    }

    /**
     * x = 10, y = 20, halfSize = 5 gives (5, 15, 15, 25). The cache is not rebuilt when x, y or
     * halfSize change until setBounds(null) clears it.
     */
    public final RectF getBounds() {
        RectF cached = this.bounds;
        if (cached != null) {
            return cached;
        }
        float x = this.x;
        float halfSize = this.halfSize;
        float y = this.y;
        RectF built = new RectF(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        this.bounds = built;
        return built;
    }

    /**
     * Null clears the cached bounds, so the next getBounds builds them from the current values.
     */
    public final void setBounds(RectF bounds) {
        this.bounds = bounds;
    }
}
