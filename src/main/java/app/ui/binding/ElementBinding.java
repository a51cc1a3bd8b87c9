/*
 * Inflates or wraps the element layout and exposes seven CardView children as typed fields under a
 * FrameLayout root. inflate delegates to bind, which resolves every child by ID in a fixed order.
 * It returns a binding only when all seven are found; otherwise it throws with the resource name
 * of the first ID that was not found. The binding keeps no other state, so the fields stay valid
 * for as long as the inflated views are used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class ElementBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the seven fields is typed CardView, so bind casts every lookup result to CardView and
   * a layout element of another class fails there.
   */
  @NonNull
  public final CardView btnDark;

  @NonNull
  public final CardView btnDivine;

  @NonNull
  public final CardView btnEarth;

  @NonNull
  public final CardView btnFire;

  @NonNull
  public final CardView btnLight;

  @NonNull
  public final CardView btnWater;

  @NonNull
  public final CardView btnWind;

  private ElementBinding(@NonNull FrameLayout rootView, @NonNull CardView btnDark,
      @NonNull CardView btnDivine, @NonNull CardView btnEarth, @NonNull CardView btnFire,
      @NonNull CardView btnLight, @NonNull CardView btnWater, @NonNull CardView btnWind) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnDivine = btnDivine;
    this.btnEarth = btnEarth;
    this.btnFire = btnFire;
    this.btnLight = btnLight;
    this.btnWater = btnWater;
    this.btnWind = btnWind;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null the root gets no container layout params; with attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBinding bind(@NonNull View rootView) {
    // Lookups run dark, divine, earth, fire, light, water, wind, and only the first failure is
    // reported. For example, if both btn_fire and btn_wind are absent, the loop breaks at btn_fire
    // and the message names btn_fire alone.
    int id;
    missingId: {
      id = R.id.btn_dark;
      CardView btnDark = (CardView) ViewFinder.find(R.id.btn_dark, rootView);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btn_divine;
      CardView btnDivine = (CardView) ViewFinder.find(R.id.btn_divine, rootView);
      if (btnDivine == null) {
        break missingId;
      }

      id = R.id.btn_earth;
      CardView btnEarth = (CardView) ViewFinder.find(R.id.btn_earth, rootView);
      if (btnEarth == null) {
        break missingId;
      }

      id = R.id.btn_fire;
      CardView btnFire = (CardView) ViewFinder.find(R.id.btn_fire, rootView);
      if (btnFire == null) {
        break missingId;
      }

      id = R.id.btn_light;
      CardView btnLight = (CardView) ViewFinder.find(R.id.btn_light, rootView);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_water;
      CardView btnWater = (CardView) ViewFinder.find(R.id.btn_water, rootView);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.btn_wind;
      CardView btnWind = (CardView) ViewFinder.find(R.id.btn_wind, rootView);
      if (btnWind == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; since all seven are CardView, swapping
      // two would compile but bind the wrong fields.
      return new ElementBinding((FrameLayout) rootView, btnDark, btnDivine, btnEarth, btnFire,
          btnLight, btnWater, btnWind);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
