/*
 * Inflates the atk_def_dialog layout, or wraps an already inflated copy, and exposes its four
 * required child views as typed final fields. Both inflate overloads end in bind, which looks each
 * view up by ID in a fixed order. It either builds the binding or throws, naming the first ID
 * whose lookup came back null. Callers read the public fields directly and use getRoot to place
 * the whole layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class AtkDefDialogBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOKAtkDef;

  @NonNull
  public final EditText editTextAtkDek;

  @NonNull
  public final SwitchCompat questionMarkSwitch;

  @NonNull
  public final TextView textViewAtkDefTitle;

  private AtkDefDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnOKAtkDef,
      @NonNull EditText editTextAtkDek, @NonNull SwitchCompat questionMarkSwitch,
      @NonNull TextView textViewAtkDefTitle) {
    this.rootView = rootView;
    this.btnOKAtkDef = btnOKAtkDef;
    this.editTextAtkDek = editTextAtkDek;
    this.questionMarkSwitch = questionMarkSwitch;
    this.textViewAtkDefTitle = textViewAtkDefTitle;
  }

  /**
   * Returns the same view object that bind received, cast to FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtkDefDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtkDefDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies
    // layout params. Attaching happens only in the branch below, so a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.atk_def_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtkDefDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if the button is found but editTextAtkDek is not, the message ends with the
    // resource name of editTextAtkDek.
    int id;
    missingId: {
      id = R.id.btn_OK_atk_def;
      Button btnOKAtkDef = (Button) ViewFinder.find(R.id.btn_OK_atk_def, rootView);
      if (btnOKAtkDef == null) {
        break missingId;
      }

      id = R.id.editTextAtkDek;
      EditText editTextAtkDek = (EditText) ViewFinder.find(R.id.editTextAtkDek, rootView);
      if (editTextAtkDek == null) {
        break missingId;
      }

      id = R.id.question_mark_switch;
      SwitchCompat questionMarkSwitch = (SwitchCompat) ViewFinder.find(R.id.question_mark_switch, rootView);
      if (questionMarkSwitch == null) {
        break missingId;
      }

      id = R.id.textViewAtkDefTitle;
      TextView textViewAtkDefTitle = (TextView) ViewFinder.find(R.id.textViewAtkDefTitle, rootView);
      if (textViewAtkDefTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new AtkDefDialogBinding((FrameLayout) rootView, btnOKAtkDef, editTextAtkDek,
          questionMarkSwitch, textViewAtkDefTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
