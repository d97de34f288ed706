// Plain stand-in for Google sign-in (not rebuilt): nobody is signed in until the sign-in screen answers with a
// result intent; that answer signs in a stand-in account, the last signed-in one until sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return lastAccount; }

    public static GoogleSignInClient getClient(Context context) { return new GoogleSignInClient(); }

    /**
     * Any non-null intent succeeds here; the real one reads the result from it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return new Task<>(false, null);
        }
        lastAccount = new GoogleSignInAccount();
        return new Task<>(true, lastAccount);
    }
}
