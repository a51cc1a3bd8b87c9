/*
 * Callback for a picked item, passed as one string value.
 */
package com.elbeza.cardmakerforyugioh;

public interface OnItemClickedListener {
    public void onClicked(String value);
}
