/*
 * Dialog for entering one card stat (ATK, DEF, Link or Scale) and an on/off question-mark switch.
 * The caller sets the kind, value and switch state through the setters and shows the dialog so
 * onCreate inflates the binding. It then calls setData to copy those fields into the views.
 * Toggling the switch updates questionMarkOnOff at once through CheckedChangeRouter kind 0, but
 * the typed value is read only on OK. onOkClick then passes kind, value and switch state to the
 * stored listener and dismisses.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.AtkDefDialogBinding;
import common.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AtkDefDialog extends Dialog {

    /**
     * Stats travel as plain strings: the kind is "atk", "def", "link" or anything else (treated as
     * Scale), and the switch state is "on" or "off".
     */
    private String atkOrDef;
    private String inputValue;
    private String questionMarkOnOff;

    private StatsChoiceListener onClickedListener;
    private AtkDefDialogBinding binding;



    /**
     * Defaults are ATK, switch off and value "1000"; they reach the views only once setData runs.
     */
    public AtkDefDialog(Context context) {
        super(context);
        this.atkOrDef = "atk";
        questionMarkOnOff = "off";
        inputValue = "1000";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtkDefDialogBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Kind 0 makes CheckedChangeRouter call onQuestionMarkChanged on each toggle, including
        // the setChecked calls in setData that change the state.
        binding.questionMarkSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(this, 0));
        binding.btnOKAtkDef.setOnClickListener(new IndexedClickListener(this, 4));
    }

    public static void onQuestionMarkChanged(AtkDefDialog atkDefDialog, final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            atkDefDialog.questionMarkOnOff = "on";
        } else {
            atkDefDialog.questionMarkOnOff = "off";
        }
    }


    /**
     * The listener must be a CardStatsClickListener, or the cast throws ClassCastException; a null
     * listener fails on the call. The value is sent as typed, with no numeric check, so an empty
     * field sends an empty string.
     */
    public static void onOkClick(AtkDefDialog atkDefDialog, final View view) {
        atkDefDialog.inputValue = atkDefDialog.binding.editTextAtkDek.getText().toString();
        StatsChoiceListener listener = atkDefDialog.onClickedListener;
        CardStatsClickListener callback = (CardStatsClickListener) listener;
        callback.onClicked(atkDefDialog.atkOrDef, atkDefDialog.inputValue, atkDefDialog.questionMarkOnOff);
        atkDefDialog.dismiss();
    }

    public final String getAtkOrDef() {
        return this.atkOrDef;
    }

    public final String getInputValue() {
        return this.inputValue;
    }

    public final String getQuestionMarkOnOff() {
        return this.questionMarkOnOff;
    }

    public final void setAtkOrDef(String atkOrDef) {
        this.atkOrDef = atkOrDef;
    }

    /**
     * Reads binding, so call it only after onCreate has run. "link" or any unknown kind hides the
     * switch with INVISIBLE, which keeps its space in the layout; for example,
     * setAtkOrDef("scale") shows the Scale title with the switch hidden.
     */
    public final void setData() {
        if (Intrinsics.areEqual(this.atkOrDef, "atk")) {
            binding.textViewAtkDefTitle.setText(R.string.ATK);
            binding.questionMarkSwitch.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(this.atkOrDef, "def")) {
            binding.textViewAtkDefTitle.setText(R.string.DEF);
            binding.questionMarkSwitch.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(this.atkOrDef, "link")) {
            binding.textViewAtkDefTitle.setText(R.string.Link);
            binding.questionMarkSwitch.setVisibility(View.INVISIBLE);
        } else {
            binding.textViewAtkDefTitle.setText(R.string.Scale);
            binding.questionMarkSwitch.setVisibility(View.INVISIBLE);
        }
        binding.editTextAtkDek.setText(this.inputValue);

        // Any state other than "off", null included, checks the switch.
        if (Intrinsics.areEqual(this.questionMarkOnOff, "off")) {
            binding.questionMarkSwitch.setChecked(false);
        } else {
            binding.questionMarkSwitch.setChecked(true);
        }
    }

    public final void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public final void setOnClickedListener(StatsChoiceListener clicks) {
        this.onClickedListener = clicks;
    }

    public final void setQuestionMarkOnOff(String questionMarkOnOff) {
        this.questionMarkOnOff = questionMarkOnOff;
    }
}
