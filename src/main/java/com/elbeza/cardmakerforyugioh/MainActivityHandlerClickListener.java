/*
 * Sends a click to one of two static MainActivity handlers, chosen by the index given at
 * construction. The handler receives the activity, the MonsterTextDialog target and the clicked
 * view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class MainActivityHandlerClickListener implements View.OnClickListener {

    public final int index;
    public final MainActivity activity;
    public final MonsterTextDialog target;

    public MainActivityHandlerClickListener(MainActivity activity, MonsterTextDialog target, int index) {
        this.index = index;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 picks the first handler, and every other value, negative ones included, falls to
        // the default.
        switch (index) {
            case 0 -> MainActivity.onCreateClick28(activity, target, view);
            default -> MainActivity.onCreateClick8(activity, target, view);
        }
    }
}
