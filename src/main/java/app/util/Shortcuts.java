/*
 * Static helpers that build a StringBuilder seeded with a start string and read a boolean from the
 * App singleton's default preferences.
 */
package app.util;

import android.preference.PreferenceManager;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class Shortcuts {
    public static StringBuilder newStringBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /**
     * Reads a flag from the app's default preferences.
     */
    public static boolean readBoolean(String key, boolean defaultValue) {
        // App.getInstance() returns null until App.onCreate has run.
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean(key, defaultValue);
    }
}
