// Plain stand-in for a signed-in Google account (not rebuilt); the sign-in stand-in makes one when its screen answers.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
