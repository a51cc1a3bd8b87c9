/*
 * Lets the user pick one of seven spell types and reports the choice as a string. onCreate
 * inflates the layout, clears the window background and gives each button an IndexedClickListener2
 * with an index from 1 to 7. Each handler stores its type in selectedSpellType, passes the same
 * string to the listener and dismisses the dialog. The listener has to be set through
 * setOnClickedListener before any click, or the handler throws.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.SpellTypeBinding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class SpellTypeDialog extends Dialog {
    private SpellTypeBinding binding;
    /**
     * Starts as nomal, the same string handleNormalClick stores, so before any click
     * getSelectedSpellType returns the normal button's value.
     */
    private String selectedSpellType = "nomal";
    /**
     * Null until setOnClickedListener is called; each handler reads it at click time.
     */
    private SpellTypeClickedListener onClickedListener;

    public SpellTypeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Entry points used by the button click listeners
    public static void onFieldClick(SpellTypeDialog dialog, View view) {
        // Public wrapper; the handler it calls is private.
        handleFieldClick(dialog, view);
    }

    public static void onQuickPlayClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the quick-play handler.
        handleQuickPlayClick(dialog, view);
    }

    public static void onNormalClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the normal handler.
        handleNormalClick(dialog, view);
    }

    public static void onRitualClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the ritual handler.
        handleRitualClick(dialog, view);
    }

    public static void onEquipClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the equip handler.
        handleEquipClick(dialog, view);
    }

    public static void onContinuousClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the continuous handler.
        handleContinuousClick(dialog, view);
    }

    public static void onCounterClick(SpellTypeDialog dialog, View view) {
        // Public wrapper for the counter handler.
        handleCounterClick(dialog, view);
    }

    /**
     * Android calls this on first show; binding is set here before any listener is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpellTypeBinding inflate = SpellTypeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        SpellTypeBinding spellTypeDialogBinding = this.binding;
        if (spellTypeDialogBinding != null) {
            this.setContentView((View)spellTypeDialogBinding.getRoot());
            Window window = this.getWindow();
            Intrinsics.checkNotNull(window);
            // ColorDrawable(Color.TRANSPARENT) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            spellTypeDialogBinding = this.binding;
            if (spellTypeDialogBinding != null) {
                // Indices run from 1 to 7 in button order: normal, continuous, equip, quick play,
                // field, ritual, counter; IndexedClickListener2 picks the handler for each index.
                spellTypeDialogBinding.btnSpellTypeNomal.setOnClickListener(new IndexedClickListener2(this, 1));
                spellTypeDialogBinding = this.binding;
                if (spellTypeDialogBinding != null) {
                    spellTypeDialogBinding.btnSpellTypeContinuous.setOnClickListener(new IndexedClickListener2(this, 2));
                    spellTypeDialogBinding = this.binding;
                    if (spellTypeDialogBinding != null) {
                        spellTypeDialogBinding.btnSpellTypeEquip.setOnClickListener(new IndexedClickListener2(this, 3));
                        spellTypeDialogBinding = this.binding;
                        if (spellTypeDialogBinding != null) {
                            spellTypeDialogBinding.btnSpellTypeQuickPlay.setOnClickListener(new IndexedClickListener2(this, 4));
                            spellTypeDialogBinding = this.binding;
                            if (spellTypeDialogBinding != null) {
                                spellTypeDialogBinding.btnSpellTypeField.setOnClickListener(new IndexedClickListener2(this, 5));
                                spellTypeDialogBinding = this.binding;
                                if (spellTypeDialogBinding != null) {
                                    spellTypeDialogBinding.btnSpellTypeRitual.setOnClickListener(new IndexedClickListener2(this, 6));
                                    spellTypeDialogBinding = this.binding;
                                    if (spellTypeDialogBinding != null) {
                                        spellTypeDialogBinding.btnSpellTypeCounter.setOnClickListener(new IndexedClickListener2(this, 7));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only if binding was null at one of the reads above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    /**
     * Sets the type, notifies, then closes, so the listener already sees getSelectedSpellType
     * return counter.
     */
    private static final void handleCounterClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "counter";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("counter");
            dialog.dismiss();
        } else {
            // With no listener set, the click throws and the dialog stays open.
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleCounterClick, with continuous as both the stored type and the value
     * sent.
     */
    private static final void handleContinuousClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "continuous";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("continuous");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Lets the caller preset the type; nothing in this class draws from it, so it only changes
     * what getSelectedSpellType returns.
     */
    public final void setSelectedSpellType(String selectedSpellType) {
        Intrinsics.checkNotNullParameter(selectedSpellType, "<set-?>");
        this.selectedSpellType = selectedSpellType;
    }

    /**
     * Stores a non-null listener, replacing any earlier one.
     */
    public final void setOnClickedListener(SpellTypeClickedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClickedListener = listener;
    }

    /**
     * Same steps as handleCounterClick, with equip.
     */
    private static final void handleEquipClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "equip";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("equip");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleCounterClick, with nomal, the field's initial value.
     */
    private static final void handleNormalClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "nomal";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("nomal");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleCounterClick, with field.
     */
    private static final void handleFieldClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "field";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("field");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleCounterClick, with quickplay.
     */
    private static final void handleQuickPlayClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "quickplay";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {
            ((SpellTypeClickListener)listener).onClicked("quickplay");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }

    }

    /**
     * Same steps as handleCounterClick, with ritual.
     */
    private static final void handleRitualClick(SpellTypeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedSpellType = "ritual";
        SpellTypeClickedListener listener = dialog.onClickedListener;
        if (listener != null) {

            ((SpellTypeClickListener)listener).onClicked("ritual");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Returns the last clicked or preset type, or nomal if neither has happened.
     */
    public final String getSelectedSpellType() {
        return this.selectedSpellType;
    }

}
