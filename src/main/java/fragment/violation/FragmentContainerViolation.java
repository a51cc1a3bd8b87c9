/*
 * Exception for an attempt to place a fragment in a container; it keeps the container for whoever
 * catches it. The kind number picks the message: 1 reports a container that is not a
 * FragmentContainerView, and every other value reports use of the fragment tag.
 */
package fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentContainerViolation extends FragmentViolation {
    public final ViewGroup container;

    public FragmentContainerViolation(@NotNull Fragment fragment, ViewGroup container, int kind) {
        // The message is computed from the raw arguments, so the fragment null check in
        // FragmentViolation runs only after it is built.
        super(fragment, ViolationMessage(fragment,container,kind));
        this.container = container;
    }

    // Builds the message for the given kind before the super constructor runs
    private static String ViolationMessage(Fragment fragment, ViewGroup container, int kind)
    {
        switch (kind)
        {
            default: {
                return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
            }
            case 1: {
                // Only kind 1 checks the fragment here; the default branch would concatenate a
                // null fragment as "null".
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            }
        }
    }
}
