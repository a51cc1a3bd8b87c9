/*
 * Hides the activity's bottom card view when an animation ends. It reads the activity's binding at
 * that moment, so the binding must already be assigned, or the end callback throws an
 * uninitialized-property exception.
 */
package com.elbeza.cardmakerforyugioh;

import android.animation.AnimatorListenerAdapter;
import app.ui.binding.SearchListBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    private final CardBoxActivity activity;

    public AnimatorEndListener(CardBoxActivity activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationEnd(android.animation.Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        SearchListBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        binding.bottomCardView.setVisibility(View.INVISIBLE);
    }
}
