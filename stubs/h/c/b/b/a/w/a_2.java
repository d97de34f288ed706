// Plain stand-in for Google sign-in (not rebuilt): nobody is signed in until the sign-in screen answers with a
// result intent; that answer signs in a stand-in account, the last signed-in one until sign-out.
package h.c.b.b.a.w;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import h.c.b.b.m.i_2;

public final class a_2 {
    static GoogleSignInAccount lastAccount;

    public static GoogleSignInAccount a(Context context) { return lastAccount; }

    public static b getClient(Context context) { return new b(); }

    public static i_2<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return new i_2<>(false, null);
        }
        lastAccount = new GoogleSignInAccount();
        return new i_2<>(true, lastAccount);
    }
}
