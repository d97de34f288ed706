// Plain stand-in for the mobile ads SDK's ad error (not rebuilt).
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's AdError carries a code and a message.
 */
public final class AdError {
}
