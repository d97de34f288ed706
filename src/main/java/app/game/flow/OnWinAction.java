package app.game.flow;

import android.preference.PreferenceManager;

import app.dialog.ConfirmDialog;
import app.levels.data.LevelRepository;
import app.util.Shortcuts;

import ads.Analytics;
import ads.SoundManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

import unnamed.RateUsDialogAction;

public final class OnWinAction extends Lambda<Unit> implements Function1<GameActivity, Unit> {
    public final DelayedWinAction outer;

    public OnWinAction(DelayedWinAction delayedWinAction) {
        super(1);
        this.outer = delayedWinAction;
    }

    @Override
    public Unit invoke(GameActivity target) {
        Intrinsics.checkNotNullParameter(target, "it");
        // Sound and both analytics events run on every win, before the rate-us decision.
        SoundManager.playSound(this.outer.outer.activity, SoundManager.Sound.WIN);
        Analytics analytics = Analytics.INSTANCE;
        analytics.logEvent("game_finished", null);
        // The second event name gets map appended, and the level number is sent as the string
        // parameter "level".
        String sb2 = "game_finished_" + this.outer.outer.map;
        String valueOf = String.valueOf(GameActivity.getGame(this.outer.outer.activity).getLevelNumber());
        analytics.logEvent(sb2, MapsKt.mapOf(new Pair<>("level", valueOf)));
        Boolean bool = LevelRepository.rateUsShown;
        // rateUsShown caches the isRateUsShowed preference, which is read from storage only while
        // the cache is still null.
        if (bool == null) {
            bool = Shortcuts.readBoolean("isRateUsShowed", false);
            LevelRepository.rateUsShown = bool;
        }
        // The rate-us dialog is offered once, from level 60 on, and never in the instant app
        if (bool.booleanValue() || this.outer.outer.game.getLevelNumber() < 60) {
            GameActivity.showGameResult(this.outer.outer.activity, this.outer.result.element);
            return Unit.INSTANCE;
        }
        App app = App.getInstance();
        if (app.getResources().getBoolean(R.bool.isInstant)) {
            GameActivity.showGameResult(this.outer.outer.activity, this.outer.result.element);
            return Unit.INSTANCE;
        }
        // The cache and the stored flag are both set before the dialog shows, so it is not offered
        // again, even after a restart.
        LevelRepository.rateUsShown = Boolean.TRUE;
        App a2 = App.getInstance();
        PreferenceManager.getDefaultSharedPreferences(a2).edit().putBoolean("isRateUsShowed", true).apply();
        analytics.logEvent("rate_us_showed", null);
        new ConfirmDialog(this.outer.outer.activity, R.string.rta_dialog_message, R.string.rta_dialog_ok, R.string.rta_dialog_no, new RateUsDialogAction(0, this), new RateUsDialogAction(1, this), null).show();
        return Unit.INSTANCE;
    }
}
