/*
 * Wraps the upload_loading layout, a FrameLayout root holding one Lottie animation view, in a
 * ViewBinding. Both inflate overloads end in bind, which requires that view and throws a
 * NullPointerException naming its id when the lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

public final class UploadLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLottieUpload;

    private UploadLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView loadingLottieUpload) {
        this.rootView = rootView;
        this.loadingLottieUpload = loadingLottieUpload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static UploadLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own view, and then added to parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.upload_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingLottieUpload;
            LottieAnimationView loadingLottieUpload =
                    (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (loadingLottieUpload == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after the single lookup has succeeded.
            return new UploadLoadingBinding((FrameLayout) rootView, loadingLottieUpload);
        }
        // id can only be R.id.loadingLottieUpload at this point, since that is the only check that
        // can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
