/*
 * Renders a static, scaled preview of a square tile-puzzle level as an Android view. setLevel must
 * run first. It seeds a colour palette from the level number, lays out tiles from the level's
 * element string, links each tile to its four neighbours, colours the tiles named by the level's
 * lamp list, and requests a redraw. onDraw reads only the state setLevel leaves in rows,
 * colorsByKey, boardBounds and margin, drawing the board frame, then a layer of empty cells, then
 * the per-tile marks. Passing a null level clears that state, so the view paints only its
 * background colour.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.view;

import app.levels.data.JsonGame;
import app.levels.data.Point2;
import app.levels.data.Tile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;

public final class PreView extends View {
    /**
     * Square board rectangle anchored at the origin and sized in setLevel; while it is null no
     * frame is drawn.
     */
    public RectF boardBounds;
    public int columns;
    public int frameColor;
    public JsonGame level;
    public String mode;
    public Paint paint;
    /**
     * Half of one tile's side in pixels; it is also copied into every tile's halfSize and sets the
     * frame's corner radius.
     */
    public float margin;
    /**
     * Tiles in row-major order; rows.get(r).get(c) is row r, column c, and lamp coordinates index
     * it the same way.
     */
    public final List<List<Tile>> rows = new ArrayList<>();
    /**
     * Maps the shape keys 's', '1', '2' and '3' to palette colours; lookups go by key, so the
     * insertion order does not matter here.
     */
    public final Map<Character, Integer> colorsByKey = new LinkedHashMap<>();
    public int backgroundColor = ContextCompat.getColor(getContext(), R.color.background);
    public int blockColor = ContextCompat.getColor(getContext(), R.color.blockColor);

    public PreView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        // Any mode other than exactly "Normal" makes lamps take numbered colours in setLevel.
        this.mode = "Normal";
        this.paint.setAntiAlias(true);
        this.frameColor = ContextCompat.getColor(getContext(), R.color.background3);
    }

    // Converts a dp value to pixels using the horizontal screen density
    public final float dpToPx(int dp) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // DENSITY_DEFAULT is 160, so a screen with xdpi 320 gives 2 pixels per dp.
        return resources.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dp;
    }

    public final int getLevelNumber() {
        JsonGame jsonGame = this.level;
        if (jsonGame == null) {
            // With no level set, the number reported is 0.
            return 0;
        }
        return jsonGame.getLevelNumber();
    }

    public final void setLevel(JsonGame level, float width, String map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // All derived state is reset first, so a null level leaves the view empty rather than
        // still showing the previous level.
        this.level = null;
        this.columns = 0;
        this.rows.clear();
        this.margin = 0.0f;
        this.boardBounds = null;
        this.colorsByKey.clear();
        if (level == null) {
            invalidate();
            return;
        }
        this.level = level;
        this.mode = map;
        List<Integer> colors = new ArrayList<>();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int[] intArray = context.getResources().getIntArray(R.array.colors);
        Intrinsics.checkNotNullExpressionValue(intArray, "context.resources.getIntArray(R.array.colors)");
        // The colors array needs at least four entries, since the first four shuffled ones are
        // taken below.
        colors.addAll(ArraysKt.asList(intArray));
        // The palette order depends only on the level number
        Collections.shuffle(colors, new Random(level.getLevelNumber() + 122321L));
        this.colorsByKey.clear();
        this.colorsByKey.put('s', colors.get(0));
        this.colorsByKey.put('1', colors.get(1));
        this.colorsByKey.put('2', colors.get(2));
        this.colorsByKey.put('3', colors.get(3));
        this.columns = level.getSize();
        int size = level.getSize();
        float count = size;
        float countPlusOne = size + 1;
        // A gap of a tenth of a tile precedes each tile and one more ends the row, together
        // filling the whole width. For size 5 and width 560: 560 / (6 * 0.1 + 5) = 100, so gap is
        // 10, margin 50, and boardSize 6 * 10 + 5 * 100 = 560.
        float tileSize = width / (countPlusOne * 0.1f + count);
        this.margin = 0.5f * tileSize;
        float gap = 0.1f * tileSize;
        float boardSize = countPlusOne * gap + count * tileSize;
        this.boardBounds = new RectF(0.0f, 0.0f, boardSize, boardSize);
        List<List<Tile>> grid = new ArrayList<>();
        for (int row = 0; row < size; row++) {
            List<Tile> line = new ArrayList<>();
            for (int column = 0; column < size; column++) {
                float step = tileSize + gap;
                float half = this.margin;
                // x and y are the tile centre: with the numbers above, column 0 sits at 0 * 110 +
                // 10 + 50 = 60 and column 1 at 170. The 'f' shape given here is replaced on the
                // next line by the element character.
                Tile tile = new Tile(column * step + gap + half, row * step + gap + half, 0.0f, 'f');
                // The element string is read row-major and must hold at least size * size
                // characters.
                tile.shape = level.getElements().charAt(this.columns * row + column);
                line.add(tile);
            }
            grid.add(line);
        }
        // Link every tile to its neighbours; border tiles get placeholder tiles outside the board
        int rowCount = grid.size();
        for (int row = 0; row < rowCount; row++) {
            int columnCount = grid.get(row).size();
            int column = 0;
            while (column < columnCount) {
                Tile tile = grid.get(row).get(column);
                // Placeholder neighbours with shape '-' sit on the board edge: y 0 above, y width
                // below, x 0 to the left, x width to the right.
                tile.up = row > 0 ? grid.get(row - 1).get(column) : new Tile(tile.x, 0.0f, 0.0f, '-');
                int nextRow = row + 1;
                if (nextRow < grid.size()) {
                    tile.down = grid.get(nextRow).get(column);
                } else {
                    tile.down = new Tile(tile.x, width, 0.0f, '-');
                }
                tile.left = column > 0 ? grid.get(row).get(column - 1) : new Tile(0.0f, tile.y, 0.0f, '-');
                // The ++column here is the loop's only increment; moving or removing it would
                // stall the while loop or make it skip tiles.
                tile.right = ++column < grid.get(row).size() ? grid.get(row).get(column)
                        : new Tile(width, tile.y, 0.0f, '-');
            }
        }
        this.rows.clear();
        for (List<Tile> line : grid) {
            this.rows.add(line);
        }
        Iterator<Point2> iterator = level.getLamps().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Point2 lamp = iterator.next();
            int number = index + 1;
            // Throws only if the counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // The lamp's x is the row and its y is the column; coordinates outside the grid throw
            // IndexOutOfBoundsException.
            this.rows.get(lamp.getX()).get(lamp.getY()).visited = true;
            Tile tile = this.rows.get(lamp.getX()).get(lamp.getY());
            char key;
            if (Intrinsics.areEqual(this.mode, "Normal")) {
                key = 's';
            } else {
                // The key is the first digit of the lamp's 1-based position, so the second lamp
                // uses '2' and a tenth lamp would use '1'; checkNotNull below throws if that key
                // has no palette entry.
                key = String.valueOf(number).charAt(0);
            }
            Integer color = this.colorsByKey.get(key);
            Intrinsics.checkNotNull(color);
            tile.color = color.intValue();
            index = number;
        }
        int rowTotal = this.rows.size();
        for (int row = 0; row < rowTotal; row++) {
            int columnTotal = this.rows.get(row).size();
            for (int column = 0; column < columnTotal; column++) {
                // Every tile's halfSize is set here because the drawing code derives corner radii
                // and dot sizes from it.
                this.rows.get(row).get(column).halfSize = this.margin;
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // A canvas with no area is skipped entirely.
        if (canvas.getWidth() <= 0 || canvas.getHeight() <= 0) {
            return;
        }
        if (this.level == null || this.rows.isEmpty()) {
            this.paint.setColor(this.backgroundColor);
            canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), this.paint);
            return;
        }
        RectF boardBounds = this.boardBounds;
        if (boardBounds != null) {
            this.paint.setColor(this.frameColor);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(dpToPx(1));
            // The corner radius is a fifth of half a tile, which is 10 pixels for the 100-pixel
            // tiles traced above.
            float cornerRadius = this.margin / 5;
            canvas.drawRoundRect(boardBounds, cornerRadius, cornerRadius, this.paint);
        }
        // The first pass paints every non-'b' cell in the background colour over the frame, so the
        // second pass always draws on top of finished cells.
        Iterator<List<Tile>> firstPassRows = this.rows.iterator();
        while (firstPassRows.hasNext()) {
            Iterator<Tile> tileIterator = firstPassRows.next().iterator();
            while (tileIterator.hasNext()) {
                Tile tile = tileIterator.next();
                if (tile != null && tile.shape != 'b') {
                    this.paint.setColor(this.backgroundColor);
                    this.paint.setStyle(Paint.Style.FILL);
                    this.paint.setStrokeWidth(dpToPx(1));
                    RectF bounds = tile.getBounds();
                    float cornerRadius = tile.halfSize / 5;
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.paint);
                }
            }
        }
        Iterator<List<Tile>> secondPassRows = this.rows.iterator();
        while (secondPassRows.hasNext()) {
            for (Tile tile : secondPassRows.next()) {
                if (tile != null) {
                    this.paint.setStrokeWidth(dpToPx(1));
                    if (tile.visited) {
                        char shape = tile.shape;
                        // A visited 'f' tile is filled with its lamp colour and gets a
                        // background-coloured dot, a third of its half size in radius, at the
                        // centre.
                        if (shape == 'f') {
                            this.paint.setStyle(Paint.Style.FILL);
                            this.paint.setColor(tile.color);
                            RectF bounds = tile.getBounds();
                            float cornerRadius = tile.halfSize / 5;
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.paint);
                            this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                            this.paint.setColor(this.backgroundColor);
                            canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, this.paint);
                        } else if (shape == 's' || shape == '1' || shape == '2' || shape == '3') {
                            this.paint.setStyle(Paint.Style.FILL);
                            this.paint.setColor(tile.color);
                            RectF bounds = tile.getBounds();
                            float cornerRadius = tile.halfSize / 5;
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.paint);
                            int color = tile.color;
                            Integer ownColor = this.colorsByKey.get(Character.valueOf(tile.shape));
                            // A ring marks a tile filled with a colour other than its own
                            if (ownColor == null || color != ownColor.intValue()) {
                                Integer ringColor = this.colorsByKey.get(Character.valueOf(tile.shape));
                                Intrinsics.checkNotNull(ringColor);
                                this.paint.setColor(ringColor.intValue());
                                canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, this.paint);
                                this.paint.setColor(this.backgroundColor);
                                this.paint.setStyle(Paint.Style.STROKE);
                                canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, this.paint);
                            }
                        }
                    } else {
                        char shape = tile.shape;
                        if (shape != 'b') {
                            // Unvisited key tiles show only a dot in their own colour; other
                            // unvisited non-'b' shapes keep the plain cell from the first pass.
                            if (shape == 's' || shape == '1' || shape == '2' || shape == '3') {
                                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                Integer dotColor = this.colorsByKey.get(Character.valueOf(tile.shape));
                                Intrinsics.checkNotNull(dotColor);
                                this.paint.setColor(dotColor.intValue());
                                canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, this.paint);
                            }
                        } else {
                            // 'b' tiles, skipped in the first pass, are drawn here as solid blocks
                            // in blockColor.
                            this.paint.setStyle(Paint.Style.FILL);
                            this.paint.setColor(this.blockColor);
                            RectF bounds = tile.getBounds();
                            float cornerRadius = tile.halfSize / 5;
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.paint);
                        }
                    }
                }
            }
        }
    }
}
