/*
 * Test helpers over the game board. of turns the tile grid into a compact string, draw and png
 * render a view to a bitmap or a file, and idle advances the main looper's clock so animations and
 * posted work run.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.view;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.levels.data.Tile;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Reads, draws and waits on the board for the tests. */
public final class Boards {
    /** The board row by row, "/" between rows: a lit tile is '#', the others their shape. */
    public static String of(GameView view) {
        StringBuilder s = new StringBuilder();
        for (List<Tile> row : view.getTiles()) {
            // A separator goes only between rows; a 2x2 board of shapes a, b, c and d gives
            // "ab/cd".
            if (s.length() > 0) s.append('/');
            for (Tile tile : row) s.append(tile.visited ? '#' : tile.shape);
        }
        return s.toString();
    }

    /** Draws the view (the board lays itself out when first drawn). */
    public static Bitmap draw(View view) {
        // createBitmap throws when the width or height is 0, so the view has to be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void png(View view, String name) throws Exception {
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality argument has no effect.
            draw(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main looper's clock on, for the animations. */
    public static void idle(long ms) {
        // idleFor moves the looper's clock forward and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
