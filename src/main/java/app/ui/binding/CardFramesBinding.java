/*
 * Binds the card_frames layout to typed, final view references so callers never look views up by
 * id themselves. inflate builds the view tree and hands its root to bind. bind resolves every
 * required id through ViewFinder, casting each result to the type of its field, and stops at the
 * first id that comes back null. When every lookup succeeds, bind passes the results to the
 * private constructor. The inflated root is both the private rootView and the public layoutFrames,
 * so getRoot, getRootView and layoutFrames all return the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbeza.cardmakerforyugioh.R;

import util.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from. If the layout is inflated again,
 * build a new binding rather than reusing this one.
 */
public final class CardFramesBinding
{
  /**
   * Held as a TextView, so bind's cast requires the layout element with this id to be a TextView
   * or a subclass. Any other type fails with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final TextView btnGoToPre;
  /**
   * Typed as a CardView rather than a Button. Code that wires it up works with a CardView, and the
   * layout element must be a CardView for bind's cast to succeed.
   */
  @NonNull
  public final CardView btnPremiumHelp;
  /**
   * The CardView fields from here through cardViewXyz each hold the element found for the id of
   * the same name. bind checks them in the order their lookups appear, not in field order.
   */
  @NonNull
  public final CardView cardViewBasic;
  @NonNull
  public final CardView cardViewEffect;
  @NonNull
  public final CardView cardViewFusion;
  @NonNull
  public final CardView cardViewGold;
  @NonNull
  public final CardView cardViewLink;
  @NonNull
  public final CardView cardViewNormal;
  @NonNull
  public final CardView cardViewObelisk;
  @NonNull
  public final CardView cardViewOsiris;
  @NonNull
  public final CardView cardViewOthers;
  @NonNull
  public final CardView cardViewPendulum;
  @NonNull
  public final CardView cardViewPendulumEffect;
  @NonNull
  public final CardView cardViewPendulumFusion;
  @NonNull
  public final CardView cardViewPendulumNormal;
  @NonNull
  public final CardView cardViewPendulumRitual;
  @NonNull
  public final CardView cardViewPendulumSynchro;
  @NonNull
  public final CardView cardViewPendulumXyz;
  @NonNull
  public final CardView cardViewPremium;
  @NonNull
  public final CardView cardViewRa;
  @NonNull
  public final CardView cardViewRitual;
  @NonNull
  public final CardView cardViewSpell;
  @NonNull
  public final CardView cardViewSynchro;
  @NonNull
  public final CardView cardViewToken;
  @NonNull
  public final CardView cardViewTokenNoStat;
  @NonNull
  public final CardView cardViewTrap;
  @NonNull
  public final CardView cardViewXyz;
  /**
   * Both ImageView fields are resolved after all the CardViews, so a missing CardView id is
   * reported before either image is looked up.
   */
  @NonNull
  public final ImageView imageViewBackArrow;
  @NonNull
  public final ImageView imageViewHelp;
  /**
   * Not a child lookup: bind stores the root view itself here, so this is the same object that
   * getRootView returns.
   */
  @NonNull
  public final FrameLayout layoutFrames;
  /**
   * The ConstraintLayout fields are resolved only after bind has cast the root to FrameLayout. A
   * root of another type therefore fails before any of them is checked.
   */
  @NonNull
  public final ConstraintLayout layoutFramesBasic;
  @NonNull
  public final ConstraintLayout layoutFramesBasicMonster;
  @NonNull
  public final ConstraintLayout layoutFramesOthers;
  @NonNull
  public final ConstraintLayout layoutFramesPendulumMonster;
  @NonNull
  public final ConstraintLayout layoutFramesPremium;
  /**
   * Private copy of the root; outside code reaches it only through getRootView and getRoot.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * Resolved last, so a layout missing only this id still runs every earlier lookup before bind
   * throws.
   */
  @NonNull
  public final TextView textViewFramesTitle;
  
