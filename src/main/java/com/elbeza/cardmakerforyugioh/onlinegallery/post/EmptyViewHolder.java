/*
 * Minimal RecyclerView holder for a row with no bound data; a null view fails at once with
 * NullPointerException.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(Objects.requireNonNull(view));
    }
}
