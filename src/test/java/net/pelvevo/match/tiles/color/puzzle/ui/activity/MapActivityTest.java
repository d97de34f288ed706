/*
 * Walks from the menu to a level map and on to a game. openFromMenu clicks a menu button on a
 * fresh StartActivity, checks the intent it starts, builds MapActivity from that intent and idles
 * the main looper. The test then checks the advanced map's size. With progress set in memory
 * before opening, it checks the normal map's solved percentage, selected level, scroll position,
 * row texts and which rows can be tapped.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.levels.adapter.LevelAdapter;
import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;
import java.util.List;
import net.pelvevo.match.tiles.color.puzzle.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapActivityTest {
    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    private static MapActivity openFromMenu(int button, String map) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Drops intents started during the menu's setup, such as the sign-in screen, so the next
        // started activity is the one the button click starts.
        shadowOf(start).clearNextStartedActivities();
        start.findViewById(button).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(map, intent.getStringExtra("map"));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Runs the work the map posted to the main looper before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void menuOpensMapsAndAnOpenLevelStartsTheGame() {
        // The advanced button passes the map name "Advances", while the title shows "Advanced".
        MapActivity advanced = openFromMenu(R.id.advancedButton, "Advances");
        assertEquals("Advanced", text(advanced.findViewById(R.id.titleTextView)));
        RecyclerView advancedList = advanced.findViewById(R.id.recyclerView);
        assertEquals(LevelRepository.loadLevels2().size(), advancedList.getAdapter().getItemCount());

        // levels 1-20 finished, level 20 above its step count: level 21 is next
        List<JsonGame> levels = LevelRepository.loadLevels();
        for (int i = 0; i < 20; i++) {
            levels.get(i).setUserSteps(levels.get(i).getSteps().length + (i == 19 ? 2 : 0));
        }
        MapActivity map = openFromMenu(R.id.normalButton, "Normal");
        assertEquals("Normal", text(map.findViewById(R.id.titleTextView)));
        // Nineteen of the twenty finished levels match their step count: 19 / 20 gives 95.0%.
        assertEquals("95.0%", text(map.findViewById(R.id.perfect)));
        RecyclerView list = map.findViewById(R.id.recyclerView);
        assertEquals(21, ((LevelAdapter) list.getAdapter()).selectedLevel);
        // The list is scrolled so that position 18 is the first visible row, two above the
        // selected level 21 at position 20.
        assertEquals(18, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        JsonGame finished = levels.get(19);
        View finishedRow = list.findViewHolderForAdapterPosition(19).itemView;
        assertEquals("Record: " + finished.getUserSteps() + " / " + finished.getSteps().length,
                text(finishedRow.findViewById(R.id.steps)));
        // Position 21 holds level 22, beyond the next level, and its row is disabled.
        assertFalse(list.findViewHolderForAdapterPosition(21).itemView.isEnabled());

        // Position 20 holds level 21, the next level, so tapping it starts the game with that
        // level.
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent game = shadowOf(map).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Normal", game.getStringExtra("map"));
        assertEquals(21, ((JsonGame) game.getParcelableExtra("game")).getLevelNumber());
    }
}
