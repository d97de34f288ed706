// Plain stand-in for Google sign-in (not rebuilt): nobody is signed in, and the interactive sign-in returns canceled.
package h.c.b.b.a.w;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import h.c.b.b.m.i_2;

public final class a_2 {
    public static GoogleSignInAccount a(Context context) { return null; }

    public static b getClient(Context context) { return new b(); }

    public static i_2<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) { return new i_2<>(false, null); }
}
