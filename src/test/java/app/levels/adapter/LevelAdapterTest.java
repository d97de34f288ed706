package app.levels.adapter;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import net.pelvevo.match.tiles.color.puzzle.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class LevelAdapterTest {
    @Test
    public void rowsAreSelectedFinishedOrLocked() throws Exception {
        AppState.reset();
        List<JsonGame> levels = LevelRepository.loadLevels().subList(0, 4);
        int steps0 = levels.get(0).getSteps().length, steps1 = levels.get(1).getSteps().length;
        levels.get(0).setUserSteps(steps0);
        levels.get(1).setUserSteps(steps1 + 1);
        List<JsonGame> clicked = new ArrayList<>();
        LevelAdapter adapter = new LevelAdapter(levels, "Normal", 3, game -> {
            clicked.add(game);
            return Unit.INSTANCE;
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View[] rows = new View[4];
        for (int i = 0; i < 4; i++) {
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
        rows[0].performClick();
        rows[2].performClick();
        assertEquals(List.of(levels.get(0), levels.get(2)), clicked);
        // locked
        assertFalse(rows[3].isEnabled());
        assertEquals(View.VISIBLE, rows[3].findViewById(R.id.lock).getVisibility());
        assertFalse(rows[3].hasOnClickListeners());
    }
}
