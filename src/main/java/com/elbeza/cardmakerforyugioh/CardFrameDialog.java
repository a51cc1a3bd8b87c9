/*
 * Shows a two-level picker for card frames. The first screen is a grid of four category cards, and
 * each card swaps in its own list of frame cards; a back arrow or the back key returns to the
 * grid. Tapping a frame card stores its string key in selectedFrame, then passes the registered
 * listener, the key and this dialog to EditorHelpers.pickFrame. All views, the tooltip and the
 * listeners are set up in onCreate, so clickBackButton and onBackPressed throw if called before
 * the dialog is created. isRemoveAd and onClickedListener are read when a tap happens, so they can
 * be set before or after the dialog is shown, but the listener must be set before the first frame
 * is picked.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ui.binding.CardFramesBinding;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.view.Gravity;

/**
 * Both screens share one layout: the category grid (layoutFramesBasic with textViewFramesTitle)
 * and four sub-lists. After any of the click handlers below runs, at most one sub-list is visible.
 */
public final class CardFrameDialog extends Dialog {
    /**
     * Set once in onCreate. Until then it is null, and every access below goes through
     * Intrinsics.throwUninitializedPropertyAccessException, which always throws
     * UninitializedPropertyAccessException, so the throw null after it is never reached.
     */
    private CardFramesBinding binding;
    /**
     * Built in onCreate and shown only by the premium help button, whose listener is also attached
     * in onCreate, so the balloon is always set by the time that button can be tapped.
     */
    private Balloon balloon;
    /**
     * Read inside the click handlers at tap time, not copied in onCreate, so a later setRemoveAd
     * call affects the next tap. It is false by default, which locks the ra, obelisk and osiris
     * frames and lets the premium category show the go-to-premium button.
     */
    private boolean isRemoveAd = false;
    /**
     * Must be set through setOnClickedListener before any frame card is tapped; each frame handler
     * throws UninitializedPropertyAccessException while it is null. The handlers cast it to
     * FrameSelectionHandler, so the object passed in must implement that interface too, or the
     * cast throws ClassCastException.
     */
    private AttributePickedListener onClickedListener;
    /**
     * Key of the most recent pick, written by each frame handler just before it calls pickFrame.
     * It starts as "nomal", the same key the normal-frame card sends, so getSelectedFrame returns
     * that key if no card has been tapped.
     */
    private String selectedFrame = "nomal";

