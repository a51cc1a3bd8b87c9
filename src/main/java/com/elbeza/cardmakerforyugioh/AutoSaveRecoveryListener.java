/*
 * Fits the card-name text views into the space left of the attribute icon for the device's first
 * locale, then stores the resulting horizontal text scale on MainActivity. run() makes two passes.
 * adjustTextScale shrinks the matching views in one step by the ratio of free space to current
 * width. adjustTextScale2 then trims the active view's scale by 0.01 and, if the activity has a
 * Handler, posts this same object to it so that run() executes again. All state lives on the
 * activity: its binding, its locale configuration, cardNameFontNum and the scale setters.
 */
package com.elbeza.cardmakerforyugioh;

import android.os.Handler;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a Runnable: adjustTextScale2 posts this instance to the activity's Handler, which
 * executes run() again.
 */
public final class AutoSaveRecoveryListener extends Thread {

    /**
     * Activity whose binding, resources and scale setters every pass reads and writes; its binding
     * must be initialized before run() executes.
     */
    final MainActivity activity;

    public AutoSaveRecoveryListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * One-step fit: for each name view tied to the current locale, multiplies its horizontal text
     * scale by availableWidth / currentWidth so that its extent matches the gap up to the icon,
     * then records the new scale for that locale.
     */
    private final void adjustTextScale() {
        final ActivityMainBinding binding = this.activity.binding;
        ActivityMainBinding binding2;
        // Kotlin lateinit guard: if the activity's binding was never set, this call throws
        // UninitializedPropertyAccessException, so the null assignment after it is never reached;
        // the same guard repeats before every binding access below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        } else {
            binding2 = binding;
        }
        // The icon's left edge is the limit that every name view must stay within.
        final int left = binding2.imageViewAttribute.getLeft();
        final ActivityMainBinding binding3 = this.activity.binding;
        ActivityMainBinding binding4;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        } else {
            binding4 = binding3;
        }
        // Korean maps to two views, textViewName and textViewName2, so both are fitted for ko_KR.
        final kotlin.Pair namePair = new kotlin.Pair((TextView)binding4.textViewName, "ko_KR");
        final ActivityMainBinding binding5 = this.activity.binding;
        ActivityMainBinding binding6;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        } else {
            binding6 = binding5;
        }
        final kotlin.Pair name2Pair = new kotlin.Pair((TextView)binding6.textViewName2, "ko_KR");
        final ActivityMainBinding binding7 = this.activity.binding;
        ActivityMainBinding binding8;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        } else {
            binding8 = binding7;
        }
        final kotlin.Pair nameJpPair = new kotlin.Pair((TextView)binding8.textViewNameJp, "ja_JP");
        final ActivityMainBinding binding9 = this.activity.binding;
        ActivityMainBinding binding10;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding10 = null;
        } else {
            binding10 = binding9;
        }
        final kotlin.Pair[] array = { namePair, name2Pair, nameJpPair, new kotlin.Pair((TextView)binding10.textViewNameEn, "en_US") };
        final List pairs = java.util.Arrays.asList(array);
        // First configured locale as language_COUNTRY text, for example "en_US"; only an exact
        // match with one of the pair strings selects a view, so any other locale makes the loop
        // return without changes.
        final String string = this.activity.getResources().getConfiguration().getLocales().get(0).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        final Iterator iterator = pairs.iterator();
        while (true) {
            TextView textView;
            String pairLocale;
            // The inner loop skips pairs whose locale differs and returns once the list is
            // exhausted.
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                final kotlin.Pair pair = (kotlin.Pair) iterator.next();
                textView = (TextView)pair.getFirst();
                pairLocale = (String)pair.getSecond();
                if (string.equals(pairLocale)) {
                    break;
                }
            }
            // Free space is measured from the view's own left edge to the icon's left edge.
            final int left2 = textView.getLeft();
            final int width = textView.getRight() - left2;
            // Only shrink names that run past the attribute icon
            if (width <= left - left2) {
                continue;
            }
            // Example: a view spanning 20..320 (width 300) with the icon at 260 gives 240 / 300 =
            // 0.8, so a scale of 1.0 becomes 0.8.
            final float textScaleX = (left - left2) / (float)width;
            // A zero or negative ratio, which happens when the icon starts at or before the view's
            // left edge, leaves the scale unchanged.
            if (textScaleX > 0.0f) {
                textView.setTextScaleX(textView.getTextScaleX() * textScaleX);
                // Each hash branch is confirmed with equals, and then the new scale goes to the
                // setter for that locale: en_US to setScaleXEn, ja_JP to setScaleXJp and ko_KR to
                // setScaleX.
                final int hashCode = string.hashCode();
                if (hashCode == 96646644) {
                    if (!string.equals("en_US")) {
                        continue;
                    }
                    this.activity.setScaleXEn(textView.getTextScaleX());
                }
                else if (hashCode == 100876622) {
                    if (!string.equals("ja_JP")) {
                        continue;
                    }
                    this.activity.setScaleXJp(textView.getTextScaleX());
                }
                else {
                    if (hashCode != 102217250 || !string.equals("ko_KR")) {
                        continue;
                    }
                    this.activity.setScaleX(textView.getTextScaleX());
                }
            }
        }
    }

    /**
     * Incremental fit: picks the one name view shown for the locale (for Korean, chosen by
     * cardNameFontNum). If that view's right edge passes the icon's left edge, it lowers the
     * view's scale by 0.01 and reposts this object so the check runs again.
     */
    private final void adjustTextScale2() {
        final ActivityMainBinding binding = this.activity.binding;
        ActivityMainBinding binding2;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        } else {
            binding2 = binding;
        }
        // All four right edges are read before the branch, so the comparison uses the positions
        // from the start of this pass.
        final int left = binding2.imageViewAttribute.getLeft();
        final ActivityMainBinding binding3 = this.activity.binding;
        ActivityMainBinding binding4;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        } else {
            binding4 = binding3;
        }
        final int right = binding4.textViewName.getRight();
        final ActivityMainBinding binding5 = this.activity.binding;
        ActivityMainBinding binding6;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        } else {
            binding6 = binding5;
        }
        final int right2 = binding6.textViewName2.getRight();
        final ActivityMainBinding binding7 = this.activity.binding;
        ActivityMainBinding binding8;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        } else {
            binding8 = binding7;
        }
        final int right3 = binding8.textViewNameEn.getRight();
        final ActivityMainBinding binding9 = this.activity.binding;
        ActivityMainBinding binding10;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding10 = null;
        } else {
            binding10 = binding9;
        }
        final int right4 = binding10.textViewNameJp.getRight();
        // Korean uses cardNameFontNum to pick the view: "1" selects textViewName, "2" selects
        // textViewName2, and any other value changes nothing.
        if (Intrinsics.areEqual(this.activity.getResources().getConfiguration().getLocales().get(0).toString(), "ko_KR")) {
            final String cardNameFontNum = this.activity.getCardNameFontNum();
            if (Intrinsics.areEqual(cardNameFontNum, "1")) {
                if (right > left) {
                    final ActivityMainBinding binding11 = this.activity.binding;
                    ActivityMainBinding binding12;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding12 = null;
                    } else {
                        binding12 = binding11;
                    }
                    // Fixed step: for example, 0.80 becomes 0.79; the value is applied to the view
                    // and stored through setScaleX.
                    final float textScaleX = binding12.textViewName.getTextScaleX() - 0.01f;
                    final ActivityMainBinding binding13 = this.activity.binding;
                    ActivityMainBinding binding14;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding14 = null;
                    } else {
                        binding14 = binding13;
                    }
                    binding14.textViewName.setTextScaleX(textScaleX);
                    this.activity.setScaleX(textScaleX);
                    // With no Handler, the pass ends after this one step; otherwise run() is
                    // queued again, which repeats adjustTextScale as well.
                    final Handler handler = this.activity.getHandler();
                    if (handler != null) {
                        handler.post((Runnable)this);
                    }
                }
            }
            else if (Intrinsics.areEqual(cardNameFontNum, "2") && right2 > left) {
                final ActivityMainBinding binding11 = this.activity.binding;
                ActivityMainBinding binding12;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding12 = null;
                } else {
                    binding12 = binding11;
                }
                final float textScaleX = binding12.textViewName2.getTextScaleX() - 0.01f;
                final ActivityMainBinding binding13 = this.activity.binding;
                ActivityMainBinding binding14;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding14 = null;
                } else {
                    binding14 = binding13;
                }
                binding14.textViewName2.setTextScaleX(textScaleX);
                this.activity.setScaleX(textScaleX);
                final Handler handler = this.activity.getHandler();
                if (handler != null) {
                    handler.post((Runnable)this);
                }
            }
        }
        else if (Intrinsics.areEqual(this.activity.getResources().getConfiguration().getLocales().get(0).toString(), "ja_JP")) {
            if (right4 > left) {
                final ActivityMainBinding binding11 = this.activity.binding;
                ActivityMainBinding binding12;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding12 = null;
                } else {
                    binding12 = binding11;
                }
                final float textScaleX = binding12.textViewNameJp.getTextScaleX() - 0.01f;
                final ActivityMainBinding binding13 = this.activity.binding;
                ActivityMainBinding binding14;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding14 = null;
                } else {
                    binding14 = binding13;
                }
                binding14.textViewNameJp.setTextScaleX(textScaleX);
                this.activity.setScaleXJp(textScaleX);
                final Handler handler = this.activity.getHandler();
                if (handler != null) {
                    handler.post((Runnable)this);
                }
            }
        }
        else if (right3 > left) {
            final ActivityMainBinding binding11 = this.activity.binding;
            ActivityMainBinding binding12;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding12 = null;
            } else {
                binding12 = binding11;
            }
            final float textScaleX = binding12.textViewNameEn.getTextScaleX() - 0.01f;
            final ActivityMainBinding binding13 = this.activity.binding;
            ActivityMainBinding binding14;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding14 = null;
            } else {
                binding14 = binding13;
            }
            binding14.textViewNameEn.setTextScaleX(textScaleX);
            this.activity.setScaleXEn(textScaleX);
            final Handler handler = this.activity.getHandler();
            if (handler != null) {
                handler.post((Runnable)this);
            }
        }
    }

    @Override
    public void run() {
        // The proportional fit runs first and the 0.01 step second, so each execution applies both
        // to the same views.
        this.adjustTextScale();
        this.adjustTextScale2();
    }
}
