/*
 * Process-wide static store. It opens the Room database on first use and loads two level sets from
 * JSON assets. It merges saved GameRecords into each level's userSteps and caches each set in a
 * static list. It also memoizes several boolean preferences read through Shortcuts. Nothing shown
 * clears the caches, so later progress reaches the cached lists only through updateProgress. Only
 * setPurchaseRestored writes a preference back.
 */
package app.levels.data;

import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util.Shortcuts;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.room.AppDatabase;

import storage.GameDao;
import storage.GameDao_Impl;
import storage.GameRecord;

public final class LevelRepository {
    /**
     * Holds the "Normal" map; levels2Cache holds the list for any other map name.
     */
    public static List<JsonGame> levelsCache;
    public static List<JsonGame> levels2Cache;
    public static AppDatabase database;
    public static Boolean premiumCache;
    public static Boolean forcePremiumCache;
    public static Boolean purchaseRestoredCache;
    public static Boolean rateUsShown;
    public static Boolean rateShown;
    public static Boolean tutorialShown;
    public static Boolean crossPromoClickedCache;
    public static Boolean signedOutForcedCache;
    public static Boolean manualSignInRequested;
    public static String playerIdCache;
    public static Long gameStartedTimeCache;
    public static Integer swipeCount;

    public static final AppDatabase getDatabase() {
        AppDatabase appDatabase = database;
        if (appDatabase != null) {
            return appDatabase;
        }
        // Room file "db.sqlite"; main-thread queries are allowed because loadLevels reads the DAO
        // synchronously.
        RoomDatabase.Builder builder = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "db.sqlite");
        builder.allowMainThreadQueries();
        AppDatabase created = (AppDatabase) builder.build();
        database = created;
        return created;
    }

    /**
     * Premium always gives false. A build whose isInstant resource is false gives true. Otherwise
     * the result is true only when more than 180000 ms have passed since the stored
     * gameStartedTime: 120000 ms gives false, 200000 ms gives true. A missing preference reads as
     * 0, so the elapsed time is huge and the result is true.
     */
    public static final boolean isInstantGame() {
        boolean z = true;
        if (isPremium()) {
            return false;
        }
        if (!App.getInstance().getResources().getBoolean(R.bool.isInstant)) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Long l = gameStartedTimeCache;
        if (l == null) {
            l = Long.valueOf(PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getLong("gameStartedTime", 0));
            gameStartedTimeCache = l;
        }
        long longValue = l.longValue();
        if (currentTimeMillis - longValue <= 180000) {
            z = false;
        }
        return z;
    }

    public static final boolean isPremium() {
        // The forced flag is checked first; when set, the isPremium key is never read.
        Boolean bool = forcePremiumCache;
        if (bool == null) {
            bool = Boolean.valueOf(Shortcuts.readBoolean("isForcePremium", false));
            forcePremiumCache = bool;
        }
        if (bool.booleanValue()) {
            return true;
        }
        Boolean bool2 = premiumCache;
        if (bool2 == null) {
            bool2 = Boolean.valueOf(Shortcuts.readBoolean("isPremium", false));
            premiumCache = bool2;
        }
        return bool2.booleanValue();
    }

    /**
     * Returns the cache if present. Otherwise it parses assets/levels.json as UTF-8 into JsonGame
     * objects with Gson, indexes all GameRecords by objectId, and copies each matching record's
     * steps onto its level.
     */
    public static final List<JsonGame> loadLevels() {
        try {
            List cached = levelsCache;
            if (cached != null) {
                return cached;
            }
            Charset charset = Charsets.UTF_8;
            InputStream input = App.getInstance().getAssets().open("levels.json");
            InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            List levels;
            try {
                String json = TextStreamsKt.readText(bufferedReader);
                levels = (List) new Gson().fromJson(json, new TypeToken<List<? extends JsonGame>>() {
                }.getType());
                GameDao gameDao = getDatabase().gameDao();
                Iterable records = ((GameDao_Impl) gameDao).getAll();
                Map recordsById = new LinkedHashMap();
                Iterator it = records.iterator();

                while (it.hasNext()) {
                    Object record = it.next();
                    // If several records share an objectId, the later one overwrites the earlier
                    // in the map.
                    recordsById.put(((GameRecord) record).objectId, record);
                }
                for (Object level : levels) {
                    JsonGame jsonGame = (JsonGame) level;
                    GameRecord gameRecord = (GameRecord) recordsById.get(jsonGame.getObjectId());
                    if (gameRecord != null) {
                        // A record below the solution length is raised to it. With 8 steps, a
                        // record of 6 (or 0) becomes 8 and 10 stays 10, so a level with a record
                        // always loads as finished. With an empty steps array, 0 stays 0.
                        jsonGame.setUserSteps(gameRecord.userSteps < jsonGame.getSteps().length ? jsonGame.getSteps().length : gameRecord.userSteps);
                    }
                }
                // The cache is set only after the merge succeeds, so a failure leaves it null and
                // the next call retries.
                levelsCache = levels;
            } catch (Throwable error) {
                // Closes the reader, adds any close failure as suppressed on the original error,
                // then rethrows it.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, error);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return levels;
        } catch (Throwable thrown) {
            // Lets an IOException from opening the asset escape unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps as loadLevels for levels2.json and levels2Cache; both sets match records from the
     * same table by objectId.
     */
    public static final List<JsonGame> loadLevels2() {
        try {
            List cached = levels2Cache;
            if (cached != null) {
                return cached;
            }
            Charset charset = Charsets.UTF_8;
            InputStream input = App.getInstance().getAssets().open("levels2.json");
            InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            List levels;
            try {
                String json = TextStreamsKt.readText(bufferedReader);
                levels = (List) new Gson().fromJson(json, new TypeToken<List<? extends JsonGame>>() {
                }.getType());
                GameDao gameDao = getDatabase().gameDao();
                Iterable records = ((GameDao_Impl) gameDao).getAll();
                Map recordsById = new LinkedHashMap();
                Iterator it = records.iterator();

                while (it.hasNext()) {
                    Object record = it.next();
                    recordsById.put(((GameRecord) record).objectId, record);
                }
                for (Object level : levels) {
                    JsonGame jsonGame = (JsonGame) level;
                    GameRecord gameRecord = (GameRecord) recordsById.get(jsonGame.getObjectId());
                    if (gameRecord != null) {
                        jsonGame.setUserSteps(gameRecord.userSteps < jsonGame.getSteps().length ? jsonGame.getSteps().length : gameRecord.userSteps);
                    }
                }
                levels2Cache = levels;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, error);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return levels;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void updateProgress(String mapName, GameRecord gameRecord) {
        // "Normal" picks the first set; any other name, null included, picks the second.
        for (JsonGame jsonGame : "Normal".equals(mapName) ? loadLevels() : loadLevels2()) {
            if (java.util.Objects.equals(jsonGame.getObjectId(), gameRecord.objectId)) {
                // Stores the raw value without the raise applied in loadLevels, changes only the
                // first match, and writes nothing to the database.
                jsonGame.setUserSteps(gameRecord.userSteps);
                return;
            }
        }
    }

    public static final List<JsonGame> getLevels(String mapName) {
        if ("Normal".equals(mapName)) {
            return loadLevels();
        }
        return loadLevels2();
    }

    /**
     * Returns the level number of the first level with userSteps 0, in list order. If none has 0,
     * it returns size + 1: three finished levels give 4 and an empty list gives 1.
     */
    public static final int findNextLevel(List<JsonGame> levels) {
        int size = levels.size();
        for (int i = 0; i < size; i++) {
            if (levels.get(i).getUserSteps() == 0) {
                return levels.get(i).getLevelNumber();
            }
        }
        return levels.size() + 1;
    }

    /**
     * Share of finished levels (userSteps not 0) whose record is within the solution length: 4
     * finished with 3 within gives "75.0%".
     */
    public static final String calculateSolvedPercent(List<JsonGame> levels) {
        int size = levels.size();
        int withinSteps = 0;
        int finished = 0;
        for (int i = 0; i < size; i++) {
            if (levels.get(i).getUserSteps() != 0) {
                finished++;
                if (levels.get(i).getUserSteps() <= levels.get(i).getSteps().length) {
                    withinSteps++;
                }
            }
        }
        // Without this check the division would be by zero.
        if (finished == 0) {
            return "0.0%";
        }
        return String.format(Locale.US, "%,.1f%%", withinSteps * 100.0 / finished);
    }

    /**
     * Each of these flag readers loads its preference once; later changes made to the preference
     * elsewhere are not seen while the static cache lives.
     */
    public static final boolean isCrossPromoClicked() {
        Boolean clicked = crossPromoClickedCache;
        if (clicked == null) {
            clicked = Boolean.valueOf(Shortcuts.readBoolean("isCrossPromoAdsClicked3", false));
            crossPromoClickedCache = clicked;
        }
        return clicked.booleanValue();
    }

    public static final boolean isSignedOutForced() {
        Boolean signedOut = signedOutForcedCache;
        if (signedOut == null) {
            signedOut = Boolean.valueOf(Shortcuts.readBoolean("force_signed_out", false));
            signedOutForcedCache = signedOut;
        }
        return signedOut.booleanValue();
    }

    public static final boolean isPurchaseRestoredShowed() {
        Boolean bool = purchaseRestoredCache;
        if (bool == null) {
            bool = Boolean.valueOf(Shortcuts.readBoolean("isPurchaseRestoredShowed", false));
            purchaseRestoredCache = bool;
        }
        return bool.booleanValue();
    }

    /**
     * Updates the cache and the preference together so isPurchaseRestoredShowed agrees at once;
     * apply writes the preference asynchronously.
     */
    public static final void setPurchaseRestored(boolean z) {
        purchaseRestoredCache = Boolean.valueOf(z);
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("isPurchaseRestoredShowed", z).apply();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through as it is; the return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
