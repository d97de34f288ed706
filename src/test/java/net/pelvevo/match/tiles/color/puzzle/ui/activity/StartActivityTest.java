/*
 * Drives the menu's settings and premium dialogs. open builds one StartActivity lazily, reuses it,
 * clicks a menu button and returns the dialog that button showed. The sign-in test feeds results
 * back to the activity's sign-in requests through its shadow. It follows signedIn and the stored
 * preferences through canceled, accepted, signed-out and restarted states. The premium test checks
 * that the buy button grants premium only once the billing stub reports a purchase.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.SoundManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import app.dialog.PremiumDialog;
import app.dialog.SettingsDialog;
import app.levels.data.LevelRepository;
import com.android.billingclient.api.BillingClient;
import net.pelvevo.match.tiles.color.puzzle.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import testutil.AppState;

/** The menu's settings and premium dialogs, driven through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private SharedPreferences prefs;
    private StartActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private Dialog open(int button) {
        // Setting activity to null makes the next call build a new StartActivity.
        if (activity == null) activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsSwitchSoundSignInAndSignOut() throws Exception {
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // onStart: the failed silent sign-in starts the interactive one, which comes back canceled
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Boolean.FALSE, activity.signedIn);

        Dialog settings = open(R.id.settingsButton);
        assertTrue(settings instanceof SettingsDialog);
        // Plays a sound while sound is on, to show the pool works, then clears its record so the
        // later check sees only plays made after the switch is turned off.
        SoundManager.playSound(activity, SoundManager.Sound.WIN);
        ShadowSoundPool pool = shadowOf(SoundManager.soundPool);
        assertTrue(pool.wasResourcePlayed(R.raw.win));
        pool.clearPlayed();
        Switch sound = settings.findViewById(R.id.soundSwitch);
        assertTrue(sound.isChecked());
        // Clicking the switch turns it off and stores soundEnabled as false, after which playSound
        // plays nothing.
        sound.performClick();
        assertFalse(prefs.getBoolean("soundEnabled", true));
        SoundManager.playSound(activity, SoundManager.Sound.WIN);
        assertFalse(pool.wasResourcePlayed(R.raw.win));

        TextView signIn = settings.findViewById(R.id.signInButton);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals("Sign in", signIn.getText().toString());
        // A manual sign-in stores its request flag and starts the sign-in screen with
        // DEFAULT_REQUEST as the request code.
        signIn.performClick();
        assertTrue(prefs.getBoolean("manual_play_games_sign_in_requested_v2", false));
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(StartActivity.DEFAULT_REQUEST, request.requestCode);
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Boolean.FALSE, activity.signedIn);
        assertNull("no retry after a manual request", shadow.getNextStartedActivityForResult());

        // the sign-in screen answers with a result: signed in, and settings offer sign-out
        open(R.id.settingsButton).findViewById(R.id.signInButton).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(Boolean.TRUE, activity.signedIn);
        TextView signOut = open(R.id.settingsButton).findViewById(R.id.signInButton);
        assertEquals("Sign out", signOut.getText().toString());
        // Signing out clears signedIn and stores force_signed_out, which the next start reads.
        signOut.performClick();
        assertEquals(Boolean.FALSE, activity.signedIn);
        assertTrue(prefs.getBoolean("force_signed_out", false));

        // the next start tries no silent sign-in and offers "Sign in", which clears the forced sign-out
        AppState.reset();
        activity = null;
        // open builds a fresh activity here, since activity was set to null after the reset.
        TextView signInAgain = open(R.id.settingsButton).findViewById(R.id.signInButton);
        assertEquals(Boolean.FALSE, activity.signedIn);
        assertEquals("Sign in", signInAgain.getText().toString());
        assertEquals(View.VISIBLE, signInAgain.getVisibility());
        signInAgain.performClick();
        // The shadow is taken again because the earlier one belongs to the first activity.
        shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(Boolean.TRUE, activity.signedIn);
        assertFalse(prefs.getBoolean("force_signed_out", true));
        // isSignedOutForced agrees with the cleared preference.
        assertFalse(LevelRepository.isSignedOutForced());
    }

    @Test
    public void premiumBuyStaysFreeUntilAPurchaseCompletes() throws Exception {
        Dialog premium = open(R.id.premiumButton);
        assertTrue(premium instanceof PremiumDialog);
        TextView buy = premium.findViewById(R.id.buy);
        assertEquals("Become premium for $1.99", buy.getText().toString());
        // Without a purchase, buy closes the dialog, but neither the preference nor isPremium
        // changes.
        buy.performClick();
        assertFalse(premium.isShowing());
        assertFalse(prefs.getBoolean("isPremium", false));
        assertFalse(LevelRepository.isPremium());

        // The billing stub now reports a completed purchase, so the next buy stores isPremium and
        // sets premiumCache to TRUE.
        BillingClient.setPurchasedForTest(true);
        open(R.id.premiumButton).findViewById(R.id.buy).performClick();
        assertTrue(prefs.getBoolean("isPremium", false));
        assertEquals(Boolean.TRUE, LevelRepository.premiumCache);
        assertTrue(LevelRepository.isPremium());
    }
}
