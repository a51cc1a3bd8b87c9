/*
 * Switches the monster text dialog's preview text between an italic and a regular font when its
 * italic checkbox changes, and records the state with setNowItalic.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Context;
import android.widget.CompoundButton;
import androidx.core.content.res.ResourcesCompat;
import app.ui.binding.MonsterSettingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItalicToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MonsterTextDialog dialog;

    public ItalicToggleListener(MonsterTextDialog dialog) {
        this.dialog = dialog;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A null button gives a null id, and the check below then ignores the event.
        Integer id = button != null ? button.getId() : null;

        // Only the checkBoxItalic id acts; changes from any other button sharing this listener do
        // nothing.
        if (id != null && id == R.id.checkBoxItalic) {
            if (isChecked) {
                // The flag is set before the binding check, so if the binding is missing the flag
                // still changes even though the exception stops the font update.
                this.dialog.setNowItalic(true);
                MonsterSettingBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = this.dialog.getContext();
                // The font resource is loaded through the dialog's context.
                binding.textViewDisplaySize.setTypeface(ResourcesCompat.getFont(ctx, R.font.yugiokslim_italic));
            } else {
                this.dialog.setNowItalic(false);
                MonsterSettingBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = this.dialog.getContext();
                binding.textViewDisplaySize.setTypeface(ResourcesCompat.getFont(ctx, R.font.yugioslimr));
            }
        }
    }
}
