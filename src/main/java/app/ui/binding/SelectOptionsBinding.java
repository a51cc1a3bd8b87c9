/*
 * Binds the select_options layout to its two buttons and its FrameLayout root. bind looks up
 * btnSelectFoil and then btnSelectImage, and it builds the binding only when both are present.
 * Otherwise it throws with the missing id's resource name. inflate creates the tree and binds it.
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

public final class SelectOptionsBinding
{
  @NonNull
  public final Button btnSelectFoil;
  @NonNull
  public final Button btnSelectImage;
  @NonNull
  private final FrameLayout rootView;
  
  private SelectOptionsBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelectFoil, @NonNull Button btnSelectImage)
  {
    this.rootView = rootView;
    this.btnSelectFoil = btnSelectFoil;
    this.btnSelectImage = btnSelectImage;
  }
  
  /**
   * If btnSelectFoil is missing, i is never advanced, so the message names btnSelectFoil and
   * btnSelectImage is never looked up.
   */
  @NonNull
  public static SelectOptionsBinding bind(@NonNull View view)
  {
    int i = R.id.btnSelectFoil;
    Button btnSelectFoil = (Button)ViewFinder.findChildViewById(i, view);
    if (btnSelectFoil != null)
    {
      i = R.id.btnSelectImage;
      Button btnSelectImage = (Button)ViewFinder.findChildViewById(i, view);
      if (btnSelectImage != null) {
        return new SelectOptionsBinding((FrameLayout)view, btnSelectFoil, btnSelectImage);
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static SelectOptionsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SelectOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflated with attachToRoot false so bind gets the layout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public View getRoot()
  {
    return getRootView();
  }
  
  @NonNull
  public FrameLayout getRootView()
  {
    return rootView;
  }
}
