// Plain stand-in for Play services helpers (not rebuilt): logging, a not-null check, and a call wrapper.
package h.c.b.b.d;

import android.util.Log;
import java.util.Objects;

public final class k_2 {
    public static void e4(String message) { Log.w("Ads", message); }

    public static void S3(String message, Throwable t) { Log.e("Ads", message, t); }

    public static void X3(String message, Throwable t) { Log.e("Ads", message, t); }

    public static <T> T q(T value, String message) { return Objects.requireNonNull(value, message); }

    public static Object Q3(Object call) { return call; }
}
