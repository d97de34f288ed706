// Plain stand-in for a rewarded ad's reward item (not rebuilt).
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the SDK's reward item gives a type and an amount.
 */
public final class RewardItem {
}
