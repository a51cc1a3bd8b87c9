/*
 * Inflates the block_list layout, or wraps an existing copy, and holds typed references to its two
 * required children under a LinearLayout root. inflate always delegates to bind, which either
 * returns a complete binding or throws naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class BlockListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ListView lvBlockList;

  private BlockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ListView lvBlockList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lvBlockList = lvBlockList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that a break reports btn_back if it is missing, and
    // otherwise lv_block_list.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewFinder.find(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lv_block_list;
      ListView lvBlockList = (ListView) ViewFinder.find(R.id.lv_block_list, rootView);
      if (lvBlockList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view of another class fails with
      // ClassCastException.
      return new BlockListBinding((LinearLayout) rootView, btnBack, lvBlockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
