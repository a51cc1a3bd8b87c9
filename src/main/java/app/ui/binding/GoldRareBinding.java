/*
 * Binds the gold_rare layout: a FrameLayout root with twenty-four required children, including
 * four check boxes, two edit texts, two spinners, three card views with matching labels and
 * several text views. inflate creates the tree and passes it to bind. bind fetches the children
 * one by one in constructor order, casting each to its widget class. The first absent ID stops the
 * process with an exception. When all are present, the private constructor stores them in final
 * public fields, which callers use for the lifetime of the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class GoldRareBinding implements ViewBinding {
  /**
   * Only accessible through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its btn prefix, this view is typed and cast as a CardView, so callers get CardView
   * methods rather than Button ones.
   */
  @NonNull
  public final CardView btnGoldRareHelp;

  @NonNull
  public final Button btnOKETC;

  @NonNull
  public final CheckBox checkBoxCreator;

  @NonNull
  public final CheckBox checkBoxEdition;

  @NonNull
  public final CheckBox checkBoxID;

  @NonNull
  public final CheckBox checkBoxSerial;

  @NonNull
  public final CardView cvGold1;

  @NonNull
  public final CardView cvGold2;

  @NonNull
  public final CardView cvGoldOff;

  @NonNull
  public final EditText editTextID;

  @NonNull
  public final EditText editTextSerial;

  @NonNull
  public final ImageView imageViewHelp;

  @NonNull
  public final LinearLayout layoutGoldBtns;

  @NonNull
  public final Spinner spinnerCreator;

  @NonNull
  public final Spinner spinnerEdition;

  @NonNull
  public final TextView textViewCreator;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewID;

  @NonNull
  public final TextView textViewSerial;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGoldOff;

  @NonNull
  public final TextView tvGoldRare;

  /**
   * Twenty-five parameters, many of the same type. The call at the end of bind must list them in
   * exactly this order, or views of equal type would be silently swapped.
   */
  private GoldRareBinding(@NonNull FrameLayout rootView, @NonNull CardView btnGoldRareHelp,
      @NonNull Button btnOKETC, @NonNull CheckBox checkBoxCreator, @NonNull CheckBox checkBoxEdition,
      @NonNull CheckBox checkBoxID, @NonNull CheckBox checkBoxSerial, @NonNull CardView cvGold1,
      @NonNull CardView cvGold2, @NonNull CardView cvGoldOff, @NonNull EditText editTextID,
      @NonNull EditText editTextSerial, @NonNull ImageView imageViewHelp,
      @NonNull LinearLayout layoutGoldBtns, @NonNull Spinner spinnerCreator,
      @NonNull Spinner spinnerEdition, @NonNull TextView textViewCreator,
      @NonNull TextView textViewFirst, @NonNull TextView textViewID, @NonNull TextView textViewSerial,
      @NonNull TextView textViewTitle, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGoldOff, @NonNull TextView tvGoldRare) {
    this.rootView = rootView;
    this.btnGoldRareHelp = btnGoldRareHelp;
    this.btnOKETC = btnOKETC;
    this.checkBoxCreator = checkBoxCreator;
    this.checkBoxEdition = checkBoxEdition;
    this.checkBoxID = checkBoxID;
    this.checkBoxSerial = checkBoxSerial;
    this.cvGold1 = cvGold1;
    this.cvGold2 = cvGold2;
    this.cvGoldOff = cvGoldOff;
    this.editTextID = editTextID;
    this.editTextSerial = editTextSerial;
    this.imageViewHelp = imageViewHelp;
    this.layoutGoldBtns = layoutGoldBtns;
    this.spinnerCreator = spinnerCreator;
    this.spinnerEdition = spinnerEdition;
    this.textViewCreator = textViewCreator;
    this.textViewFirst = textViewFirst;
    this.textViewID = textViewID;
    this.textViewSerial = textViewSerial;
    this.textViewTitle = textViewTitle;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGoldOff = tvGoldOff;
    this.tvGoldRare = tvGoldRare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldRareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldRareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflated FrameLayout itself is
    // returned. A true value would return the parent, and bind's search and root cast would act on
    // the wrong view.
    View root = inflater.inflate(R.layout.gold_rare, parent, false);
    if (attachToParent) {
      // Attachment happens only here. A null parent with attachToParent true throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldRareBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the ID of the failed lookup is still available after
    // break.
    int id;
    missingId: {
      // Each step assigns id before searching. A null result breaks out, and the checks for all
      // later IDs are skipped.
      id = R.id.btn_gold_rare_help;
      CardView btnGoldRareHelp = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (btnGoldRareHelp == null) {
        break missingId;
      }

      id = R.id.btn_OK_ETC;
      Button btnOKETC = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnOKETC == null) {
        break missingId;
      }

      id = R.id.checkBoxCreator;
      // The four CheckBox casts, like every typed cast here, throw ClassCastException if the
      // layout declares a different widget class under the ID.
      CheckBox checkBoxCreator = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBoxCreator == null) {
        break missingId;
      }

      id = R.id.checkBoxEdition;
      CheckBox checkBoxEdition = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBoxEdition == null) {
        break missingId;
      }

      id = R.id.checkBoxID;
      CheckBox checkBoxID = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBoxID == null) {
        break missingId;
      }

      id = R.id.checkBoxSerial;
      CheckBox checkBoxSerial = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBoxSerial == null) {
        break missingId;
      }

      id = R.id.cv_gold_1;
      CardView cvGold1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvGold1 == null) {
        break missingId;
      }

      id = R.id.cv_gold_2;
      CardView cvGold2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvGold2 == null) {
        break missingId;
      }

      id = R.id.cv_gold_off;
      CardView cvGoldOff = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvGoldOff == null) {
        break missingId;
      }

      id = R.id.editTextID;
      // Held as EditText, so callers can read and change the entered text without another cast.
      EditText editTextID = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editTextID == null) {
        break missingId;
      }

      id = R.id.editTextSerial;
      EditText editTextSerial = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editTextSerial == null) {
        break missingId;
      }

      id = R.id.imageViewHelp;
      ImageView imageViewHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageViewHelp == null) {
        break missingId;
      }

      id = R.id.layout_gold_btns;
      LinearLayout layoutGoldBtns = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutGoldBtns == null) {
        break missingId;
      }

      id = R.id.spinnerCreator;
      // Both spinners are typed as Spinner, so adapters and selection listeners can be set on
      // these fields directly.
      Spinner spinnerCreator = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerCreator == null) {
        break missingId;
      }

      id = R.id.spinnerEdition;
      Spinner spinnerEdition = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerEdition == null) {
        break missingId;
      }

      id = R.id.textViewCreator;
      TextView textViewCreator = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewCreator == null) {
        break missingId;
      }

      id = R.id.textViewFirst;
      TextView textViewFirst = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.textViewSerial;
      TextView textViewSerial = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewSerial == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      // tv_gold_1, tv_gold_2 and tv_gold_off each pair with the card views checked above. Both
      // halves of each pair are required, and either one missing fails the bind.
      id = R.id.tv_gold_1;
      TextView tvGold1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      TextView tvGold2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_off;
      TextView tvGoldOff = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGoldOff == null) {
        break missingId;
      }

      id = R.id.tv_gold_rare;
      TextView tvGoldRare = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGoldRare == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeeded. Casting rootView throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new GoldRareBinding((FrameLayout) rootView, btnGoldRareHelp, btnOKETC, checkBoxCreator,
          checkBoxEdition, checkBoxID, checkBoxSerial, cvGold1, cvGold2, cvGoldOff, editTextID,
          editTextSerial, imageViewHelp, layoutGoldBtns, spinnerCreator, spinnerEdition,
          textViewCreator, textViewFirst, textViewID, textViewSerial, textViewTitle, tvGold1, tvGold2,
          tvGoldOff, tvGoldRare);
    }
    // Only the first absent ID is named. For example, if editTextID and spinnerEdition are both
    // missing, the message reports editTextID, because its check runs tenth and spinnerEdition's
    // fifteenth.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, which identifies the missing
    // view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
