/*
 * Wraps the monster_setting layout so callers reach its 22 child widgets through typed final
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which can also be
 * called alone on a view that is already inflated. bind looks up each child by its R.id in a fixed
 * sequence and calls the private constructor only when every lookup is non-null; the constructor
 * just stores the views. A missing child stops binding with a NullPointerException naming that id,
 * so every field on an instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

/**
 * Instances can only come from bind, because the constructor is private; implementing ViewBinding
 * exposes the root through getRoot to code that handles bindings generically.
 */
public final class MonsterSettingBinding implements ViewBinding {
    /**
     * Held privately and typed as FrameLayout because bind casts the root to that type; callers
     * read it through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwitchCompat autoSizeSwitch;

    /**
     * The five circle buttons are resolved one after another in bind, btnCircle1 first and
     * btnCircle5 last, so if several are absent the error names the lowest-numbered missing one.
     */
    @NonNull
    public final Button btnCircle1;

    @NonNull
    public final Button btnCircle2;

    @NonNull
    public final Button btnCircle3;

    @NonNull
    public final Button btnCircle4;

    @NonNull
    public final Button btnCircle5;

    @NonNull
    public final Button btnClearAll;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final Button btnTextSizeDown;

    @NonNull
    public final Button btnTextSizeDown2;

    @NonNull
    public final Button btnTextSizeUp;

    @NonNull
    public final Button btnTextSizeUp2;

    @NonNull
    public final CheckBox checkBoxItalic;

    @NonNull
    public final EditText editTextMonster;

    @NonNull
    public final ImageView imageViewHelp;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Typed as plain View, so bind stores whatever widget carries this id without a cast; the same
     * holds for monsterTextView2, view1 and view2, and callers must cast these themselves to use
     * anything more specific.
     */
    @NonNull
    public final View monsterTextView1;