    /**
     * Returns from a sub-list to the category screen. It hides the back arrow, shows the title and
     * the grid, and hides all four sub-lists and both premium buttons. Both the back arrow and
     * onBackPressed use it, so the two paths leave the views in the same state.
     */
    public final void clickBackButton() {
        CardFramesBinding cardFramesBinding = this.binding;
        if (cardFramesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding.imageViewBackArrow.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding2 = this.binding;
        if (cardFramesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Making the title VISIBLE again tells onBackPressed that the grid is showing, so the next
        // back press goes to the default handling instead of coming back here.
        cardFramesBinding2.textViewFramesTitle.setVisibility(View.VISIBLE);
        CardFramesBinding cardFramesBinding3 = this.binding;
        if (cardFramesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding3.layoutFramesBasic.setVisibility(View.VISIBLE);
        CardFramesBinding cardFramesBinding4 = this.binding;
        if (cardFramesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding4.layoutFramesBasicMonster.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding5 = this.binding;
        if (cardFramesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding5.layoutFramesPendulumMonster.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding6 = this.binding;
        if (cardFramesBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding6.layoutFramesOthers.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding7 = this.binding;
        if (cardFramesBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardFramesBinding7.layoutFramesPremium.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding8 = this.binding;
        if (cardFramesBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The help and go-to-premium buttons are hidden explicitly here, as they are in every
        // category handler except the premium one, so they only appear while the premium list is
        // open.
        cardFramesBinding8.btnPremiumHelp.setVisibility(View.GONE);
        CardFramesBinding cardFramesBinding9 = this.binding;
        if (cardFramesBinding9 != null) {
            cardFramesBinding9.btnGoToPre.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only passes the context to Dialog. Views, tooltip and listeners are created in onCreate,
     * which Dialog runs when the dialog is first created or shown.
     */
    public CardFrameDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onBackPressed() {
        CardFramesBinding cardFramesBinding = this.binding;
        if (cardFramesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (cardFramesBinding.textViewFramesTitle.getVisibility() == 4) {
            clickBackButton();
        } else {
            // On the category screen, back keeps Dialog's default behaviour, which cancels the
            // dialog when it is cancelable.
            super.onBackPressed();
        }
    }

    /**
     * Returns the key last stored by a frame handler or by setSelectedFrame, or "nomal" if neither
     * has run.
     */
    public final String getSelectedFrame() {
        return this.selectedFrame;
    }

    /**
     * Returns the value last passed to setRemoveAd, or false if it was never called.
     */
    public final boolean isRemoveAd() {
        return this.isRemoveAd;
    }

    /**
     * Sets up the dialog in order: inflate the binding, clear the window background, build the
     * tooltip, then attach every listener. The lambdas read this.binding when they run, not the
     * locals, so they depend only on the field staying set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CardFramesBinding inflate = CardFramesBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Stored before setContentView and before any listener is registered, so every later
        // this.binding read, including those inside the lambdas, finds it set.
        this.binding = inflate;
        setContentView(inflate.getRoot());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the inflated root's own background show instead of
        // the default dialog window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Tooltip shown by the premium help button
        Balloon.Builder balloonBuilder = new Balloon.Builder(context);
        // Width is 0.8 of the screen width, and the height wraps the text.
        balloonBuilder.setWidthRatio(0.8f);
        balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
        // The tooltip text comes from a string resource, so it follows the device's locale.
        String string = getContext().getString(R.string.premium_attribute_balloon_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        balloonBuilder.setText(string);
        balloonBuilder.setTextColor(ContextCompat.getColor(context, R.color.white_text));
        // The text is start-aligned, size 15, with typeface style 2, which equals Typeface.ITALIC.
        balloonBuilder.setTextGravity(Gravity.START);
        balloonBuilder.setTextSize(15.0f);
        balloonBuilder.setTextTypeface(2);
        balloonBuilder.setArrowSize(10);
        // 0.5 puts the arrow in the middle of the balloon's edge.
        balloonBuilder.setArrowPosition(0.5f);
        balloonBuilder.setPadding(2);
        balloonBuilder.setCornerRadius(8f);
        balloonBuilder.setBackgroundColor(ContextCompat.getColor(context, R.color.accent_5));
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
        balloonBuilder.build();
        // This instance is kept for the dialog's lifetime and reused on every tap of the premium
        // help button.
        this.balloon = balloonBuilder.build();
        CardFramesBinding cardFramesBinding = this.binding;
        if (cardFramesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The on-screen arrow shares clickBackButton with onBackPressed.
        cardFramesBinding.imageViewBackArrow.setOnClickListener(view -> clickBackButton());
        CardFramesBinding cardFramesBinding2 = this.binding;
        if (cardFramesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Basic category: hides the grid, makes the title INVISIBLE, shows the back arrow and the
        // basic-monster list, and hides the other three lists and both premium buttons.
        cardFramesBinding2.cardViewBasic.setOnClickListener(view -> {
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.imageViewBackArrow.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // INVISIBLE rather than GONE, because onBackPressed checks for this exact value;
            // INVISIBLE also keeps the title's space in the layout.
            CardFrameDialog.this.binding.textViewFramesTitle.setVisibility(View.INVISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasic.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasicMonster.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPendulumMonster.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesOthers.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPremium.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnPremiumHelp.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnGoToPre.setVisibility(View.GONE);
        });

        CardFramesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Pendulum category: the same switch as the basic handler, with
        // layoutFramesPendulumMonster as the only list shown.
        binding2.cardViewPendulum.setOnClickListener(view -> {
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.imageViewBackArrow.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.textViewFramesTitle.setVisibility(View.INVISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasic.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasicMonster.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPendulumMonster.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesOthers.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPremium.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnPremiumHelp.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnGoToPre.setVisibility(View.GONE);
        });
        CardFramesBinding cardFramesBinding3 = this.binding;
        if (cardFramesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Others category: the same switch again, showing only layoutFramesOthers.
        cardFramesBinding3.cardViewOthers.setOnClickListener(view -> {
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.imageViewBackArrow.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.textViewFramesTitle.setVisibility(View.INVISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasic.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesBasicMonster.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPendulumMonster.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesOthers.setVisibility(View.VISIBLE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.layoutFramesPremium.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnPremiumHelp.setVisibility(View.GONE);
            if (CardFrameDialog.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardFrameDialog.this.binding.btnGoToPre.setVisibility(View.GONE);
        });
        CardFramesBinding cardFramesBinding4 = this.binding;
        if (cardFramesBinding4 != null) {
            // Premium category: shows layoutFramesPremium and the help button. Unlike the other
            // categories, it does not hide either premium button.
            cardFramesBinding4.cardViewPremium.setOnClickListener(view -> {
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.imageViewBackArrow.setVisibility(View.VISIBLE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.textViewFramesTitle.setVisibility(View.INVISIBLE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.layoutFramesBasic.setVisibility(View.GONE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.layoutFramesBasicMonster.setVisibility(View.GONE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.layoutFramesPendulumMonster.setVisibility(View.GONE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.layoutFramesOthers.setVisibility(View.GONE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.layoutFramesPremium.setVisibility(View.VISIBLE);
                if (CardFrameDialog.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardFrameDialog.this.binding.btnPremiumHelp.setVisibility(View.VISIBLE);
                // btnGoToPre is made visible only when ads are not removed. When isRemoveAd is
                // true, this handler leaves the button as it was, which is GONE if clickBackButton
                // or another category handler ran last.
                if (!CardFrameDialog.this.isRemoveAd) {
                    if (CardFrameDialog.this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardFrameDialog.this.binding.btnGoToPre.setVisibility(View.VISIBLE);
                }
            });
            CardFramesBinding cardFramesBinding5 = this.binding;
            if (cardFramesBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each frame card follows one pattern: store the key, require the listener, then pass
            // the listener, the key and this dialog to EditorHelpers.pickFrame. The key is stored
            // first, so getSelectedFrame already returns it while pickFrame runs.
            cardFramesBinding5.cardViewNormal.setOnClickListener(view -> {
                selectedFrame = "nomal";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                // The cast to FrameSelectionHandler throws ClassCastException unless the
                // registered AttributePickedListener also implements it. This handler does not
                // dismiss the dialog itself; this dialog is handed to pickFrame.
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "nomal", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding6 = this.binding;
            if (cardFramesBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The effect card sends "effect" through the same sequence as the normal card.
            cardFramesBinding6.cardViewEffect.setOnClickListener(view -> {
                selectedFrame = "effect";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "effect", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding7 = this.binding;
            if (cardFramesBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each card writes its key literal twice, once to selectedFrame and once to pickFrame;
            // both copies must change together, or getSelectedFrame and the picked frame will
            // disagree.
            cardFramesBinding7.cardViewRitual.setOnClickListener(view -> {
                selectedFrame = "ritual";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "ritual", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding8 = this.binding;
            if (cardFramesBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding8.cardViewFusion.setOnClickListener(view -> {
                selectedFrame = "fusion";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "fusion", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding9 = this.binding;
            if (cardFramesBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The synchro and xyz cards differ from the others only in their keys.
            cardFramesBinding9.cardViewSynchro.setOnClickListener(view -> {
                selectedFrame = "synchro";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "synchro", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding10 = this.binding;
            if (cardFramesBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding10.cardViewXyz.setOnClickListener(view -> {
                selectedFrame = "xyz";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "xyz", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding11 = this.binding;
            if (cardFramesBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding11.cardViewLink.setOnClickListener(view -> {
                selectedFrame = "link";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "link", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding12 = this.binding;
            if (cardFramesBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pendulum normal card sends "pendulum_nomal", while the pendulum effect card
            // below sends plain "pendulum", not a name built from "effect". Keep these exact
            // strings wherever the keys are matched.
            cardFramesBinding12.cardViewPendulumNormal.setOnClickListener(view -> {
                selectedFrame = "pendulum_nomal";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum_nomal", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding13 = this.binding;
            if (cardFramesBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding13.cardViewPendulumEffect.setOnClickListener(view -> {
                selectedFrame = "pendulum";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding14 = this.binding;
            if (cardFramesBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding14.cardViewPendulumRitual.setOnClickListener(view -> {
                selectedFrame = "pendulum_ritual";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum_ritual", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding15 = this.binding;
            if (cardFramesBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding15.cardViewPendulumFusion.setOnClickListener(view -> {
                selectedFrame = "pendulum_fusion";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum_fusion", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding16 = this.binding;
            if (cardFramesBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding16.cardViewPendulumSynchro.setOnClickListener(view -> {
                selectedFrame = "pendulum_synchro";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum_synchro", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding17 = this.binding;
            if (cardFramesBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding17.cardViewPendulumXyz.setOnClickListener(view -> {
                selectedFrame = "pendulum_xyz";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "pendulum_xyz", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding18 = this.binding;
            if (cardFramesBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The spell, trap and both token cards are not gated by isRemoveAd; a tap always picks
            // them.
            cardFramesBinding18.cardViewSpell.setOnClickListener(view -> {
                selectedFrame = "spell";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "spell", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding19 = this.binding;
            if (cardFramesBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding19.cardViewTrap.setOnClickListener(view -> {
                selectedFrame = "trap";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "trap", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding20 = this.binding;
            if (cardFramesBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardFramesBinding20.cardViewToken.setOnClickListener(view -> {
                selectedFrame = "token";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "token", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding21 = this.binding;
            if (cardFramesBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The token card without stats uses "token_nostats", a key separate from "token".
            cardFramesBinding21.cardViewTokenNoStat.setOnClickListener(view -> {
                selectedFrame = "token_nostats";
                if (CardFrameDialog.this.onClickedListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    throw null;
                }
                EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "token_nostats", CardFrameDialog.this);
            });
            CardFramesBinding cardFramesBinding22 = this.binding;
            if (cardFramesBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Gated frame: when isRemoveAd is false, a tap only shows a short toast, leaves
            // selectedFrame unchanged and skips pickFrame. Example: with the default false and no
            // earlier pick, tapping this card leaves getSelectedFrame at "nomal".
            cardFramesBinding22.cardViewRa.setOnClickListener(view -> {
                if (CardFrameDialog.this.isRemoveAd) {
                    selectedFrame = "ra";
                    if (CardFrameDialog.this.onClickedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                        throw null;
                    }
                    EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "ra", CardFrameDialog.this);
                } else {
                    Toast.makeText(CardFrameDialog.this.getContext(), CardFrameDialog.this.getContext().getString(R.string.you_need_remove_ads), Toast.LENGTH_SHORT).show();
                }
            });
            CardFramesBinding cardFramesBinding23 = this.binding;
            if (cardFramesBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Obelisk uses the same gate and toast as the ra card.
            cardFramesBinding23.cardViewObelisk.setOnClickListener(view -> {
                if (CardFrameDialog.this.isRemoveAd) {
                    selectedFrame = "obelisk";
                    if (CardFrameDialog.this.onClickedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                        throw null;
                    }
                    EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "obelisk", CardFrameDialog.this);
                } else {
                    Toast.makeText(CardFrameDialog.this.getContext(), CardFrameDialog.this.getContext().getString(R.string.you_need_remove_ads), Toast.LENGTH_SHORT).show();
                }
            });
            CardFramesBinding cardFramesBinding24 = this.binding;
            if (cardFramesBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Osiris is the third gated card; ra, obelisk and osiris are the only frame cards that
            // check isRemoveAd.
            cardFramesBinding24.cardViewOsiris.setOnClickListener(view -> {
                if (CardFrameDialog.this.isRemoveAd) {
                    selectedFrame = "osiris";
                    if (CardFrameDialog.this.onClickedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                        throw null;
                    }
                    EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "osiris", CardFrameDialog.this);
                } else {
                    Toast.makeText(CardFrameDialog.this.getContext(), CardFrameDialog.this.getContext().getString(R.string.you_need_remove_ads), Toast.LENGTH_SHORT).show();
                }
            });
            CardFramesBinding cardFramesBinding25 = this.binding;
            if (cardFramesBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the tooltip built in onCreate. It needs both balloon and binding, and onCreate
            // sets both before this listener is attached.
            cardFramesBinding25.btnPremiumHelp.setOnClickListener(view -> {
                Balloon balloon = CardFrameDialog.this.balloon;
                if (balloon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("balloon");
                    throw null;
                } else if (CardFrameDialog.this.binding != null) {
                    CardView cardView = CardFrameDialog.this.binding.btnPremiumHelp;
                    Intrinsics.checkNotNullExpressionValue(cardView, "btnPremiumHelp");
                    // showAlignBottom places the balloon below the anchor view, which here is the
                    // help button itself.
                    balloon.showAlignBottom(cardView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            });
            CardFramesBinding cardFramesBinding26 = this.binding;
            if (cardFramesBinding26 != null) {
                // The go-to-premium button picks the "premium" key through the same path as a
                // frame card. The handler itself does not check isRemoveAd; the button can only be
                // tapped while visible, and the premium category handler shows it only when
                // isRemoveAd is false.
                cardFramesBinding26.btnGoToPre.setOnClickListener(view -> {
                    selectedFrame = "premium";
                    if (CardFrameDialog.this.onClickedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                        throw null;
                    }
                    EditorHelpers.pickFrame((FrameSelectionHandler) CardFrameDialog.this.onClickedListener, "premium", CardFrameDialog.this);
                });
                // Normal end of setup, with every listener attached.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached only if binding were null here, which the assignment near the top of
            // onCreate rules out.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stores the listener used by every frame handler and by the go-to-premium button; passing
     * null fails the check with the name "listener". Calling it again replaces the earlier
     * listener, and the next tap uses the new one.
     */
    public final void setOnClickedListener(AttributePickedListener onClickedListener) {
        Intrinsics.checkNotNullParameter(onClickedListener, "listener");
        this.onClickedListener = onClickedListener;
    }

    /**
     * Can be called before or after show, because the handlers read the field at tap time. The
     * go-to-premium button's visibility reflects the new value only the next time the premium list
     * is opened.
     */
    public final void setRemoveAd(boolean isRemoveAd) {
        this.isRemoveAd = isRemoveAd;
    }

    /**
     * Replaces the stored key without calling pickFrame or changing any view. Null is rejected by
     * checkNotNullParameter, whose message names the parameter "<set-?>".
     */
    public final void setSelectedFrame(String selectedFrame) {
        Intrinsics.checkNotNullParameter(selectedFrame, "<set-?>");
        this.selectedFrame = selectedFrame;
    }
}
