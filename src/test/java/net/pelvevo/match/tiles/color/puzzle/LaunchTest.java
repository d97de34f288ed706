/*
 * Opens the app the way the launcher does. It resolves the package's launch intent and builds
 * StartActivity from it through a full Robolectric lifecycle. It then checks that the menu is up,
 * that analytics has been created and that the normal button is labelled from resources, and
 * finally renders the window to a PNG.
 */
package net.pelvevo.match.tiles.color.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import net.pelvevo.match.tiles.color.puzzle.ui.activity.StartActivity;
import net.pelvevo.match.tiles.color.puzzle.ui.view.Boards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does and writes the start screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    @Test
    public void launcherIntentStartsTheMenu() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as the launcher
        // entry; the next assertion catches that.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // setup runs create, start, postCreate, resume and visible in that order.
        Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        assertTrue(activity instanceof StartActivity);
        assertNotNull(App.getInstance().firebaseAnalytics);
        assertEquals(app.getString(R.string.normal), ((Button) activity.findViewById(R.id.normalButton)).getText().toString());
        Boards.png(activity.getWindow().getDecorView(), "start");
    }
}
