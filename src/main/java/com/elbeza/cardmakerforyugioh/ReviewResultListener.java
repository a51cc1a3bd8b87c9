/*
 * Receives ReviewDialog's updated counter and whether the OK path was taken.
 */
package com.elbeza.cardmakerforyugioh;

public interface ReviewResultListener {
        void onClicked(int num, boolean reviewYes);
}
