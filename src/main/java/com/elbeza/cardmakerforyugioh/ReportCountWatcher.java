/*
 * Updates the report counter label from the report field after each edit; only afterTextChanged
 * does work.
 */
package com.elbeza.cardmakerforyugioh;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.CustomAlertBinding;
import kotlin.jvm.internal.Intrinsics;

// Keeps the report length counter ("n/50") in sync with the report text.
public final class ReportCountWatcher implements TextWatcher {
   final PostActionDialog postActionDialog;

   public ReportCountWatcher(PostActionDialog postActionDialog) {
      this.postActionDialog = postActionDialog;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      CustomAlertBinding binding = this.postActionDialog.binding;
      // binding is a late-set property; if it is still null when the text changes, this throws.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The binding is read again below for the text field, and both reads need it assigned.
      TextView tvReportCount = binding.tvReportCount;
      StringBuilder builder = new StringBuilder();
      CustomAlertBinding currentBinding = this.postActionDialog.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The count is the number of characters in etReport, so "spam" shows "4/50"; the 50 is only
      // display text and nothing here limits the length.
      tvReportCount.setText(builder.append(currentBinding.etReport.getText().length()).append("/50").toString());
   }
}
