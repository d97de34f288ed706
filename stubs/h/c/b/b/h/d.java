// Plain stand-in for Play Games' entry point (not rebuilt): a is the API key, a(account) the options.
package h.c.b.b.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import h.c.b.b.d.m.a_2;
import h.c.b.b.h.k.l_2;

public final class d {
    public static final a_2.g_2<l_2> a = new a_2.g_2<>();

    public static l_2 a(GoogleSignInAccount account) { return new l_2(); }
}
