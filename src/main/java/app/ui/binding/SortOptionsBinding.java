/*
 * Inflates or wraps the sort_options layout and exposes twelve required children under a
 * FrameLayout root. The children come in four groups of Button, ImageView and TextView, for id
 * ascending, id descending, name ascending and name descending. inflate delegates to bind, which
 * looks up every ID in a fixed order. It builds the binding only if none of the lookups returned
 * null, and otherwise throws with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class SortOptionsBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields come in triples of Button, ImageView and TextView, one triple per prefix: idAsc,
   * idDesc, nameAsc and nameDesc.
   */
  @NonNull
  public final Button idAscButton;

  @NonNull
  public final ImageView idAscImage;

  @NonNull
  public final TextView idAscText;

  @NonNull
  public final Button idDescButton;

  @NonNull
  public final ImageView idDescImage;

  @NonNull
  public final TextView idDescText;

  @NonNull
  public final Button nameAscButton;

  @NonNull
  public final ImageView nameAscImage;

  @NonNull
  public final TextView nameAscText;

  @NonNull
  public final Button nameDescButton;

  @NonNull
  public final ImageView nameDescImage;

  @NonNull
  public final TextView nameDescText;

  /**
   * Parameters follow the triple order, three per prefix. Each position's type repeats every three
   * slots, so a misordered call can still compile while binding a view to the wrong prefix.
   */
  private SortOptionsBinding(@NonNull FrameLayout rootView, @NonNull Button idAscButton,
      @NonNull ImageView idAscImage, @NonNull TextView idAscText, @NonNull Button idDescButton,
      @NonNull ImageView idDescImage, @NonNull TextView idDescText, @NonNull Button nameAscButton,
      @NonNull ImageView nameAscImage, @NonNull TextView nameAscText,
      @NonNull Button nameDescButton, @NonNull ImageView nameDescImage,
      @NonNull TextView nameDescText) {
    this.rootView = rootView;
    this.idAscButton = idAscButton;
    this.idAscImage = idAscImage;
    this.idAscText = idAscText;
    this.idDescButton = idDescButton;
    this.idDescImage = idDescImage;
    this.idDescText = idDescText;
    this.nameAscButton = nameAscButton;
    this.nameAscImage = nameAscImage;
    this.nameAscText = nameAscText;
    this.nameDescButton = nameDescButton;
    this.nameDescImage = nameDescImage;
    this.nameDescText = nameDescText;
  }

  /**
   * Returns the root view that bind was given, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even with a parent. The branch below adds the root only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw after the block can name whichever lookup broke
    // out.
    int id;
    missingId: {
      // Lookups follow the triples in field order: button, image, then text for idAsc, then
      // idDesc, nameAsc and nameDesc. If id_desc_image and name_asc_text are both missing, the
      // loop stops at id_desc_image, the fifth lookup, and only that ID is reported.
      id = R.id.id_asc_button;
      Button idAscButton = (Button) ViewFinder.find(R.id.id_asc_button, rootView);
      if (idAscButton == null) {
        break missingId;
      }

      id = R.id.id_asc_image;
      ImageView idAscImage = (ImageView) ViewFinder.find(R.id.id_asc_image, rootView);
      if (idAscImage == null) {
        break missingId;
      }

      id = R.id.id_asc_text;
      TextView idAscText = (TextView) ViewFinder.find(R.id.id_asc_text, rootView);
      if (idAscText == null) {
        break missingId;
      }

      id = R.id.id_desc_button;
      Button idDescButton = (Button) ViewFinder.find(R.id.id_desc_button, rootView);
      if (idDescButton == null) {
        break missingId;
      }

      id = R.id.id_desc_image;
      ImageView idDescImage = (ImageView) ViewFinder.find(R.id.id_desc_image, rootView);
      if (idDescImage == null) {
        break missingId;
      }

      id = R.id.id_desc_text;
      TextView idDescText = (TextView) ViewFinder.find(R.id.id_desc_text, rootView);
      if (idDescText == null) {
        break missingId;
      }

      id = R.id.name_asc_button;
      Button nameAscButton = (Button) ViewFinder.find(R.id.name_asc_button, rootView);
      if (nameAscButton == null) {
        break missingId;
      }

      id = R.id.name_asc_image;
      ImageView nameAscImage = (ImageView) ViewFinder.find(R.id.name_asc_image, rootView);
      if (nameAscImage == null) {
        break missingId;
      }

      id = R.id.name_asc_text;
      TextView nameAscText = (TextView) ViewFinder.find(R.id.name_asc_text, rootView);
      if (nameAscText == null) {
        break missingId;
      }

      id = R.id.name_desc_button;
      Button nameDescButton = (Button) ViewFinder.find(R.id.name_desc_button, rootView);
      if (nameDescButton == null) {
        break missingId;
      }

      id = R.id.name_desc_image;
      ImageView nameDescImage = (ImageView) ViewFinder.find(R.id.name_desc_image, rootView);
      if (nameDescImage == null) {
        break missingId;
      }

      id = R.id.name_desc_text;
      TextView nameDescText = (TextView) ViewFinder.find(R.id.name_desc_text, rootView);
      if (nameDescText == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed; the argument list repeats the constructor's
      // triple order, and the root cast requires a FrameLayout.
      return new SortOptionsBinding((FrameLayout) rootView, idAscButton, idAscImage, idAscText,
          idDescButton, idDescImage, idDescText, nameAscButton, nameAscImage, nameAscText,
          nameDescButton, nameDescImage, nameDescText);
    }
    // The message carries the full resource name of the failing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
