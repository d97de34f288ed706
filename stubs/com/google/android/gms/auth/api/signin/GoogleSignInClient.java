// Plain stand-in for the Google sign-in client (not rebuilt): silent sign-in succeeds only with the last
// signed-in account, and sign-out forgets it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    public Task<GoogleSignInAccount> silentSignIn() { return new Task<>(GoogleSignIn.lastAccount != null, GoogleSignIn.lastAccount); }

    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.api.signin.SIGN_IN"); }

    /**
     * Forgets the account at once; the real sign-out completes asynchronously.
     */
    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return new Task<>(true, null);
    }
}
