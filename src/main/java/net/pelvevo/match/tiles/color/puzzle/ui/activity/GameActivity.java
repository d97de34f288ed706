/*
 * Game screen activity. onCreate reads the map and level from the intent and wires GameView's
 * callbacks: the counter and swipe sound per step, GameWonListener on solve, and PlayStepsListener
 * on solution toggle. It also wires the restart, undo and hint buttons, may schedule the one-time
 * tip, and loads a banner ad. While started, the activity is registered on EventBus, so a
 * FlagHolder posted by the hint flow reaches onReward and starts the solution shuffle. The static
 * restart is shared by the restart button and the pause dialog actions.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import ads.AdInitTask;
import ads.SoundManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialog.PauseDialog;
import app.dialog.WinDialog;
import app.game.flow.AdContainerListener;
import app.game.flow.BaseActivity;
import app.game.flow.GameWonListener;
import app.game.flow.PlayStepsListener;
import app.game.flow.ShowDialogAfterDelayAction;
import app.game.flow.ShuffleListener;
import app.levels.data.JsonGame;
import app.levels.data.LevelRepository;
import app.settings.model.FlagHolder;
import app.util.Shortcuts;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

import kotlin.Unit;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.anko.AsyncKt;

import unnamed.GameActivityAction;

/**
 * The game screen: one level of one map on the board, with restart, undo and hint.
 */
public final class GameActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1001;
    public String map;
    public JsonGame game;
    /**
     * Set true by onReward when the solution shuffle begins. Other code can change it through
     * setInProgress.
     */
    public boolean inProgress;
    /**
     * Per-activity cache of findViewById results keyed by view id, filled lazily by
     * findCachedViewById.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public static Intent createIntent(Context context, String map, JsonGame game) {
        return new Intent(context, GameActivity.class).putExtra("map", map).putExtra("game", game);
    }

    public static JsonGame getGame(GameActivity activity) {
        return activity.game;
    }

    /**
     * A lookup that finds no view stores null, but the null check makes the next call search again
     * rather than trust the cached null.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Precondition: the intent carries the "map" and "game" extras that createIntent puts. The
        // game is dereferenced straight away for the title.
        map = getIntent().getStringExtra("map");
        game = getIntent().getParcelableExtra("game");
        ((TextView) findCachedViewById(R.id.levelTitle)).setText(getString(R.string.puzzle, game.getLevelNumber()));
        // The counter shows 0 before any step callback fires.
        setCounter(0);
        GameView gameView = (GameView) findCachedViewById(R.id.gameView);
        gameView.setActivity(this);
        gameView.setMode(map);
        gameView.setLevel(game);
        // Each added step shows the view's running total and plays the swipe sound.
        gameView.setOnStepAdded(steps -> {
            setCounter(steps);
            SoundManager.playSound(this, SoundManager.Sound.SWIPE);
            return Unit.INSTANCE;
        });
        // The solve listener gets the same map and level, so the stored record is keyed by this
        // level's objectId.
        gameView.setOnSolved(new GameWonListener(this, map, game));
        gameView.setOnSolutionToggled(new PlayStepsListener(this));
        // Kind 0 of GameButtonClickListener restarts the level and kind 1 undoes.
        findCachedViewById(R.id.restart).setOnClickListener(new GameButtonClickListener(0, this));
        findCachedViewById(R.id.undo).setOnClickListener(new GameButtonClickListener(1, this));
        findCachedViewById(R.id.hint).setOnClickListener(new HintClickListener(this));
        // The tip plays once, on the first level of a map.
        Boolean tutorialShown = LevelRepository.tutorialShown;
        // LevelRepository's cached value wins, and the preference is read only while the cache is
        // still null, as in a fresh process.
        if (tutorialShown == null) {
            tutorialShown = Shortcuts.readBoolean("isTutorialShown", false);
        }
        // Example: cache null, preference false and level 1 schedule the tip and store true in
        // both. Level 2 schedules nothing and changes neither.
        if (game.getLevelNumber() == 1 && !tutorialShown) {
            tutorialShown = Boolean.TRUE;
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isTutorialShown", true).apply();
            AsyncKt.doAsync(this, null, new ShowDialogAfterDelayAction(this));
        }
        // Written back on every path, so later game screens in this process skip the preference
        // read.
        LevelRepository.tutorialShown = tutorialShown;
        // Posted to the view's queue, so AdInitTask runs on the UI thread after onCreate returns.
        gameView.post(new AdInitTask(this));
        AdView adView = new AdView(this);
        adView.setAdListener(new AdContainerListener(this));
        ((FrameLayout) findCachedViewById(R.id.adViewContainer)).addView(adView);
        // The banner is added to its container before its request is made.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so rewards are delivered only while this screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A rewarded ad that closed after its reward shows the solution.
     */
    @Subscribe
    public void onReward(FlagHolder reward) {
        // A FlagHolder with a false value is ignored.
        if (reward.value) {
            // The flag is set before the background task starts, so it is already true when the
            // shuffle is posted.
            setInProgress(true);
            AsyncKt.doAsync(this, null, new ShuffleListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the pause dialog instead of leaving. Its three actions are kinds 1 (finish),
        // 2 (undo) and 0 (restart), in that argument order.
        new PauseDialog(this, new PauseDialogAction(1, this), new PauseDialogAction(2, this), new PauseDialogAction(0, this)).show();
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * The moves string is formatted with the count, for example 0 right after a restart.
     */
    public void setCounter(int moves) {
        ((TextView) findCachedViewById(R.id.counter)).setText(getString(R.string.moves, moves));
    }

    public static void showGameResult(GameActivity activity, int moves) {
        // The win dialog gets the player's moves alongside the length of the level's steps array,
        // for example 14 moves against 12 steps.
        new WinDialog(activity, moves, getGame(activity).getSteps().length, new GameActivityAction(0, activity),
                new GameActivityAction(1, activity), new GameActivityAction(2, activity)).show();
    }

    /**
     * Restarts the level: the board shrinks away, grows back as at the start, and the moves count
     * from 0.
     */
    public static void restart(GameActivity activity) {
        activity.setCounter(0);
        ((GameView) activity.findCachedViewById(R.id.gameView)).shuffle(true, false);
    }
}