    @NonNull
    public final View monsterTextView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textViewDisplaySize;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private MonsterSettingBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat autoSizeSwitch,
            @NonNull Button btnCircle1, @NonNull Button btnCircle2, @NonNull Button btnCircle3,
            @NonNull Button btnCircle4, @NonNull Button btnCircle5, @NonNull Button btnClearAll,
            @NonNull Button btnOK, @NonNull Button btnTextSizeDown, @NonNull Button btnTextSizeDown2,
            @NonNull Button btnTextSizeUp, @NonNull Button btnTextSizeUp2, @NonNull CheckBox checkBoxItalic,
            @NonNull EditText editTextMonster, @NonNull ImageView imageViewHelp, @NonNull LinearLayout linearLayout,
            @NonNull View monsterTextView1, @NonNull View monsterTextView2, @NonNull TextView textView,
            @NonNull TextView textViewDisplaySize, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.autoSizeSwitch = autoSizeSwitch;
        this.btnCircle1 = btnCircle1;
        this.btnCircle2 = btnCircle2;
        this.btnCircle3 = btnCircle3;
        this.btnCircle4 = btnCircle4;
        this.btnCircle5 = btnCircle5;
        this.btnClearAll = btnClearAll;
        this.btnOK = btnOK;
        this.btnTextSizeDown = btnTextSizeDown;
        this.btnTextSizeDown2 = btnTextSizeDown2;
        this.btnTextSizeUp = btnTextSizeUp;
        this.btnTextSizeUp2 = btnTextSizeUp2;
        this.checkBoxItalic = checkBoxItalic;
        this.editTextMonster = editTextMonster;
        this.imageViewHelp = imageViewHelp;
        this.linearLayout = linearLayout;
        this.monsterTextView1 = monsterTextView1;
        this.monsterTextView2 = monsterTextView2;
        this.textView = textView;
        this.textViewDisplaySize = textViewDisplaySize;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object that was handed to bind, so it is the tree that all the public
        // fields point into.
        return rootView;
    }

    @NonNull
    public static MonsterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater does not turn the layout root's layout_
        // attributes into layout params; those apply only if params are supplied when the view is
        // later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonsterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested. The parent is still
        // given so the inflater builds layout params of that parent's type, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.monster_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; addView with one argument appends the root as the last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a child is missing the exception is raised
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static MonsterSettingBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the most recent lookup, so when the chain falls
        // through to the throw it names the first child that came back null. For example, if
        // autoSizeSwitch and btnCircle1 are found but btnCircle2 is not, id equals R.id.btnCircle2
        // at the throw.
        int id;
        id = R.id.autoSizeSwitch;
        // Each cast assumes the widget under this id has the declared type; a different class
        // there makes bind fail with ClassCastException rather than the missing-view exception.
        SwitchCompat autoSizeSwitch = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
        if (autoSizeSwitch != null) {
            id = R.id.btnCircle1;
            Button btnCircle1 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnCircle1 != null) {
                id = R.id.btnCircle2;
                Button btnCircle2 = (Button) ViewFinder.findChildViewById(id, rootView);
                if (btnCircle2 != null) {
                    id = R.id.btnCircle3;
                    Button btnCircle3 = (Button) ViewFinder.findChildViewById(id, rootView);
                    if (btnCircle3 != null) {
                        id = R.id.btnCircle4;
                        Button btnCircle4 = (Button) ViewFinder.findChildViewById(id, rootView);
                        if (btnCircle4 != null) {
                            id = R.id.btnCircle5;
                            Button btnCircle5 = (Button) ViewFinder.findChildViewById(id, rootView);
                            if (btnCircle5 != null) {
                                id = R.id.btnClearAll;
                                Button btnClearAll = (Button) ViewFinder.findChildViewById(id, rootView);
                                if (btnClearAll != null) {
                                    id = R.id.btnOK;
                                    Button btnOK = (Button) ViewFinder.findChildViewById(id, rootView);
                                    if (btnOK != null) {
                                        id = R.id.btnTextSizeDown;
                                        Button btnTextSizeDown = (Button) ViewFinder.findChildViewById(id, rootView);
                                        if (btnTextSizeDown != null) {
                                            id = R.id.btnTextSizeDown2;
                                            Button btnTextSizeDown2 = (Button) ViewFinder.findChildViewById(id, rootView);
                                            if (btnTextSizeDown2 != null) {
                                                id = R.id.btnTextSizeUp;
                                                Button btnTextSizeUp = (Button) ViewFinder.findChildViewById(id, rootView);
                                                if (btnTextSizeUp != null) {
                                                    id = R.id.btnTextSizeUp2;
                                                    Button btnTextSizeUp2 = (Button) ViewFinder.findChildViewById(id, rootView);
                                                    if (btnTextSizeUp2 != null) {
                                                        id = R.id.checkBoxItalic;
                                                        CheckBox checkBoxItalic = (CheckBox) ViewFinder.findChildViewById(id, rootView);
                                                        if (checkBoxItalic != null) {
                                                            id = R.id.editTextMonster;
                                                            EditText editTextMonster = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                            if (editTextMonster != null) {
                                                                id = R.id.imageViewHelp;
                                                                ImageView imageViewHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                if (imageViewHelp != null) {
                                                                    id = R.id.linearLayout;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (linearLayout != null) {
                                                                        id = R.id.monsterTextView1;
                                                                        // No cast here, because the field type is View, so
                                                                        // any widget type under this id is accepted.
                                                                        View monsterTextView1 = ViewFinder.findChildViewById(id, rootView);
                                                                        if (monsterTextView1 != null) {
                                                                            id = R.id.monsterTextView2;
                                                                            View monsterTextView2 = ViewFinder.findChildViewById(id, rootView);
                                                                            if (monsterTextView2 != null) {
                                                                                id = R.id.textView;
                                                                                TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                if (textView != null) {
                                                                                    id = R.id.textViewDisplaySize;
                                                                                    TextView textViewDisplaySize = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (textViewDisplaySize != null) {
                                                                                        id = R.id.view1;
                                                                                        View view1 = ViewFinder.findChildViewById(id, rootView);
                                                                                        if (view1 != null) {
                                                                                            id = R.id.view2;
                                                                                            View view2 = ViewFinder.findChildViewById(id, rootView);
                                                                                            if (view2 != null) {
                                                                                                // Reached only when all 22 lookups returned
                                                                                                // non-null. The root is cast to FrameLayout only at
                                                                                                // this point, so a root of another type passes every
                                                                                                // lookup and then fails here with
                                                                                                // ClassCastException.
                                                                                                return new MonsterSettingBinding((FrameLayout) rootView, autoSizeSwitch, btnCircle1, btnCircle2, btnCircle3, btnCircle4, btnCircle5, btnClearAll, btnOK, btnTextSizeDown, btnTextSizeDown2, btnTextSizeUp, btnTextSizeUp2, checkBoxItalic, editTextMonster, imageViewHelp, linearLayout, monsterTextView1, monsterTextView2, textView, textViewDisplaySize, view1, view2);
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
        // Reached whenever any lookup returned null. getResourceName turns id into its
        // package:type/entry name for the message, and no partly filled binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
