/*
 * Hint button handler. With premium, it posts FlagHolder(true) straight to EventBus, where
 * GameActivity.onReward shows the solution. Otherwise it opens a ConfirmDialog whose button
 * actions are HintDialogAction kinds.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import ads.InterstitialAds;

import android.view.View;

import app.dialog.ConfirmDialog;
import app.levels.data.LevelRepository;
import app.settings.model.FlagHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

import net.pelvevo.match.tiles.color.puzzle.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The hint button: premium shows the solution at once; otherwise a loaded rewarded ad is offered,
 * or, with none, premium.
 */
public final class HintClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public HintClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onClick(View view) {
        if (LevelRepository.isPremium()) {
            EventBus.getDefault().post(new FlagHolder(true));
            return;
        }
        // The ad is checked at click time. If it stops being loaded before Watch is pressed,
        // HintDialogAction kind 0 checks again and shows nothing.
        RewardedAd ad = InterstitialAds.interstitialAd;
        if (ad != null && ad.isLoaded()) {
            // Here kind 0 shows the ad and kind 1 opens premium, with ZERO as the cancel action.
            new ConfirmDialog(activity, R.string.hint_ad, R.string.watch, R.string.cancel, new HintDialogAction(0, this), HintCancelAction.ZERO, new HintDialogAction(1, this)).show();
        } else {
            // Only the premium action (kind 2) and the cancel action ONE are given, and the third
            // action is null.
            new ConfirmDialog(activity, R.string.hint_no_ad, R.string.get_premium, R.string.cancel, new HintDialogAction(2, this), HintCancelAction.ONE, null).show();
        }
    }
}
