// Stand-in for Google Mobile Ads' InitializationStatus (see com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the library's interface with getAdapterStatusMap().
 */
public final class InitializationStatus {
}
