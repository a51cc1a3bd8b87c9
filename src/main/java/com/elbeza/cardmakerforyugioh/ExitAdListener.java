/*
 * Keeps a reference to the editor activity but overrides no AdListener callback, so the base
 * class's default handling applies to every event.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the exit prompt's ad. The ad only waits in its view until the exit prompt shows it,
 * so no ad event changes the editor.
 */
public final class ExitAdListener extends AdListener {
    final MainActivity activity;

    public ExitAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
