/*
 * Shows a dialog with a transparent background and seven attribute buttons, and reports the tapped
 * one to a listener. onCreate inflates the layout and gives each button a click router. The static
 * on*Click handlers pass a fixed attribute name to selectAttribute, which records it, notifies the
 * listener and dismisses the dialog. setOnClickedListener has to be called before any tap, or
 * selectAttribute throws. The selected attribute and the level/rank string are plain fields that
 * the caller can read and set.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import app.ui.binding.ElementBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class AttributePickerDialog extends Dialog {
    private ElementBinding binding;
    private StringChoiceListener onClickedListener;
    /**
     * Starts as "dark", so getSelectedAttribute returns that before any tap.
     */
    private String selectedAttribute = "dark";
    private String levelOrRank = "level";

    public AttributePickerDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each static handler takes the dialog as a parameter and ignores the View, so a router that
     * holds only the dialog can still reach a fixed attribute.
     */
    public static void onDivineClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("divine");
    }

    public static void onWindClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("wind");
    }

    public static void onEarthClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("earth");
    }

    public static void onDarkClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("dark");
    }

    public static void onFireClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("fire");
    }

    public static void onLightClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("light");
    }

    public static void onWaterClick(AttributePickerDialog dialog, View view) {
        dialog.selectAttribute("water");
    }

    /**
     * Records the value first, so a listener that reads getSelectedAttribute inside onClicked sees
     * the new choice; dismiss runs only after the listener returns.
     */
    private final void selectAttribute(String attr) {
        selectedAttribute = attr;
        // The stored listener is cast to MainAttributeSelectListener, so the one passed to
        // setOnClickedListener has to be of that type. If none was set, the field is null and an
        // uninitialized-property exception is thrown.
        MainAttributeSelectListener listener = (MainAttributeSelectListener) onClickedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        listener.onClicked(attr);
        this.dismiss();
    }

    public final String getLevelOrRank() {
        return levelOrRank;
    }

    public final String getSelectedAttribute() {
        return selectedAttribute;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is assigned before the button wiring below, which re-reads it for each
        // button.
        ElementBinding inflate = ElementBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background replaces the default dialog frame behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.setImageNTitle();

        ElementBinding b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each button gets a router that holds this dialog and its own index, from 0 on the dark
        // button to 6 on the divine button.
        b2.btnDark.setOnClickListener(new MainMenuClickRouter(this, 0));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnLight.setOnClickListener(new MainMenuClickRouter(this, 1));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnEarth.setOnClickListener(new MainMenuClickRouter(this, 2));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnFire.setOnClickListener(new MainMenuClickRouter(this, 3));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnWater.setOnClickListener(new MainMenuClickRouter(this, 4));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnWind.setOnClickListener(new MainMenuClickRouter(this, 5));
        b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.btnDivine.setOnClickListener(new MainMenuClickRouter(this, 6));
    }

    public final void setImageNTitle() {
    }

    public final void setLevelOrRank(String levelOrRank) {
        Intrinsics.checkNotNullParameter(levelOrRank, "<set-?>");
        this.levelOrRank = levelOrRank;
    }

    public final void setOnClickedListener(StringChoiceListener onClickedListener) {
        Intrinsics.checkNotNullParameter(onClickedListener, "listener");
        this.onClickedListener = onClickedListener;
    }

    public final void setSelectedAttribute(String selectedAttribute) {
        Intrinsics.checkNotNullParameter(selectedAttribute, "<set-?>");
        this.selectedAttribute = selectedAttribute;
    }
}
