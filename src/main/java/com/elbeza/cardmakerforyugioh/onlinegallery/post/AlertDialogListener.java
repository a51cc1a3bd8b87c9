/*
 * Callback contract for showing an alert built from six caller-supplied strings.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface AlertDialogListener {
    void alertDialog(String title, String message, String action, String detailMessage, String uploadTitle, String uploadMessage);
}
