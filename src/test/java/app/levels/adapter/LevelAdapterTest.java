/*
 * Robolectric tests for the level list and the level preview. The first binds four rows of
 * LevelAdapter with 3 as its third argument: row 0 is finished in exactly its step count, row 1 is
 * finished with one move more, row 2 is selected and row 3 is locked. It checks the record text,
 * the reward and lock visibility, and which rows pass clicks. The second lays out a 2 by 2 PreView
 * from JSON and checks the pixel under a block tile.
 */
package app.levels.adapter;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;
import app.levels.data.Tile;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.Boards;
import net.pelvevo.match.tiles.color.puzzle.ui.view.PreView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class LevelAdapterTest {
    @Test
    public void rowsAreSelectedFinishedOrLocked() throws Exception {
        // Shared state is reset first, so each test starts from the same repository state.
        AppState.reset();
        // Only the first four levels are used, so the loaded list must hold at least four.
        List<JsonGame> levels = LevelRepository.loadLevels().subList(0, 4);
        int steps0 = levels.get(0).getSteps().length, steps1 = levels.get(1).getSteps().length;
        // For a level of 5 steps, row 0 stores 5 and row 1 stores 6, so only row 0 earns the
        // reward.
        levels.get(0).setUserSteps(steps0);
        levels.get(1).setUserSteps(steps1 + 1);
        List<JsonGame> clicked = new ArrayList<>();
        // The callback records clicked games in click order.
        LevelAdapter adapter = new LevelAdapter(levels, "Normal", 3, game -> {
            clicked.add(game);
            return Unit.INSTANCE;
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View[] rows = new View[4];
        for (int i = 0; i < 4; i++) {
            // Each row is created for its own view type and then bound by position, as
            // RecyclerView would do.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows[i] = holder.itemView;
        }
        // finished: record shown, reward only within the step count
        assertEquals("Record: " + steps0 + " / " + steps0, ((TextView) rows[0].findViewById(R.id.steps)).getText().toString());
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.reward).getVisibility());
        assertEquals(View.INVISIBLE, rows[1].findViewById(R.id.reward).getVisibility());
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.steps).getVisibility());
        // selected
        assertEquals(View.GONE, rows[2].findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, rows[2].findViewById(R.id.steps).getVisibility());
        // A finished row and the selected row both reach the callback, in the order clicked.
        rows[0].performClick();
        rows[2].performClick();
        assertEquals(List.of(levels.get(0), levels.get(2)), clicked);
        // locked
        assertFalse(rows[3].isEnabled());
        assertEquals(View.VISIBLE, rows[3].findViewById(R.id.lock).getVisibility());
        assertFalse(rows[3].hasOnClickListeners());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBlockDrawnAfterARingedTargetIsFilled() {
        // lamp 1 has colour '1' and stands on target '2', so it is ringed; the block follows it
        PreView preview = new PreView(RuntimeEnvironment.getApplication(), null);
        preview.setLevel(new Gson().fromJson("{objectId:t,levelNumber:1,size:2,elements:2bff,lamps:[{x:0,y:0}],steps:[]}",
                JsonGame.class), 210, "Advances");
        // Layout gives the view its 210 by 210 bounds, matching the size passed to setLevel,
        // before tiles are read.
        preview.layout(0, 0, 210, 210);
        // Row 0, index 1 is the tile after the lamp at (0,0).
        Tile block = preview.rows.get(0).get(1);
        // The drawn bitmap is sampled at the tile's x and y truncated to int, and that pixel must
        // equal blockColor.
        assertEquals(preview.blockColor, Boards.draw(preview).getPixel((int) block.x, (int) block.y));
    }
}
