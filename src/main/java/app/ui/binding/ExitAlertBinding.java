/*
 * Binds the exit_alert layout to typed fields for its ad container, two buttons, two text views
 * and two plain views. inflate creates the tree and passes its root to bind. bind resolves each id
 * in order and either builds the binding or throws naming the first missing id. The root must be a
 * FrameLayout, and it is exposed through getRoot and getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.cardmakerforyugioh.R;

import util.ViewFinder;

public final class ExitAlertBinding
{
  @NonNull
  public final LinearLayout adViewContainer;
  @NonNull
  public final Button btnCancelExitAlert;
  @NonNull
  public final Button btnOKExitAlert;
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView textViewExitAlertSubtitle;
  @NonNull
  public final TextView textViewExitAlertTitle;
  /**
   * Kept as a plain View, so bind applies no cast to it and an element of any type with this id is
   * accepted.
   */
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;
  
  private ExitAlertBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adViewContainer, @NonNull Button btnCancelExitAlert, @NonNull Button btnOKExitAlert, @NonNull TextView textViewExitAlertSubtitle, @NonNull TextView textViewExitAlertTitle, @NonNull View view1, @NonNull View view2)
  {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnCancelExitAlert = btnCancelExitAlert;
    this.btnOKExitAlert = btnOKExitAlert;
    this.textViewExitAlertSubtitle = textViewExitAlertSubtitle;
    this.textViewExitAlertTitle = textViewExitAlertTitle;
    this.view1 = view1;
    this.view2 = view2;
  }
  
  /**
   * Nested lookups stop at the first null. i keeps the id that failed, so the message names it.
   * For example, a layout lacking btnOKExitAlert reports that id even if view1 and view2 are also
   * absent.
   */
  @NonNull
  public static ExitAlertBinding bind(@NonNull View view)
  {
    int i = R.id.ad_view_container;
    LinearLayout adViewContainer = (LinearLayout)ViewFinder.findChildViewById(i, view);
    if (adViewContainer != null)
    {
      i = R.id.btnCancelExitAlert;
      Button btnCancelExitAlert = (Button)ViewFinder.findChildViewById(i, view);
      if (btnCancelExitAlert != null)
      {
        i = R.id.btnOKExitAlert;
        Button btnOKExitAlert = (Button)ViewFinder.findChildViewById(i, view);
        if (btnOKExitAlert != null)
        {
          i = R.id.textViewExitAlertSubtitle;
          TextView textViewExitAlertSubtitle = (TextView)ViewFinder.findChildViewById(i, view);
          if (textViewExitAlertSubtitle != null)
          {
            i = R.id.textViewExitAlertTitle;
            TextView textViewExitAlertTitle = (TextView)ViewFinder.findChildViewById(i, view);
            if (textViewExitAlertTitle != null)
            {
              i = R.id.view1;
              View view1 = ViewFinder.findChildViewById(i, view);
              if (view1 != null)
              {
                i = R.id.view2;
                View view2 = ViewFinder.findChildViewById(i, view);
                if (view2 != null) {
                  // The root is cast only here, after every child was found. A root that is not a
                  // FrameLayout therefore fails with ClassCastException only when all the ids are
                  // present.
                  return new ExitAlertBinding((FrameLayout)view, adViewContainer, btnCancelExitAlert, btnOKExitAlert, textViewExitAlertSubtitle, textViewExitAlertTitle, view1, view2);
                }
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
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is false so the call returns the layout root, which bind needs. Attachment, if
    // requested, is done by hand next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.exit_alert, parent, false);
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
