/*
 * Drives a GameView through tiny JSON levels and checks three board rules: where lamps stop after
 * swipes, that undo restores every tile's colour, and when a level counts as solved. board()
 * builds each view, parses the level with Gson, records the step and solved callbacks in the two
 * lists, lays the view out and idles it. swipe() then idles 300 ms so the slides end before the
 * next action. Board state is read back through Boards.of and colours().
 */
package net.pelvevo.match.tiles.color.puzzle.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.levels.data.JsonGame;
import app.levels.data.Tile;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testutil.AppState;

/** The board rules, on small hand-made levels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameViewTest {
    // row 0 "ffbf" has a block; lamps at (0,0), (1,0), (1,1)
    private static final String ROW_WITH_BLOCK = "{objectId:t,levelNumber:1,size:4,elements:ffbfffffffffffff,"
            + "lamps:[{x:0,y:0},{x:1,y:0},{x:1,y:1}],steps:[]}";
    /**
     * Arguments of every onStepAdded call, in order, across all boards one test builds.
     */
    private final List<Integer> stepsAdded = new ArrayList<>();
    /**
     * Arguments of every onSolved call; aLampOnAnotherDigitsTargetIsNotSolved builds two boards
     * into this one list, so its empty check must run before the second board exists.
     */
    private final List<Integer> solvedIn = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Clears the static caches that Robolectric keeps from earlier tests in the same run.
        AppState.reset();
    }

    private GameView board(String json, String mode) {
        GameView view = new GameView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setMode(mode);
        view.setLevel(new Gson().fromJson(json, JsonGame.class));
        // The callbacks are Kotlin function types, so the Java lambdas must return Unit.INSTANCE.
        view.setOnStepAdded(steps -> {
            stepsAdded.add(steps);
            return Unit.INSTANCE;
        });
        view.setOnSolved(steps -> {
            solvedIn.add(steps);
            return Unit.INSTANCE;
        });
        view.layout(0, 0, 400, 400);
        Boards.draw(view);
        Boards.idle(1000);
        return view;
    }

    /**
     * The 300 ms idle lets the swipe's slides end; the undo test shows that an undo or swipe sent
     * while they still move is ignored.
     */
    private static void swipe(GameView view, int side) {
        view.swipe(side);
        Boards.idle(300);
    }

    private static String colours(GameView view) {
        StringBuilder s = new StringBuilder();
        for (List<Tile> row : view.getTiles()) {
            // Unvisited tiles print as "-", so the string also shows which tiles are visited, one
            // entry per tile, row by row.
            for (Tile tile : row) s.append(tile.visited ? Integer.toHexString(tile.color) : "-").append(' ');
        }
        return s.toString();
    }

    @Test
    public void tilesStopAtBlocksEdgesAndEachOtherAndASwipeMovingNothingIsNoStep() {
        GameView view = board(ROW_WITH_BLOCK, "Normal");
        assertEquals("#fbf/##ff/ffff/ffff", Boards.of(view));
        // Side 1 moves the row-0 lamp one cell, to stop before the block, and moves the two row-1
        // lamps to the last two cells, the first stopping against the second. The second swipe
        // moves nothing, so no callback fires and the step list keeps its single entry.
        swipe(view, 1);
        assertEquals("f#bf/ff##/ffff/ffff", Boards.of(view));
        swipe(view, 1);
        assertEquals("f#bf/ff##/ffff/ffff", Boards.of(view));
        assertEquals(List.of(1), stepsAdded);
        assertEquals(1, view.getListOfSteps().size());
    }

    @Test
    public void undoPutsEachColourBack() {
        GameView view = board(ROW_WITH_BLOCK, "Advances");
        String before = colours(view);
        view.swipe(3);
        view.undo(); // the swipe's slides are still moving: no undo
        Boards.idle(300);
        assertNotEquals(before, colours(view));
        view.undo();
        Boards.idle(300);
        assertEquals(before, colours(view));
        swipe(view, 2); // (1,1) -> (0,1)
        view.undo();
        view.swipe(3); // the undo's slide is still moving: no swipe
        Boards.idle(300);
        assertEquals(before, colours(view));
        // Swipe gives 1, undo 0, swipe 1, undo 0; the ignored undo and swipe add no entries.
        assertEquals(List.of(1, 0, 1, 0), stepsAdded);
    }

    @Test
    public void aLampOnAnotherDigitsTargetIsNotSolved() {
        // Lamp i has the colour of digit i + 1; swiping up puts both lamps on the targets "12".
        swipe(board("{objectId:t,levelNumber:1,size:2,elements:12ff,lamps:[{x:1,y:1},{x:1,y:0}],steps:[]}", "Advances"), 2);
        // Lamp 0 goes from (1,1) to (0,1) onto "2", and lamp 1 goes from (1,0) to (0,0) onto "1",
        // so each target is covered by the wrong lamp and nothing is reported.
        assertEquals(List.of(), solvedIn);
        // With the lamps listed the other way round, lamp 0 lands on "1" and lamp 1 lands on "2",
        // so the one swipe solves the level and onSolved gets 1.
        GameView right = board("{objectId:t,levelNumber:1,size:2,elements:12ff,lamps:[{x:1,y:0},{x:1,y:1}],steps:[]}", "Advances");
        swipe(right, 2);
        assertEquals("##/ff", Boards.of(right));
        assertEquals(List.of(1), solvedIn);
    }
}
