/*
 * Shows a card's name and description in a dialog whose window background is transparent. Callers
 * store the text through the setters, and setData copies it into the inflated views. The binding
 * exists only after onCreate, so setData must run once the dialog has been created, for example
 * after show().
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.ui.binding.CardDetailBinding;

public final class CardDetailDialog extends Dialog {
    @NotNull
    private String cardDescription = "";
    @NotNull
    private String cardName = "";
    private OnItemClickListener onClickedListener;
    private CardDetailBinding binding;

    public CardDetailDialog(@NotNull Context context) {
        super(context);
    }

    @NotNull
    public final String getCardDescription() {
        return this.cardDescription;
    }

    @NotNull
    public final String getCardName() {
        return this.cardName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here and nowhere else, so it stays null until the dialog is
        // created and setData called earlier would throw.
        binding = CardDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        Window window = getWindow();
        Objects.requireNonNull(window);
        // A transparent window background removes the default dialog background, so only the
        // inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Only stores the text; the views change on the next setData call, so setData must be called
     * again after changing it.
     */
    public final void setCardDescription(@NotNull String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public final void setCardName(@NotNull String cardName) {
        this.cardName = cardName;
    }

    public final void setData() {
        binding.tvDetailCardName.setText(cardName);
        binding.tvDetailDesc.setText(cardDescription);
    }

    public final void setOnClickedListener(@NotNull OnItemClickListener listener) {
        onClickedListener = listener;
    }
}
