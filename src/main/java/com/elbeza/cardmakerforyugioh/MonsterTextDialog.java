/*
 * A dialog for editing a monster card's text, its text size and its italic setting, which reports
 * the result to a listener when OK is pressed. The caller fills state through the setters (text,
 * help messages, language, selected view number, size mode). onCreate inflates the binding and
 * builds the help balloon, so the help messages must be set before the dialog is first shown, and
 * setData, setSizeButton and setTextSizeDisplay only work after onCreate. Static handlers take the
 * dialog as their first argument and change its fields. Two size values are kept: an integer for
 * auto mode and a float for manual mode, and autoSizeOrManual decides which one is adjusted and
 * displayed.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import app.ui.binding.MonsterSettingBinding;
import android.graphics.Color;
import android.view.Gravity;
import android.util.TypedValue;

public final class MonsterTextDialog extends Dialog {
    private Balloon balloon;
    MonsterSettingBinding binding;
    /**
     * Holds "auto" or "manual". Every check here treats null as auto and any value other than
     * "auto" as manual.
     */
    private String autoSizeOrManual;
    private CardCreatedListener onClickedListener;
    private String text = "";
    /**
     * The integer size used in auto mode. onTextSizeUp and onTextSizeDown only raise it while it
     * is below 16 and only lower it while it is above 9.
     */
    private int nowTextSize = 9;
    /**
     * The manual-mode size, kept between 4.0 and 16.0 by steps of 1.0 or 0.1.
     */
    private float nowTextSizeFloat = 9.0f;
    private boolean nowItalic;
    private boolean nowEn = true;
    private String nowLanguage = "en";
    /**
     * A value of 1 shows the full size and italic controls in setData, and 2 hides them. Any other
     * value leaves their visibility as it was.
     */
    private int selectedTextViewNum = 1;
    /**
     * Both help messages are joined with a blank line into the balloon text once, in onCreate, so
     * changing them later does not update the balloon.
     */
    private String helpMessage1 = "";
    private String helpMessage2 = "";

    public MonsterTextDialog(Context context) {
        super(context);
        autoSizeOrManual = "auto";
    }

    /**
     * Lowers the manual size by 0.1 without checking the mode. At 4.0 or below nothing changes and
     * the display is not refreshed.
     */
    public static void onTextSizeDownFine(MonsterTextDialog dialog, View view) {
        if (dialog.nowTextSizeFloat > 4.0f) {
            dialog.nowTextSizeFloat -= 0.1f;
            // round to one decimal place
            dialog.nowTextSizeFloat = Math.round(dialog.nowTextSizeFloat * 10.0f) / 10.0f;
            // Needed for values set through the setter: 4.04 becomes 3.94, which rounds to 3.9 and
            // is then clamped to 4.0.
            if (dialog.nowTextSizeFloat < 4.0f)
                dialog.nowTextSizeFloat = 4.0f;
            dialog.setTextSizeDisplay();
        }
    }

    /**
     * Checked means auto, unchecked means manual. The fine-step buttons are updated first. The
     * label is then rewritten for the new mode without touching its typeface.
     */
    public static void onAutoSizeChanged(MonsterTextDialog dialog, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            dialog.autoSizeOrManual = "auto";
        else dialog.autoSizeOrManual = "manual";
        dialog.setSizeButton();
        if (dialog.autoSizeOrManual != null && !dialog.autoSizeOrManual.equals("auto")) {
            dialog.binding.textViewDisplaySize.setText("Text Size " + dialog.nowTextSizeFloat);
            dialog.binding.textViewDisplaySize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dialog.nowTextSizeFloat);
        } else {
            dialog.binding.textViewDisplaySize.setText("Text Size " + dialog.nowTextSize);
            dialog.binding.textViewDisplaySize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) dialog.nowTextSize);
        }
    }

    /**
     * A null mode is reported as auto. The text comes from the edit box, not from the text field.
     * The stored listener is cast to MonsterTextSaveListener, so setOnClickedListener must have
     * been given one before OK is pressed.
     */
    public static void onOkClicked(MonsterTextDialog dialog, View view) {
        if (dialog.autoSizeOrManual == null)
            dialog.autoSizeOrManual = "auto";
        CardCreatedListener onClickedListener = dialog.onClickedListener;
        String s = dialog.binding.editTextMonster.getText().toString();
        int i = dialog.nowTextSize;
        String str = dialog.autoSizeOrManual;
        float f = dialog.nowTextSizeFloat;
        ((MonsterTextSaveListener) onClickedListener).onClicked(s, i, dialog.nowItalic, str, dialog.selectedTextViewNum, f);
        // Dismisses only after the listener has received the values.
        dialog.dismiss();
    }

    public static void onTextSizeUpFine(MonsterTextDialog dialog, View view) {
        if (dialog.nowTextSizeFloat < 16.0f) {
            // Example: 15.97 becomes 16.07, which rounds to 16.1 and is clamped to 16.0.
            dialog.nowTextSizeFloat += 0.1f;
            // round to one decimal place
            dialog.nowTextSizeFloat = Math.round(dialog.nowTextSizeFloat * 10.0f) / 10.0f;
            if (dialog.nowTextSizeFloat > 16.0f)
                dialog.nowTextSizeFloat = 16.0f;
            dialog.setTextSizeDisplay();
        }
    }

    /**
     * Appends circled digit four and ": " to the current text. The other circle handlers do the
     * same with digits one to five.
     */
    public static void onCircle4Clicked(MonsterTextDialog dialog, View view) {
        String string = dialog.binding.editTextMonster.getText().toString();
        dialog.binding.editTextMonster.setText(string + "\u2463: ");
    }

    public static void onCircle2Clicked(MonsterTextDialog dialog, View view) {
        String string = dialog.binding.editTextMonster.getText().toString();
        dialog.binding.editTextMonster.setText(string + "\u2461: ");
    }

    public static void onCircle1Clicked(MonsterTextDialog dialog, View view) {
        String string = dialog.binding.editTextMonster.getText().toString();
        dialog.binding.editTextMonster.setText(string + "\u2460: ");
    }

    /**
     * Manual mode adds 1.0, so 15.5 becomes 16.5 and is clamped to 16.0. Auto mode adds 1 to the
     * integer size up to 16. The display is refreshed even when no value changed.
     */
    public static void onTextSizeUp(MonsterTextDialog dialog, View view) {
        if (dialog.autoSizeOrManual != null && !dialog.autoSizeOrManual.equals("auto")) {
            if (dialog.nowTextSizeFloat < 16.0f) {
                dialog.nowTextSizeFloat += 1.0f;
                // round to one decimal place
                dialog.nowTextSizeFloat = Math.round(dialog.nowTextSizeFloat * 10.0f) / 10.0f;
                if (dialog.nowTextSizeFloat > 16.0f)
                    dialog.nowTextSizeFloat = 16.0f;

            }
        } else if (dialog.nowTextSize < 16)
            dialog.nowTextSize++;
        dialog.setTextSizeDisplay();
    }

    /**
     * The balloon exists only after onCreate. It is shown anchored below the help icon.
     */
    public static void onHelpClicked(MonsterTextDialog dialog, View view) {
        Balloon balloon = dialog.balloon;
        ImageView imageView = dialog.binding.imageViewHelp;
        balloon.showAlignBottom(imageView);
    }

    public static void onCircle5Clicked(MonsterTextDialog dialog, View view) {
        String string = dialog.binding.editTextMonster.getText().toString();
        dialog.binding.editTextMonster.setText(string + "\u2464: ");
    }

    /**
     * Manual mode lowers the float to a floor of 4.0, so 4.5 becomes 3.5 and then 4.0. Auto mode
     * stops the integer at 9, so auto sizes never go below 9 here.
     */
    public static void onTextSizeDown(MonsterTextDialog dialog, View view) {
        if (dialog.autoSizeOrManual != null && !dialog.autoSizeOrManual.equals("auto")) {
            if (dialog.nowTextSizeFloat > 4.0f) {
                dialog.nowTextSizeFloat -= 1.0f;
                // round to one decimal place
                dialog.nowTextSizeFloat = Math.round(dialog.nowTextSizeFloat * 10.0f) / 10.0f;
                if (dialog.nowTextSizeFloat < 4.0f)
                    dialog.nowTextSizeFloat = 4.0f;

            }
        } else if (dialog.nowTextSize > 9)
            dialog.nowTextSize--;
        dialog.setTextSizeDisplay();
    }

    /**
     * Empties only the edit box. The text field keeps its value, but OK reports the empty box.
     */
    public static void onClearAllClicked(MonsterTextDialog dialog, View view) {
        dialog.binding.editTextMonster.setText("");
    }

    public static void onCircle3Clicked(MonsterTextDialog dialog, View view) {
        String string = dialog.binding.editTextMonster.getText().toString();
        dialog.binding.editTextMonster.setText(string + "\u2462: ");
    }

    public final String getAutoSizeOrManual() {
        return autoSizeOrManual;
    }

    public final void setAutoSizeOrManual(String autoSizeOrManual) {
        this.autoSizeOrManual = autoSizeOrManual;
    }

    public final String getHelpMessage1() {
        return helpMessage1;
    }

    public final void setHelpMessage1(String helpMessage1) {
        this.helpMessage1 = helpMessage1;
    }

    public final String getHelpMessage2() {
        return helpMessage2;
    }

    public final void setHelpMessage2(String helpMessage2) {
        this.helpMessage2 = helpMessage2;
    }

    public final boolean getNowEn() {
        return nowEn;
    }

    public final void setNowEn(boolean nowEn) {
        this.nowEn = nowEn;
    }

    public final boolean getNowItalic() {
        return nowItalic;
    }

    public final void setNowItalic(boolean nowItalic) {
        this.nowItalic = nowItalic;
    }

    public final String getNowLanguage() {
        return nowLanguage;
    }

    public final void setNowLanguage(String nowLanguage) {
        this.nowLanguage = nowLanguage;
    }

    public final int getNowTextSize() {
        return nowTextSize;
    }

    public final void setNowTextSize(int nowTextSize) {
        this.nowTextSize = nowTextSize;
    }

    public final float getNowTextSizeFloat() {
        return nowTextSizeFloat;
    }

    public final void setNowTextSizeFloat(float nowTextSizeFloat) {
        this.nowTextSizeFloat = nowTextSizeFloat;
    }

    public final int getSelectedTextViewNum() {
        return selectedTextViewNum;
    }

    public final void setSelectedTextViewNum(int selectedTextViewNum) {
        this.selectedTextViewNum = selectedTextViewNum;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Creates the binding that every view-touching method depends on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MonsterSettingBinding inflate = MonsterSettingBinding.inflate(getLayoutInflater());
        binding = inflate;
        FrameLayout root = inflate.getRoot();
        setContentView(root);
        Window window = getWindow();
        // Replaces the default window background with a transparent one, so only the inflated
        // layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Context context = getContext();
        Balloon.Builder balloonBuilder = new Balloon.Builder(context);
        balloonBuilder.setWidthRatio(0.8f);
        balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
        // The help text is fixed here from the current help messages.
        String string = getHelpMessage1() + "\n\n" + getHelpMessage2();
        balloonBuilder.setText(string);
        balloonBuilder.setTextColor(ContextCompat.getColor(context, R.color.white));
        balloonBuilder.setTextGravity(Gravity.START);
        balloonBuilder.setTextSize(15.0f);
        balloonBuilder.setTextTypeface(2);
        balloonBuilder.setArrowSize(10);
        balloonBuilder.setArrowPosition(0.5f);
        balloonBuilder.setPadding(2);
        balloonBuilder.setCornerRadius(8f);
        balloonBuilder.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_360));
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
        balloonBuilder.build();
        this.balloon = balloonBuilder.build();
        // Each control gets a router built with the dialog and an integer code that tells the
        // router which action to run. Codes 0 to 11 each appear once.
        binding.imageViewHelp.setOnClickListener(new OptionClickRouter(this, 0));
        binding.btnClearAll.setOnClickListener(new OptionClickRouter(this, 6));
        binding.btnCircle1.setOnClickListener(new OptionClickRouter(this, 7));
        binding.btnCircle2.setOnClickListener(new OptionClickRouter(this, 8));
        binding.btnCircle3.setOnClickListener(new OptionClickRouter(this, 9));
        binding.btnCircle4.setOnClickListener(new OptionClickRouter(this, 10));
        binding.btnCircle5.setOnClickListener(new OptionClickRouter(this, 11));
        binding.btnTextSizeUp.setOnClickListener(new OptionClickRouter(this, 1));
        binding.btnTextSizeUp2.setOnClickListener(new OptionClickRouter(this, 2));
        binding.btnTextSizeDown.setOnClickListener(new OptionClickRouter(this, 3));
        binding.btnTextSizeDown2.setOnClickListener(new OptionClickRouter(this, 4));
        // Italic uses its own listener. The auto-size switch goes through a router with code 1.
        binding.checkBoxItalic.setOnCheckedChangeListener(new ItalicToggleListener(this));
        binding.autoSizeSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(this, 1));
        binding.btnOK.setOnClickListener(new OptionClickRouter(this, 5));
    }

    /**
     * Pushes the stored state into the views and requires onCreate to have run. Calling setChecked
     * on the switch can fire its change listener when the checked state actually changes.
     */
    public final void setData() {
        binding.editTextMonster.setText(text);
        int i = selectedTextViewNum;
        if (i != 1) {
            if (i == 2) {
                binding.textViewDisplaySize.setVisibility(View.GONE);
                binding.btnTextSizeUp.setVisibility(View.GONE);
                binding.btnTextSizeUp2.setVisibility(View.GONE);
                binding.btnTextSizeDown.setVisibility(View.GONE);
                binding.btnTextSizeDown2.setVisibility(View.GONE);
                binding.checkBoxItalic.setVisibility(View.GONE);
                binding.autoSizeSwitch.setVisibility(View.GONE);
                binding.imageViewHelp.setVisibility(View.GONE);
                binding.monsterTextView1.setVisibility(View.GONE);
                binding.monsterTextView2.setVisibility(View.GONE);
            }
        } else {
            binding.textViewDisplaySize.setVisibility(View.VISIBLE);
            binding.btnTextSizeUp.setVisibility(View.VISIBLE);
            binding.btnTextSizeDown.setVisibility(View.VISIBLE);
            // Inside this branch selectedTextViewNum is already 1, so only nowEn decides whether
            // italic can be chosen.
            if (nowEn && selectedTextViewNum == 1) {
                binding.checkBoxItalic.setVisibility(View.VISIBLE);
            } else
                binding.checkBoxItalic.setVisibility(View.GONE);
            binding.autoSizeSwitch.setVisibility(View.VISIBLE);
            binding.imageViewHelp.setVisibility(View.VISIBLE);
            binding.monsterTextView1.setVisibility(View.VISIBLE);
            binding.monsterTextView2.setVisibility(View.VISIBLE);
        }
        if (autoSizeOrManual != null && !autoSizeOrManual.equals("auto")) {
            binding.autoSizeSwitch.setChecked(false);
        } else {
            binding.autoSizeSwitch.setChecked(true);
        }
        // Runs last so the fine-step buttons follow the mode. The branch for value 1 does not set
        // them itself.
        setSizeButton();
    }

    public final void setOnClickedListener(CardCreatedListener listener) {
        onClickedListener = listener;
    }

    /**
     * Fine-step buttons appear only in manual mode and only when the selected view is not 2. In
     * auto mode they are always hidden.
     */
    public final void setSizeButton() {
        if (autoSizeOrManual != null && !autoSizeOrManual.equals("auto")) {
            if (selectedTextViewNum != 2) {
                binding.btnTextSizeUp2.setVisibility(View.VISIBLE);
                binding.btnTextSizeDown2.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnTextSizeUp2.setVisibility(View.GONE);
            binding.btnTextSizeDown2.setVisibility(View.GONE);
        }
    }

    /**
     * Ticks the italic box when nowItalic is set but never clears it. Korean and Japanese get
     * their own fonts. For other languages the default font is applied only when not italic, so
     * italic keeps the previous typeface.
     */
    public final void setTextSizeDisplay() {
        if (nowItalic) {
            binding.checkBoxItalic.setChecked(true);
        }
        if ("ko".equals(nowLanguage)) {
            binding.textViewDisplaySize.setTypeface(ResourcesCompat.getFont(getContext(), R.font.monster_text_ko));
        } else if ("ja".equals(nowLanguage)) {
            binding.textViewDisplaySize.setTypeface(ResourcesCompat.getFont(getContext(), R.font.monster_text_ja));
        } else if (!nowItalic) {
            binding.textViewDisplaySize.setTypeface(ResourcesCompat.getFont(getContext(), R.font.yugioslimr));
        }
        // The label text and its own size both follow the active value. A manual 7.5 shows "Text
        // Size 7.5" at 7.5dp, and an auto 9 shows "Text Size 9" at 9dp.
        if (autoSizeOrManual != null && !autoSizeOrManual.equals("auto")) {
            binding.textViewDisplaySize.setText("Text Size " + nowTextSizeFloat);
            binding.textViewDisplaySize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nowTextSizeFloat);
        } else {
            binding.textViewDisplaySize.setText("Text Size " + nowTextSize);
            binding.textViewDisplaySize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nowTextSize);
        }
    }
}
