/*
 * Puts process-wide statics back to their starting values before each test. waitFor() advances the
 * main looper in small steps while real time passes, so tests can await work that hops between
 * background threads and the main thread.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.InterstitialAds;
import ads.SoundManager;

import app.levels.data.LevelRepository;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Robolectric keeps static fields between the tests of one run: this clears the app's process-wide
 * caches, and waits for work handed between background threads and the main looper.
 */
public final class AppState {
    public static void reset() throws Exception {
        // getFields() sees only public fields. Each static non-final one is set to null, so these
        // fields must be reference types: setting null on a primitive field throws
        // IllegalArgumentException.
        for (Field field : LevelRepository.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.set(null, null);
            }
        }
        SoundManager.soundEnabled = null;
        SoundManager.sounds = null;
        SoundManager.soundPool = null;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.adLoaded = false;
        h.c.b.b.i.a.cn2.e().d = false;
        h.c.b.b.i.a.cn2.e().a.clear();
        BillingClient.setPurchasedForTest(false);
        GoogleSignIn.getClient(null).signOut();
    }

    /** Idles the main looper, 25 ms of its clock at a time, until the condition holds, letting background tasks run between. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 200 rounds of 25 ms looper time plus a 25 ms sleep, about 5 s in all,
        // before this fails. The condition is checked only after an idle.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }
}
