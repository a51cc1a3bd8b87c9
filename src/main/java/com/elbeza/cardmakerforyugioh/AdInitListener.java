/*
 * Forwards the Mobile Ads SDK initialization status, unchanged, to the static
 * MainActivity.onAdsInitialized once initialization completes.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        MainActivity.onAdsInitialized(status);
    }
}