  private CardFramesBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGoToPre, @NonNull CardView btnPremiumHelp, @NonNull CardView cardViewBasic, @NonNull CardView cardViewEffect, @NonNull CardView cardViewFusion, @NonNull CardView cardViewGold, @NonNull CardView cardViewLink, @NonNull CardView cardViewNormal, @NonNull CardView cardViewObelisk, @NonNull CardView cardViewOsiris, @NonNull CardView cardViewOthers, @NonNull CardView cardViewPendulum, @NonNull CardView cardViewPendulumEffect, @NonNull CardView cardViewPendulumFusion, @NonNull CardView cardViewPendulumNormal, @NonNull CardView cardViewPendulumRitual, @NonNull CardView cardViewPendulumSynchro, @NonNull CardView cardViewPendulumXyz, @NonNull CardView cardViewPremium, @NonNull CardView cardViewRa, @NonNull CardView cardViewRitual, @NonNull CardView cardViewSpell, @NonNull CardView cardViewSynchro, @NonNull CardView cardViewToken, @NonNull CardView cardViewTokenNoStat, @NonNull CardView cardViewTrap, @NonNull CardView cardViewXyz, @NonNull ImageView imageViewBackArrow, @NonNull ImageView imageViewHelp, @NonNull FrameLayout layoutFrames, @NonNull ConstraintLayout layoutFramesBasic, @NonNull ConstraintLayout layoutFramesBasicMonster, @NonNull ConstraintLayout layoutFramesOthers, @NonNull ConstraintLayout layoutFramesPendulumMonster, @NonNull ConstraintLayout layoutFramesPremium, @NonNull TextView textViewFramesTitle)
  {
    this.rootView = rootView;
    this.btnGoToPre = btnGoToPre;
    this.btnPremiumHelp = btnPremiumHelp;
    this.cardViewBasic = cardViewBasic;
    this.cardViewEffect = cardViewEffect;
    this.cardViewFusion = cardViewFusion;
    this.cardViewGold = cardViewGold;
    this.cardViewLink = cardViewLink;
    this.cardViewNormal = cardViewNormal;
    this.cardViewObelisk = cardViewObelisk;
    this.cardViewOsiris = cardViewOsiris;
    this.cardViewOthers = cardViewOthers;
    this.cardViewPendulum = cardViewPendulum;
    this.cardViewPendulumEffect = cardViewPendulumEffect;
    this.cardViewPendulumFusion = cardViewPendulumFusion;
    this.cardViewPendulumNormal = cardViewPendulumNormal;
    this.cardViewPendulumRitual = cardViewPendulumRitual;
    this.cardViewPendulumSynchro = cardViewPendulumSynchro;
    this.cardViewPendulumXyz = cardViewPendulumXyz;
    this.cardViewPremium = cardViewPremium;
    this.cardViewRa = cardViewRa;
    this.cardViewRitual = cardViewRitual;
    this.cardViewSpell = cardViewSpell;
    this.cardViewSynchro = cardViewSynchro;
    this.cardViewToken = cardViewToken;
    this.cardViewTokenNoStat = cardViewTokenNoStat;
    this.cardViewTrap = cardViewTrap;
    this.cardViewXyz = cardViewXyz;
    this.imageViewBackArrow = imageViewBackArrow;
    this.imageViewHelp = imageViewHelp;
    this.layoutFrames = layoutFrames;
    this.layoutFramesBasic = layoutFramesBasic;
    this.layoutFramesBasicMonster = layoutFramesBasicMonster;
    this.layoutFramesOthers = layoutFramesOthers;
    this.layoutFramesPendulumMonster = layoutFramesPendulumMonster;
    this.layoutFramesPremium = layoutFramesPremium;
    this.textViewFramesTitle = textViewFramesTitle;
  }
  
  /**
   * Resolves the views through a chain of nested null checks in a fixed order. Success is reached
   * only at the innermost level, so the binding is created only when every id was found. Any null
   * result drops control out of the nesting to the throw below, and no partial binding is ever
   * returned. The argument must be the root of a card_frames tree, and it must be a FrameLayout.
   */
  @NonNull
  public static CardFramesBinding bind(@NonNull View view)
  {
    // i always holds the id most recently tried. When a lookup fails and control falls out of the
    // nesting, i therefore names the missing view for the error message.
    int i = R.id.btnGoToPre;
    // The cast is applied to whatever ViewFinder returns. A null passes the cast unchanged and is
    // caught by the check below, while a view of the wrong type throws ClassCastException at once.
    TextView btnGoToPre = (TextView)ViewFinder.findChildViewById(i, view);
    // Each later lookup sits inside this block, so one missing id skips every lookup after it.
    if (btnGoToPre != null)
    {
      i = R.id.btnPremiumHelp;
      CardView btnPremiumHelp = (CardView)ViewFinder.findChildViewById(i, view);
      if (btnPremiumHelp != null)
      {
        i = R.id.cardViewBasic;
        CardView cardViewBasic = (CardView)ViewFinder.findChildViewById(i, view);
        if (cardViewBasic != null)
        {
          i = R.id.cardViewEffect;
          CardView cardViewEffect = (CardView)ViewFinder.findChildViewById(i, view);
          if (cardViewEffect != null)
          {
            i = R.id.cardViewFusion;
            CardView cardViewFusion = (CardView)ViewFinder.findChildViewById(i, view);
            if (cardViewFusion != null)
            {
              i = R.id.cardViewGold;
              CardView cardViewGold = (CardView)ViewFinder.findChildViewById(i, view);
              if (cardViewGold != null)
              {
                i = R.id.cardViewLink;
                CardView cardViewLink = (CardView)ViewFinder.findChildViewById(i, view);
                if (cardViewLink != null)
                {
                  i = R.id.cardViewNormal;
                  CardView cardViewNormal = (CardView)ViewFinder.findChildViewById(i, view);
                  if (cardViewNormal != null)
                  {
                    i = R.id.cardViewObelisk;
                    CardView cardViewObelisk = (CardView)ViewFinder.findChildViewById(i, view);
                    if (cardViewObelisk != null)
                    {
                      i = R.id.cardViewOsiris;
                      CardView cardViewOsiris = (CardView)ViewFinder.findChildViewById(i, view);
                      if (cardViewOsiris != null)
                      {
                        i = R.id.cardViewOthers;
                        CardView cardViewOthers = (CardView)ViewFinder.findChildViewById(i, view);
                        if (cardViewOthers != null)
                        {
                          i = R.id.cardViewPendulum;
                          CardView cardViewPendulum = (CardView)ViewFinder.findChildViewById(i, view);
                          if (cardViewPendulum != null)
                          {
                            i = R.id.cardViewPendulumEffect;
                            CardView cardViewPendulumEffect = (CardView)ViewFinder.findChildViewById(i, view);
                            if (cardViewPendulumEffect != null)
                            {
                              i = R.id.cardViewPendulumFusion;
                              CardView cardViewPendulumFusion = (CardView)ViewFinder.findChildViewById(i, view);
                              if (cardViewPendulumFusion != null)
                              {
                                i = R.id.cardViewPendulumNormal;
                                CardView cardViewPendulumNormal = (CardView)ViewFinder.findChildViewById(i, view);
                                if (cardViewPendulumNormal != null)
                                {
                                  i = R.id.cardViewPendulumRitual;
                                  CardView cardViewPendulumRitual = (CardView)ViewFinder.findChildViewById(i, view);
                                  if (cardViewPendulumRitual != null)
                                  {
                                    i = R.id.cardViewPendulumSynchro;
                                    CardView cardViewPendulumSynchro = (CardView)ViewFinder.findChildViewById(i, view);
                                    if (cardViewPendulumSynchro != null)
                                    {
                                      i = R.id.cardViewPendulumXyz;
                                      CardView cardViewPendulumXyz = (CardView)ViewFinder.findChildViewById(i, view);
                                      if (cardViewPendulumXyz != null)
                                      {
                                        // Lookups keep the same pattern through the end of the
                                        // chain. Reordering them changes which id is reported when
                                        // several are missing, since only the first failure is
                                        // named.
                                        i = R.id.cardViewPremium;
                                        CardView cardViewPremium = (CardView)ViewFinder.findChildViewById(i, view);
                                        if (cardViewPremium != null)
                                        {
                                          i = R.id.cardViewRa;
                                          CardView cardViewRa = (CardView)ViewFinder.findChildViewById(i, view);
                                          if (cardViewRa != null)
                                          {
                                            i = R.id.cardViewRitual;
                                            CardView cardViewRitual = (CardView)ViewFinder.findChildViewById(i, view);
                                            if (cardViewRitual != null)
                                            {
                                              i = R.id.cardViewSpell;
                                              CardView cardViewSpell = (CardView)ViewFinder.findChildViewById(i, view);
                                              if (cardViewSpell != null)
                                              {
                                                i = R.id.cardViewSynchro;
                                                CardView cardViewSynchro = (CardView)ViewFinder.findChildViewById(i, view);
                                                if (cardViewSynchro != null)
                                                {
                                                  i = R.id.cardViewToken;
                                                  CardView cardViewToken = (CardView)ViewFinder.findChildViewById(i, view);
                                                  if (cardViewToken != null)
                                                  {
                                                    i = R.id.cardViewTokenNoStat;
                                                    CardView cardViewTokenNoStat = (CardView)ViewFinder.findChildViewById(i, view);
                                                    if (cardViewTokenNoStat != null)
                                                    {
                                                      i = R.id.cardViewTrap;
                                                      CardView cardViewTrap = (CardView)ViewFinder.findChildViewById(i, view);
                                                      if (cardViewTrap != null)
                                                      {
                                                        i = R.id.cardViewXyz;
                                                        CardView cardViewXyz = (CardView)ViewFinder.findChildViewById(i, view);
                                                        if (cardViewXyz != null)
                                                        {
                                                          // Reached only after every CardView id above has
                                                          // resolved.
                                                          i = R.id.imageViewBackArrow;
                                                          ImageView imageViewBackArrow = (ImageView)ViewFinder.findChildViewById(i, view);
                                                          if (imageViewBackArrow != null)
                                                          {
                                                            i = R.id.imageViewHelp;
                                                            ImageView imageViewHelp = (ImageView)ViewFinder.findChildViewById(i, view);
                                                            if (imageViewHelp != null)
                                                            {
                                                              // the root view itself serves as layoutFrames
                                                              FrameLayout layoutFrames = (FrameLayout)view;
                                                              // From here on, lookups run after the root has been
                                                              // cast to FrameLayout. A root that is not a
                                                              // FrameLayout fails with ClassCastException at that
                                                              // cast, before these layouts are checked, while a
                                                              // missing view earlier in the chain still takes the
                                                              // NullPointerException path.
                                                              i = R.id.layoutFramesBasic;
                                                              ConstraintLayout layoutFramesBasic = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                              if (layoutFramesBasic != null)
                                                              {
                                                                i = R.id.layoutFramesBasicMonster;
                                                                ConstraintLayout layoutFramesBasicMonster = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                                if (layoutFramesBasicMonster != null)
                                                                {
                                                                  i = R.id.layoutFramesOthers;
                                                                  ConstraintLayout layoutFramesOthers = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                                  if (layoutFramesOthers != null)
                                                                  {
                                                                    i = R.id.layoutFramesPendulumMonster;
                                                                    ConstraintLayout layoutFramesPendulumMonster = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                                    if (layoutFramesPendulumMonster != null)
                                                                    {
                                                                      i = R.id.layoutFramesPremium;
                                                                      ConstraintLayout layoutFramesPremium = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                                      if (layoutFramesPremium != null)
                                                                      {
                                                                        // Final lookup: if it succeeds, no path remains that
                                                                        // reaches the throw.
                                                                        i = R.id.textViewFramesTitle;
                                                                        TextView textViewFramesTitle = (TextView)ViewFinder.findChildViewById(i, view);
                                                                        if (textViewFramesTitle != null) {
                                                                          // The root appears twice, first as rootView and
                                                                          // again in the layoutFrames position, matching the
                                                                          // constructor's parameter order.
                                                                          return new CardFramesBinding(layoutFrames, btnGoToPre, btnPremiumHelp, cardViewBasic, cardViewEffect, cardViewFusion, cardViewGold, cardViewLink, cardViewNormal, cardViewObelisk, cardViewOsiris, cardViewOthers, cardViewPendulum, cardViewPendulumEffect, cardViewPendulumFusion, cardViewPendulumNormal, cardViewPendulumRitual, cardViewPendulumSynchro, cardViewPendulumXyz, cardViewPremium, cardViewRa, cardViewRitual, cardViewSpell, cardViewSynchro, cardViewToken, cardViewTokenNoStat, cardViewTrap, cardViewXyz, imageViewBackArrow, imageViewHelp, layoutFrames, layoutFramesBasic, layoutFramesBasicMonster, layoutFramesOthers, layoutFramesPendulumMonster, layoutFramesPremium, textViewFramesTitle);
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Runs only when some lookup returned null. For example, if btnGoToPre and btnPremiumHelp
    // resolve but cardViewBasic does not, i still equals R.id.cardViewBasic here. getResourceName
    // then yields that id's full package:type/entry name.
    String resourceName = view.getResources().getResourceName(i);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    // Missing views are reported by throwing, not by returning null, so bind's callers never
    // receive a binding with absent fields.
    throw new NullPointerException(message.toString());
  }
  
  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static CardFramesBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CardFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is passed so LayoutInflater can build layout params from it. attachToRoot is
    // always false, so inflate returns the inflated layout root rather than the parent, and bind
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.card_frames, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so that root is still the layout's own view when
      // it reaches bind.
      parent.addView(root);
    }
    // Any missing id surfaces here as bind's exception, even if the root has already been added to
    // parent.
    return bind(root);
  }
  
  /**
   * Returns the same object as getRootView, widened to View.
   */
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
