/*
 * Unchecked base exception tied to the fragment that caused it. Subclasses supply the message, and
 * the constructor rejects a null fragment.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolation extends RuntimeException{

    public final Fragment fragment;
    public FragmentViolation(Fragment fragment,String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
