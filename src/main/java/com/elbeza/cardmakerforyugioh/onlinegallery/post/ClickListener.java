/*
 * Declares no methods; TermsDialog accepts an instance through setOnClickedListener.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface ClickListener {
}
