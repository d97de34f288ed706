/*
 * Main menu activity. Its buttons open MapActivity for the maps "Normal" and "Advances", open the
 * settings dialog, and open premium. On every start it tries a silent Google sign-in unless a
 * sign-out was forced. Both silent and interactive attempts report to SignInResultListener.
 * signedIn holds the outcome for SettingsDialog, whose actions call startSignIn or sign out
 * through the Google client with SignOutListener.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;

import app.dialog.SettingsDialog;
import app.game.flow.BaseActivity;
import app.game.flow.OpenPremiumAction;
import app.game.flow.SignInResultListener;
import app.game.flow.SignOutListener;
import app.levels.data.LevelRepository;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;

import kotlin.Unit;

import net.pelvevo.match.tiles.color.puzzle.R;

/**
 * The main menu: the two maps, settings with sign-in and sound, and premium.
 */
public final class StartActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST = 9001;
    /**
     * Null until a sign-in attempt ends (FALSE at once after a forced sign-out); SettingsDialog hides its
     * sign-in button while it is null.
     */
    public Boolean signedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The map key travels in the "map" extra for MapActivity to read.
        findViewById(R.id.normalButton).setOnClickListener(view -> openMap("Normal"));
        findViewById(R.id.advancedButton).setOnClickListener(view -> openMap("Advances"));
        // signedIn is read when the dialog is built, so its value at that click decides whether
        // the sign-in button shows.
        findViewById(R.id.settingsButton).setOnClickListener(view -> new SettingsDialog(this, signedIn,
                () -> {
                    startSignIn(this);
                    return Unit.INSTANCE;
                },
                () -> {
                    // Bound to this activity, so the Play services task removes the completion
                    // listener when the activity stops.
                    GoogleSignIn.getClient(this).signOut().addOnCompleteListener(this, new SignOutListener<>(this));
                    return Unit.INSTANCE;
                }).show());
        findViewById(R.id.premiumButton).setOnClickListener(view -> new OpenPremiumAction(this).invoke());
    }

    private void openMap(String map) {
        startActivity(new Intent(this, MapActivity.class).putExtra("map", map));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so coming back to the menu repeats the silent sign-in. With a
        // forced sign-out, signedIn becomes FALSE without any request being made.
        if (!LevelRepository.isSignedOutForced()) {
            GoogleSignIn.getClient(this).silentSignIn().addOnCompleteListener(this, new SignInResultListener<>(this));
        } else {
            signedIn = Boolean.FALSE;
        }
    }

    /**
     * Records the manual request, so that a failed answer is not retried, and starts the
     * interactive sign-in.
     */
    public static void startSignIn(StartActivity activity) {
        LevelRepository.manualSignInRequested = Boolean.TRUE;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("manual_play_games_sign_in_requested_v2", true).apply();
        // The result comes back to onActivityResult under DEFAULT_REQUEST.
        activity.startActivityForResult(GoogleSignIn.getClient(activity).getSignInIntent(), DEFAULT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass only through super.
        if (requestCode == DEFAULT_REQUEST) {
            // The interactive result goes to the same listener as the silent sign-in, so both
            // paths end the same way.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(this, new SignInResultListener<>(this));
        }
    }

    /**
     * The client is a local and is not kept in a field. Only its popup view and its top-center
     * gravity are set.
     */
    public void showGamesPopup(GoogleSignInAccount account) {
        GamesClient popupClient = new GamesClient(this, Games.a(account));
        popupClient.setViewForPopups(findViewById(android.R.id.content));
        popupClient.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Clears a forced sign-out, in its cache and preference as SignOutListener sets them.
     */
    public void onSignedIn(GoogleSignInAccount account) {
        signedIn = Boolean.TRUE;
        LevelRepository.signedOutForcedCache = Boolean.FALSE;
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("force_signed_out", false).apply();
    }
}
