// Plain stand-in for a signed-in Google account (not rebuilt); nobody is ever signed in here.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
