// Plain stand-in for Play Games' entry point (not rebuilt): a(account) gives the options the clients are built with.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    public static GamesOptions a(GoogleSignInAccount account) { return new GamesOptions(); }

    public static final class GamesOptions {
    }
}
