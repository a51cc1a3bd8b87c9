/*
 * Binds the monster_type layout. inflate builds the view tree, bind resolves four required
 * children by id, and the private constructor stores them together with the root. bind throws a
 * NullPointerException naming the first id it cannot find, so every instance has all four fields
 * set; callers display getRoot and work through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

public final class MonsterTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnOKMonsterType;

    @NonNull
    public final EditText editTextMonsterType;

    /**
     * The Guideline is bound like any other view; bind casts the found view to Guideline, so a
     * view of another class under this id fails with ClassCastException.
     */
    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final TextView textViewMonsterType;

    private MonsterTypeBinding(@NonNull FrameLayout rootView, @NonNull Button btnOKMonsterType,
            @NonNull EditText editTextMonsterType, @NonNull Guideline guideline11,
            @NonNull TextView textViewMonsterType) {
        this.rootView = rootView;
        this.btnOKMonsterType = btnOKMonsterType;
        this.editTextMonsterType = editTextMonsterType;
        this.guideline11 = guideline11;
        this.textViewMonsterType = textViewMonsterType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonsterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonsterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for it. Attaching is
        // left to the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.monster_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonsterTypeBinding bind(@NonNull View rootView) {
        // id tracks the lookup last attempted. For example, if the button and the edit text are
        // found but guideline11 is not, the exception names R.id.guideline11.
        int id;
        id = R.id.btnOKMonsterType;
        Button btnOKMonsterType = (Button) ViewFinder.findChildViewById(id, rootView);
        if (btnOKMonsterType != null) {
            id = R.id.editTextMonsterType;
            EditText editTextMonsterType = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editTextMonsterType != null) {
                id = R.id.guideline11;
                Guideline guideline11 = (Guideline) ViewFinder.findChildViewById(id, rootView);
                if (guideline11 != null) {
                    id = R.id.textViewMonsterType;
                    TextView textViewMonsterType = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (textViewMonsterType != null) {
                        // Runs only after all four non-null checks; the root must be a FrameLayout
                        // or this cast throws.
                        return new MonsterTypeBinding((FrameLayout) rootView, btnOKMonsterType,
                                editTextMonsterType, guideline11, textViewMonsterType);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
