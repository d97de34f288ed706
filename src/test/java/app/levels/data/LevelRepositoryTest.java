/*
 * Checks that LevelRepository merges stored game records into the levels it loads, and that it
 * works out progress from the user steps. The first test writes records straight through the DAO.
 * It then closes the database and resets shared state, so the next loads start over and must read
 * each level's user steps back. The second test sets user steps in memory and checks the next
 * level number and the solved percentage.
 */
package app.levels.data;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.GameDao_Impl;
import storage.GameRecord;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class LevelRepositoryTest {
    @Before
    public void setUp() throws Exception {
        // The repository's levels and database are reached through static calls, so each test
        // begins from a reset shared state.
        AppState.reset();
    }

    /**
     * Builds a record keyed by the level's objectId with only the user steps set.
     */
    private static GameRecord record(JsonGame game, int userSteps) {
        GameRecord record = new GameRecord();
        record.objectId = game.getObjectId();
        record.userSteps = userSteps;
        return record;
    }

    @Test
    public void storedRecordsComeBackRaisedToTheStepCount() throws Exception {
        JsonGame low = LevelRepository.loadLevels().get(4), high = LevelRepository.loadLevels().get(5);
        JsonGame advanced = LevelRepository.loadLevels2().get(0);
        int lowSteps = low.getSteps().length, highSteps = high.getSteps().length;
        GameDao_Impl dao = (GameDao_Impl) LevelRepository.getDatabase().gameDao();
        dao.insert(record(low, lowSteps + 7));
        // The update replaces the count with one below the level's step count, which the later
        // check expects back raised to exactly lowSteps. The high record, above its count, comes
        // back unchanged.
        dao.update(record(low, lowSteps - 1));
        dao.insert(record(high, highSteps + 3));
        dao.insert(record(advanced, advanced.getSteps().length + 4));
        LevelRepository.getDatabase().close();

        // Starts over after closing, so the levels loaded next carry what was stored rather than
        // what was held in memory.
        AppState.reset();
        List<JsonGame> levels = LevelRepository.loadLevels();
        assertEquals(lowSteps, levels.get(4).getUserSteps());
        assertEquals(highSteps + 3, levels.get(5).getUserSteps());
        // Level index 0 has no stored record, so its user steps stay 0.
        assertEquals(0, levels.get(0).getUserSteps());
        assertEquals(advanced.getSteps().length + 4, LevelRepository.loadLevels2().get(0).getUserSteps());
    }

    @Test
    public void nextLevelAndSolvedPercentFollowFinishedLevels() {
        List<JsonGame> levels = LevelRepository.loadLevels();
        // With nothing finished, the next level is number 1 and the percentage is "0.0%".
        assertEquals(1, LevelRepository.findNextLevel(levels));
        assertEquals("0.0%", LevelRepository.calculateSolvedPercent(levels));
        for (int i : new int[] {0, 1, 3, 4}) {
            // Levels 0, 1, 3 and 4 get user steps, index 4 one over its count. The first index
            // without steps is 2, so the next level is number 3. Three of the four finished levels
            // match their step count, which gives 75.0%.
            levels.get(i).setUserSteps(levels.get(i).getSteps().length + (i == 4 ? 1 : 0));
        }
        assertEquals(3, LevelRepository.findNextLevel(levels));
        assertEquals("75.0%", LevelRepository.calculateSolvedPercent(levels));
        levels.forEach(game -> game.setUserSteps(99));
        // Once every level has user steps, the next level number is one past the last.
        assertEquals(levels.size() + 1, LevelRepository.findNextLevel(levels));
    }
}
