/*
 * Inflates or wraps the spell_type layout and exposes seven Button children as typed fields under
 * a FrameLayout root. inflate delegates to bind, which resolves the seven IDs in a fixed order. It
 * returns a binding only when every lookup is non-null, and otherwise throws naming the first ID
 * that failed. The binding holds no other state, so callers use the public fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class SpellTypeBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All seven fields are Button, and every lookup in bind is cast to Button, so a layout element
   * of another class fails with ClassCastException during binding.
   */
  @NonNull
  public final Button btnSpellTypeContinuous;

  @NonNull
  public final Button btnSpellTypeCounter;

  @NonNull
  public final Button btnSpellTypeEquip;

  @NonNull
  public final Button btnSpellTypeField;

  @NonNull
  public final Button btnSpellTypeNomal;

  @NonNull
  public final Button btnSpellTypeQuickPlay;

  @NonNull
  public final Button btnSpellTypeRitual;

  /**
   * Every parameter after the root is a Button. The compiler therefore cannot catch a swapped
   * argument, and the call in bind must keep this exact order: continuous, counter, equip, field,
   * nomal, quick play, ritual.
   */
  private SpellTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSpellTypeContinuous, @NonNull Button btnSpellTypeCounter,
      @NonNull Button btnSpellTypeEquip, @NonNull Button btnSpellTypeField,
      @NonNull Button btnSpellTypeNomal, @NonNull Button btnSpellTypeQuickPlay,
      @NonNull Button btnSpellTypeRitual) {
    this.rootView = rootView;
    this.btnSpellTypeContinuous = btnSpellTypeContinuous;
    this.btnSpellTypeCounter = btnSpellTypeCounter;
    this.btnSpellTypeEquip = btnSpellTypeEquip;
    this.btnSpellTypeField = btnSpellTypeField;
    this.btnSpellTypeNomal = btnSpellTypeNomal;
    this.btnSpellTypeQuickPlay = btnSpellTypeQuickPlay;
    this.btnSpellTypeRitual = btnSpellTypeRitual;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a parent, if given, still supplies layout params.
    // Attaching happens below only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.spell_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellTypeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that a break from the labeled block leaves the failing
    // ID in it.
    int id;
    missingId: {
      // Lookups follow the constructor order. If btn_spell_type_field and btn_spell_type_ritual
      // are both absent, the fourth lookup breaks out first and only btn_spell_type_field is
      // reported.
      id = R.id.btn_spell_type_continuous;
      Button btnSpellTypeContinuous = (Button) ViewFinder.find(R.id.btn_spell_type_continuous, rootView);
      if (btnSpellTypeContinuous == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_counter;
      Button btnSpellTypeCounter = (Button) ViewFinder.find(R.id.btn_spell_type_counter, rootView);
      if (btnSpellTypeCounter == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_equip;
      Button btnSpellTypeEquip = (Button) ViewFinder.find(R.id.btn_spell_type_equip, rootView);
      if (btnSpellTypeEquip == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_field;
      Button btnSpellTypeField = (Button) ViewFinder.find(R.id.btn_spell_type_field, rootView);
      if (btnSpellTypeField == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_nomal;
      Button btnSpellTypeNomal = (Button) ViewFinder.find(R.id.btn_spell_type_nomal, rootView);
      if (btnSpellTypeNomal == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_quick_play;
      Button btnSpellTypeQuickPlay = (Button) ViewFinder.find(R.id.btn_spell_type_quick_play, rootView);
      if (btnSpellTypeQuickPlay == null) {
        break missingId;
      }

      id = R.id.btn_spell_type_ritual;
      Button btnSpellTypeRitual = (Button) ViewFinder.find(R.id.btn_spell_type_ritual, rootView);
      if (btnSpellTypeRitual == null) {
        break missingId;
      }

      // Reached only after all seven buttons were found; the root cast throws ClassCastException
      // if the given view is not a FrameLayout.
      return new SpellTypeBinding((FrameLayout) rootView, btnSpellTypeContinuous, btnSpellTypeCounter,
          btnSpellTypeEquip, btnSpellTypeField, btnSpellTypeNomal, btnSpellTypeQuickPlay,
          btnSpellTypeRitual);
    }
    // getResourceName gives the full name of the failing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
