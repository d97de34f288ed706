/*
 * Drives GameActivity the way a player does, under Robolectric with native drawing on a 360x640 dp
 * xhdpi screen. Each test opens a level through build and open, then sends synthetic swipes, key
 * presses and clicks. It reads the outcome from the board string Boards.of gives, the move
 * counter, the latest dialog, logs, preferences, the stored record and the sound pool. Time moves
 * only when the main looper is idled, so shuffles, slides and dialogs are waited out with
 * Boards.idle or AppState.waitFor. Every controller built is kept so tearDown can close it, and
 * shared static state is reset before each test.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.InterstitialAds;
import ads.SoundManager;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog.ConfirmDialog;
import app.dialog.PauseDialog;
import app.dialog.PremiumDialog;
import app.dialog.SoundSwitchListener;
import app.dialog.WinDialog;
import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.ArrayList;
import java.util.List;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.Boards;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;
import net.pelvevo.match.tiles.color.puzzle.ui.view.PreView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import storage.GameDao_Impl;

import testutil.AppState;

/** The game screen as a player uses it: swipes on the board, its buttons and its dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameActivityTest {
    /**
     * Every controller built in a test, including a second open in the same test, so tearDown can
     * end each one's lifecycle.
     */
    private final List<ActivityController<GameActivity>> opened = new ArrayList<>();
    private App app;
    private JsonGame game;
    private GameActivity activity;
    private GameView view;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        LevelRepository.tutorialShown = true; // the tip has its own test
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Ends each controller's lifecycle in order, so no screen from one test keeps running into
        // the next.
        for (ActivityController<GameActivity> controller : opened) controller.pause().stop().destroy();
    }

    /**
     * Picks the level and builds the activity from GameActivity.createIntent without running any
     * lifecycle step, so a caller can stop at create as the banner tests do. The level, controller
     * and activity are kept in fields for the other helpers.
     */
    private ActivityController<GameActivity> build(String map, int number) {
        // Level numbers start at 1, so level 60 is read from index 59.
        game = LevelRepository.getLevels(map).get(number - 1);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, GameActivity.createIntent(app, map, game));
        opened.add(controller);
        activity = controller.get();
        return controller;
    }

    /**
     * Runs the whole start-up, finds the board and waits until it is laid out and still.
     */
    private void open(String map, int number) {
        build(map, number).setup();
        view = activity.findViewById(R.id.gameView);
        settle();
    }

    /** Lets a shuffle end, draws the screen (the board lays out when drawn) and lets the grow wave end. */
    private void settle() {
        Boards.idle(600);
        Boards.draw(activity.getWindow().getDecorView());
        Boards.idle(1000);
    }

    /** Swipes a finger across the board: 0 left, 1 right, 2 up, 3 down. */
    private void swipe(int... sides) {
        for (int side : sides) {
            // The drag is two cell sizes long, so it follows the board's laid-out scale; a 120 px
            // cell gives a 240 px drag.
            float d = view.getCellSize() * 2;
            // Down and up both land at (200, 200); only the move event carries the offset. For
            // example, side 2 moves to (200, 200 - d), upward, since y grows down the screen.
            touch(MotionEvent.ACTION_DOWN, 0, 0);
            touch(MotionEvent.ACTION_MOVE, side == 0 ? -d : side == 1 ? d : 0, side == 2 ? -d : side == 3 ? d : 0);
            touch(MotionEvent.ACTION_UP, 0, 0);
            // Each swipe gets 300 ms of looper time before the next one begins.
            Boards.idle(300);
        }
    }

    private void touch(int action, float dx, float dy) {
        // The event goes straight to the view, so the coordinates are in the view's own frame;
        // down time and event time are both 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200 + dx, 200 + dy, 0));
    }

    /** Presses the back key. */
    private void back() {
        // Both halves of the key are sent, because an activity acts on back at the key's up after
        // having seen its down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static Dialog dialog() {
        // The most recently shown dialog, which stays the latest even after it is dismissed, so
        // callers check isShowing where that matters; null when no dialog has been shown in the
        // test.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    /** Waits, drawing the screen as it goes, until the WinDialog shows. */
    private WinDialog won() throws InterruptedException {
        // Each check draws the window, so the board keeps laying out and animating while waiting.
        // The wait ends only once the latest dialog is a WinDialog still on screen.
        AppState.waitFor(() -> {
            Boards.draw(activity.getWindow().getDecorView());
            return dialog() instanceof WinDialog && dialog().isShowing();
        });
        return (WinDialog) dialog();
    }

    /** The messages logged under the tag, oldest first. */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(log -> messages.add(log.msg));
        return messages;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Reads the user steps of the record stored under the level's objectId.
     */
    private static int record(String objectId) {
        return ((GameDao_Impl) LevelRepository.getDatabase().gameDao()).getByObjectId(objectId).userSteps;
    }

    @Test
    public void swipesSlideTheLampCountMovesSoundAndReachTheSwipeAchievement() throws Exception {
        GoogleSignIn.getSignedInAccountFromIntent(new Intent()); // the sign-in screen answered
        open("Normal", 2);
        // Row 2, column 3 holds the lit tile; the other letters are tile shapes.
        assertEquals("fffb/fbff/sff#/ffff", Boards.of(view));
        PreView preview = new PreView(activity, null);
        preview.setLevel(game, 100, "Normal");
        // The lit tile's color matches the color that a PreView built for the same level gives
        // shape 's'.
        assertEquals((int) preview.colorsByKey.get('s'), view.getTiles().get(2).get(3).color);
        swipe(2);
        // Swiping up lifts the lit tile one row, to row 1 of column 3, and counts one move.
        assertEquals("fffb/fbf#/sfff/ffff", Boards.of(view));
        assertEquals("Moves: 1", counter());
        Boards.png(activity.getWindow().getDecorView(), "board");
        swipe(3);
        // Swiping down carries it from row 1 to the bottom row in one move.
        assertEquals("fffb/fbff/sfff/fff#", Boards.of(view));
        // Alternating up and down for i = 2 to 48 adds 47 swipes, 49 in all, one short of the
        // batch of 50.
        for (int i = 2; i < 49; i++) swipe(2 + i % 2);
        assertEquals(49, prefs().getInt("swipeCountAchievement", -1));
        assertTrue(logged("GamesAchievements").isEmpty());
        // The fiftieth swipe sends one increment of 50 to both achievements and sets the stored
        // count back to 0.
        swipe(3);
        assertEquals(0, prefs().getInt("swipeCountAchievement", -1));
        assertEquals(List.of("increment YOUR_ACHIEVEMENT_ID_1 by 50", "increment YOUR_ACHIEVEMENT_ID_2 by 50"), logged("GamesAchievements"));
        assertEquals("Moves: 50", counter());
        ShadowSoundPool sounds = shadowOf(SoundManager.soundPool);
        // Each of the 50 swipes played the swipe sound once.
        assertEquals(50, sounds.getResourcePlaybacks(R.raw.swipe).size());
        // Turning the sound switch off through its listener lets the next swipe count a move
        // without playing a sound.
        new SoundSwitchListener(activity).onCheckedChanged(null, false);
        swipe(2);
        assertEquals("Moves: 51", counter());
        assertEquals(50, sounds.getResourcePlaybacks(R.raw.swipe).size());
    }

    @Test
    public void undoAndRestartTakeMovesBackAndBackOpensThePause() throws Exception {
        open("Normal", 2);
        String start = Boards.of(view);
        swipe(2);
        // Undo takes back the single swipe, restoring the start board and zero moves.
        click(R.id.undo);
        Boards.idle(300);
        assertEquals(start, Boards.of(view));
        assertEquals("Moves: 0", counter());
        swipe(2, 3);
        back();
        assertTrue(dialog() instanceof PauseDialog);
        // The pause dialog's undo takes back only the later of the two swipes, leaving the board
        // as it was after one up swipe.
        click(dialog(), R.id.undo);
        Boards.idle(300);
        assertEquals("fffb/fbf#/sfff/ffff", Boards.of(view));
        assertEquals("Moves: 1", counter());
        // Restart shuffles the board again, so settle waits that out before the board is read.
        click(R.id.restart);
        settle();
        assertEquals(start, Boards.of(view));
        assertEquals("Moves: 0", counter());
        swipe(2);
        back();
        click(dialog(), R.id.restart);
        settle();
        assertEquals(start, Boards.of(view));
        assertEquals("Moves: 0", counter());
        // Swiping left solves this level from its start, which brings up the win dialog and its
        // restart button.
        swipe(0);
        click(won(), R.id.restart);
        settle();
        assertEquals(start, Boards.of(view));
        assertEquals("Moves: 0", counter());
        back();
        // Back alone opens the pause dialog and leaves the activity running; only its home button
        // finishes it.
        assertFalse(activity.isFinishing());
        click(dialog(), R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void winningKeepsTheBestRecordAndNextOpensTheFollowingLevel() throws Exception {
        open("Normal", 1);
        // Up, left and down solve level 1 in three moves, two more than its one-move perfect.
        swipe(2, 0, 3);
        WinDialog win = won();
        assertEquals("Solved in 3 moves", text(win, R.id.you_solved));
        assertEquals("Perfect: 1 move", text(win, R.id.perfect_move));
        assertEquals(View.GONE, win.findViewById(R.id.reward).getVisibility());
        // The first solve is stored as the record for "n1".
        assertEquals(3, record("n1"));
        click(win, R.id.restart);
        settle();
        // The level's steps go straight to swipe, so they use the same 0 to 3 side codes; here
        // they solve the level in one move.
        swipe(game.getSteps());
        win = won();
        Boards.png(win.getWindow().getDecorView(), "win");
        assertEquals("Solved in 1 move", text(win, R.id.you_solved));
        // A solve that matches the step count shows the reward.
        assertEquals(View.VISIBLE, win.findViewById(R.id.reward).getVisibility());
        assertEquals(1, record("n1"));
        // The new best also shows in the levels loaded from the repository.
        assertEquals(1, LevelRepository.loadLevels().get(0).getUserSteps());
        click(win, R.id.restart);
        settle();
        swipe(2, 0, 3);
        win = won();
        // A worse solve leaves the stored best of 1.
        assertEquals(1, record("n1"));
        // One win sound for each of the three solves.
        assertEquals(3, shadowOf(SoundManager.soundPool).getResourcePlaybacks(R.raw.win).size());
        List<String> events = logged("FirebaseAnalytics");
        // The last two of the six events are a plain game_finished and one named for the map, with
        // the level number in its bundle.
        assertEquals(6, events.size());
        assertEquals("game_finished", events.get(4));
        assertEquals("game_finished_Normal Bundle[{level=1}]", events.get(5));
        click(win, R.id.next);
        // Next finishes this screen and starts GameActivity for level 2 of the same map.
        AppState.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Normal", next.getStringExtra("map"));
        assertEquals(2, next.<JsonGame>getParcelableExtra("game").getLevelNumber());
    }

    /** Solves level 60, the last of the map, and returns the rate-us question. */
    private Dialog rateUs() throws Exception {
        open("Normal", 60);
        swipe(game.getSteps());
        // Solving the last level shows the rate-us question before the win dialog and marks it as
        // shown in the preferences at once.
        AppState.waitFor(() -> dialog() instanceof ConfirmDialog);
        assertEquals(app.getString(R.string.rta_dialog_message), text(dialog(), R.id.title));
        assertTrue(prefs().getBoolean("isRateUsShowed", false));
        return dialog();
    }

    @Test
    public void rateUsYesOpensThePlayStoreThenTheResultAndTheLastLevelCloses() throws Exception {
        // The Play Store intent the app is expected to start, carrying the rate_us referrer.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName() + "&referrer=utm_source%3Drate_us"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registers an activity from com.android.vending for that intent, so the store looks
        // installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        click(rateUs(), R.id.yes);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
        // The started intent names the store package as its target.
        assertEquals("com.android.vending", started.getComponent().getPackageName());
        // The win dialog still follows the store. On the last level of the map, next finishes the
        // screen without starting another level.
        click(won(), R.id.next);
        AppState.waitFor(activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateUsYesWithoutThePlayStoreOpensTheWebPage() throws Exception {
        // With no store registered, yes falls back to the same details page on the web.
        click(rateUs(), R.id.yes);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&referrer=utm_source%3Drate_us",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The win dialog still follows the web page.
        won();
    }

    @Test
    public void rateUsNoShowsTheResultAndIsAskedOnlyOnce() throws Exception {
        click(rateUs(), R.id.no);
        WinDialog win = won();
        LevelRepository.rateUsShown = null; // read the flag again, as after a restart of the app
        click(win, R.id.restart);
        settle();
        swipe(game.getSteps());
        won();
        // Across both solves, only one rate-us question was shown.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog).count());
    }

    @Test
    public void premiumHintReplaysTheSolutionAtOnce() throws Exception {
        // Forces premium, so the hint needs no ad.
        LevelRepository.forcePremiumCache = true;
        open("Normal", 10);
        swipe(2); // the solution starts over from the level's start
        click(R.id.hint);
        // Premium skips the ad offer, so no dialog appears.
        assertNull(dialog());
        assertEquals("Solved in 3 moves", text(won(), R.id.you_solved));
        // The replay starts from the level's start, so the counter shows only the solution's three
        // moves, not four.
        assertEquals("Moves: 3", counter());
    }

    @Test
    public void hintAdOffersPremiumAndItsRewardShowsTheSolutionThenTheNextAdLoads() throws Exception {
        open("Normal", 10);
        // Keeps the interstitial that is in place before the hint, to check later that a new one
        // replaced it.
        Object watched = InterstitialAds.interstitialAd;
        click(R.id.hint);
        Dialog offer = dialog();
        Boards.idle(100);
        Boards.png(offer.getWindow().getDecorView(), "hint");
        assertEquals(app.getString(R.string.hint_ad), text(offer, R.id.title));
        // Buy in the offer opens the premium dialog, which is then dismissed to try the ad path.
        click(offer, R.id.buy);
        assertTrue(dialog() instanceof PremiumDialog && dialog().isShowing());
        dialog().dismiss();
        click(R.id.hint);
        // Yes watches the ad, whose reward plays the solution through to a win.
        click(dialog(), R.id.yes);
        assertEquals("Solved in 3 moves", text(won(), R.id.you_solved));
        // A new interstitial replaces the watched one and has already loaded.
        assertNotSame(watched, InterstitialAds.interstitialAd);
        assertTrue(InterstitialAds.interstitialAd.isLoaded());
    }

    @Test
    public void hintWithoutAnAdOffersPremium() throws Exception {
        h.c.b.b.i.a.cn2.e().d = true; // the ads are still starting up: no ad has loaded
        open("Normal", 10);
        click(R.id.hint);
        assertEquals(app.getString(R.string.hint_no_ad), text(dialog(), R.id.title));
        // With no ad loaded, the buy button is hidden and yes opens the premium dialog instead.
        assertEquals(View.GONE, dialog().findViewById(R.id.buy).getVisibility());
        click(dialog(), R.id.yes);
        assertTrue(dialog() instanceof PremiumDialog && dialog().isShowing());
    }

    @Test
    public void tipPlaysOverTheFirstLevelOnlyOnce() throws Exception {
        // Null makes the flag be read again, so the tip may play.
        LevelRepository.tutorialShown = null;
        ShadowChoreographer.setPaused(true); // animations follow the clock, so the tip is seen while it plays
        open("Normal", 1);
        View tip = activity.findViewById(R.id.tipBackground);
        View hand = activity.findViewById(R.id.tipHandLeft);
        // The tip's hand has slid more than 100 px left, so the tip is mid-play when it is checked
        // and drawn.
        AppState.waitFor(() -> hand.getTranslationX() < -100);
        assertEquals(View.VISIBLE, tip.getVisibility());
        Boards.png(activity.getWindow().getDecorView(), "tip");
        AppState.waitFor(() -> tip.getVisibility() == View.GONE);
        LevelRepository.tutorialShown = null; // read the flag again, as after a restart of the app
        open("Normal", 1);
        Thread.sleep(700); // longer than the tip's delay; a replay would now be showing for 2.2 s
        Boards.idle(500);
        // The tip stayed hidden on the second open, so it plays only once.
        assertEquals(View.GONE, activity.findViewById(R.id.tipBackground).getVisibility());
    }

    @Test
    public void theBoardHasRoomBeforeAnyBannerHasLoaded() {
        build("Normal", 2).create(); // the banner has not reported loaded yet, as when offline
        View decor = activity.getWindow().getDecorView();
        int exactly = View.MeasureSpec.EXACTLY;
        // 720 x 1280 px is the 360 x 640 dp screen at the xhdpi factor of 2.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, exactly), View.MeasureSpec.makeMeasureSpec(1280, exactly));
        decor.layout(0, 0, 720, 1280);
        assertEquals(View.GONE, activity.findViewById(R.id.adViewContainer).getVisibility());
        // The button row reaches the bottom edge, so no room is held for the hidden banner, and
        // the board still gets a positive height.
        assertEquals(1280, activity.findViewById(R.id.buttons).getBottom());
        assertTrue(activity.findViewById(R.id.gameView).getHeight() > 0);
    }

    @Test
    public void adsStartWithTheScreenAndTheBannerShowsOnceLoaded() {
        ActivityController<GameActivity> controller = build("Normal", 2).create();
        View banner = activity.findViewById(R.id.adViewContainer);
        assertEquals(View.GONE, banner.getVisibility());
        // The rest of the start-up, then 100 ms on the looper, lets the banner report loaded and
        // show.
        controller.start().postCreate(null).resume().visible();
        Boards.idle(100);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(h.c.b.b.i.a.cn2.e().d);
        // The interstitial is already loaded once the screen has started.
        assertTrue(InterstitialAds.interstitialAd.isLoaded());
    }
}
