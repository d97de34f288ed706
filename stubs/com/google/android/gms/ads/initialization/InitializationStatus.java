// Plain stand-in for the mobile ads SDK's initialization status (not rebuilt).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
