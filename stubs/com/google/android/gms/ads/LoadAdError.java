// Plain stand-in for the mobile ads SDK's load error (not rebuilt).
package com.google.android.gms.ads;

public final class LoadAdError {
}
