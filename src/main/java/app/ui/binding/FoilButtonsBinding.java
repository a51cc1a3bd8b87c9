/*
 * Binds the foil_buttons layout to six Button fields and its FrameLayout root. bind looks the
 * buttons up by id from btnFoil0 to btnFoil5 and returns a binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first id that was missing. inflate creates
 * the tree, optionally adds it to a parent, and then binds it.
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

public final class FoilButtonsBinding
{
  @NonNull
  public final Button btnFoil0;
  @NonNull
  public final Button btnFoil1;
  @NonNull
  public final Button btnFoil2;
  @NonNull
  public final Button btnFoil3;
  @NonNull
  public final Button btnFoil4;
  @NonNull
  public final Button btnFoil5;
  @NonNull
  private final FrameLayout rootView;
  
  private FoilButtonsBinding(@NonNull FrameLayout rootView, @NonNull Button btnFoil0, @NonNull Button btnFoil1, @NonNull Button btnFoil2, @NonNull Button btnFoil3, @NonNull Button btnFoil4, @NonNull Button btnFoil5)
  {
    this.rootView = rootView;
    this.btnFoil0 = btnFoil0;
    this.btnFoil1 = btnFoil1;
    this.btnFoil2 = btnFoil2;
    this.btnFoil3 = btnFoil3;
    this.btnFoil4 = btnFoil4;
    this.btnFoil5 = btnFoil5;
  }
  
  /**
   * The lookups are nested, so one missing button skips every check after it. i ends up holding
   * that button's id. For example, if btnFoil3 is absent, the message names btnFoil3 regardless of
   * btnFoil4 and btnFoil5.
   */
  @NonNull
  public static FoilButtonsBinding bind(@NonNull View view)
  {
    int i = R.id.btnFoil0;
    Button btnFoil0 = (Button)ViewFinder.findChildViewById(i, view);
    if (btnFoil0 != null)
    {
      i = R.id.btnFoil1;
      Button btnFoil1 = (Button)ViewFinder.findChildViewById(i, view);
      if (btnFoil1 != null)
      {
        i = R.id.btnFoil2;
        Button btnFoil2 = (Button)ViewFinder.findChildViewById(i, view);
        if (btnFoil2 != null)
        {
          i = R.id.btnFoil3;
          Button btnFoil3 = (Button)ViewFinder.findChildViewById(i, view);
          if (btnFoil3 != null)
          {
            i = R.id.btnFoil4;
            Button btnFoil4 = (Button)ViewFinder.findChildViewById(i, view);
            if (btnFoil4 != null)
            {
              i = R.id.btnFoil5;
              Button btnFoil5 = (Button)ViewFinder.findChildViewById(i, view);
              if (btnFoil5 != null) {
                // The root cast happens only here, so a non-FrameLayout root is detected only
                // after all six buttons resolved.
                return new FoilButtonsBinding((FrameLayout)view, btnFoil0, btnFoil1, btnFoil2, btnFoil3, btnFoil4, btnFoil5);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static FoilButtonsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FoilButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // still returning the root itself for bind. attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.foil_buttons, parent, false);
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
