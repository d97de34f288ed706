// Plain stand-in for the Google sign-in client (not rebuilt): silent sign-in succeeds only with the last
// signed-in account, and sign-out forgets it.
package h.c.b.b.a.w;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import h.c.b.b.m.i_2;

public final class b {
    public i_2<GoogleSignInAccount> silentSignIn() { return new i_2<>(a_2.lastAccount != null, a_2.lastAccount); }

    public Intent getSignInIntent() { return new Intent("h.c.b.b.a.w.SIGN_IN"); }

    public i_2<Void> signOut() {
        a_2.lastAccount = null;
        return new i_2<>(true, null);
    }
}
