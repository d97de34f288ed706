/*
 * Base activity for the game screens that answers ScreenHost by handling only the "premium" key
 * and ignoring any other. That key opens PremiumDialog, whose buy action starts a billing flow for
 * the "premium" product. The two layout hooks do nothing here.
 */
package app.game.flow;

import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.PremiumDialog;
import app.levels.data.LevelRepository;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;

public abstract class BaseActivity extends AppCompatActivity implements ScreenHost {
    public void adjustContentView() {
    }

    public void onInitLayout() {
    }

    /**
     * "premium" opens PremiumDialog; its buy runs the purchase, and only a completed purchase sets
     * the stored flag and the cache that isPremium reads.
     */
    @Override
    public void showScreen(String screen) {
        if ("premium".equals(screen)) {
            new PremiumDialog(this, () -> {
                // The purchase callback runs after the dialog action has already returned Unit. A
                // false result leaves both the cache and the preference as they were.
                new BillingClient(this).launchBillingFlow(this, "premium", purchased -> {
                    if (purchased) {
                        LevelRepository.premiumCache = Boolean.TRUE;
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isPremium", true).apply();
                    }
                });
                return Unit.INSTANCE;
            }).show();
        }
    }
}
