/*
 * Shows four sort options and reports the chosen one to a listener. onCreate inflates the layout,
 * makes the window background transparent and gives each button a ClickIndexListener with its own
 * index. Each click handler sets sortState to one of id_desc, id_asc, name_asc or name_desc,
 * passes that string to the listener and dismisses the dialog. setData marks the option matching
 * sortState and needs onCreate to have run first.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.SortOptionsBinding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class SortDialog extends Dialog {
    /**
     * Null until onCreate runs; setData called earlier finds it null and throws.
     */
    private SortOptionsBinding binding;
    /**
     * Starts empty, which matches none of the four branches in setData, so no image changes until
     * a state is clicked or set.
     */
    private String sortState = "";
    /**
     * Null until setOnClickedListener is called; every click handler reads it and throws if it is
     * still null.
     */
    private OnItemClickedListener onClickedListener;

    public SortDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Entry points used by the button click listeners
    public static void onNameAscClick(SortDialog dialog, View view) {
        // Public wrapper; the handler it calls is private.
        handleNameAscClick(dialog, view);
    }

    public static void onIdAscClick(SortDialog dialog, View view) {
        // Public wrapper for the id-ascending handler.
        handleIdAscClick(dialog, view);
    }

    public static void onIdDescClick(SortDialog dialog, View view) {
        // Public wrapper for the id-descending handler.
        handleIdDescClick(dialog, view);
    }

    public static void onNameDescClick(SortDialog dialog, View view) {
        // Public wrapper for the name-descending handler.
        handleNameDescClick(dialog, view);
    }

    /**
     * Android calls this the first time the dialog is shown; after it, binding is set and setData
     * can update the images.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SortOptionsBinding inflate = SortOptionsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Each repeated read of binding is null-checked; the success path ends in return, so the
        // throw at the bottom runs only on a null read.
        SortOptionsBinding sortDialogBinding = this.binding;
        if (sortDialogBinding != null) {
            this.setContentView((View)sortDialogBinding.getRoot());
            Window window = this.getWindow();
            Intrinsics.checkNotNull(window);
            // ColorDrawable(Color.TRANSPARENT) is fully transparent, so only the layout's own background shows
            // instead of the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sortDialogBinding = this.binding;
            if (sortDialogBinding != null) {
                // Index 0 goes to the id-descending button, 1 to id ascending, 2 to name ascending
                // and 3 to name descending; ClickIndexListener picks the handler for each index.
                sortDialogBinding.idDescButton.setOnClickListener(new ClickIndexListener(this, 0));
                sortDialogBinding = this.binding;
                if (sortDialogBinding != null) {
                    sortDialogBinding.idAscButton.setOnClickListener(new ClickIndexListener(this, 1));
                    sortDialogBinding = this.binding;
                    if (sortDialogBinding != null) {
                        sortDialogBinding.nameAscButton.setOnClickListener(new ClickIndexListener(this, 2));
                        sortDialogBinding = this.binding;
                        if (sortDialogBinding != null) {
                            sortDialogBinding.nameDescButton.setOnClickListener(new ClickIndexListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }

        // Reached only if one of the reads above found binding null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    /**
     * Stores the new state before notifying, so a later setData marks id_desc; dismiss runs only
     * after the callback returns.
     */
    private static final void handleIdDescClick(SortDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.sortState = "id_desc";
        OnItemClickedListener listener = dialog.onClickedListener;
        if (listener != null) {
            ((SortSelectListener)listener).onClicked("id_desc");
            dialog.dismiss();
        } else {
            // With no listener set, the click throws instead of closing the dialog.
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    // R.drawable.sort_selected marks the selected sort order, R.drawable.sort_unselected the others
    public final void setData() {
        SortOptionsBinding sortDialogBinding;
        // Example: with sortState name_asc the first two tests fail, nameAscImage gets
        // sort_selected and the other three images get sort_unselected. Any string outside the
        // four, such as the initial empty one, changes nothing.
        if (Intrinsics.areEqual(this.sortState, "id_desc")) {
            sortDialogBinding = this.binding;
            if (sortDialogBinding != null) {
                sortDialogBinding.idDescImage.setImageResource(R.drawable.sort_selected);
                sortDialogBinding = this.binding;
                if (sortDialogBinding != null) {
                    sortDialogBinding.idAscImage.setImageResource(R.drawable.sort_unselected);
                    sortDialogBinding = this.binding;
                    if (sortDialogBinding != null) {
                        sortDialogBinding.nameAscImage.setImageResource(R.drawable.sort_unselected);
                        sortDialogBinding = this.binding;
                        if (sortDialogBinding != null) {
                            sortDialogBinding.nameDescImage.setImageResource(R.drawable.sort_unselected);
                            return;
                        }
                    }
                }
            } else {
                // setData before onCreate finds binding null and throws here; the same holds in
                // each branch below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else if (Intrinsics.areEqual(this.sortState, "id_asc")) {
            sortDialogBinding = this.binding;
            if (sortDialogBinding != null) {
                sortDialogBinding.idDescImage.setImageResource(R.drawable.sort_unselected);
                sortDialogBinding = this.binding;
                if (sortDialogBinding != null) {
                    sortDialogBinding.idAscImage.setImageResource(R.drawable.sort_selected);
                    sortDialogBinding = this.binding;
                    if (sortDialogBinding != null) {
                        sortDialogBinding.nameAscImage.setImageResource(R.drawable.sort_unselected);
                        sortDialogBinding = this.binding;
                        if (sortDialogBinding != null) {
                            sortDialogBinding.nameDescImage.setImageResource(R.drawable.sort_unselected);
                            return;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else if (Intrinsics.areEqual(this.sortState, "name_asc")) {
            sortDialogBinding = this.binding;
            if (sortDialogBinding != null) {
                sortDialogBinding.idDescImage.setImageResource(R.drawable.sort_unselected);
                sortDialogBinding = this.binding;
                if (sortDialogBinding != null) {
                    sortDialogBinding.idAscImage.setImageResource(R.drawable.sort_unselected);
                    sortDialogBinding = this.binding;
                    if (sortDialogBinding != null) {
                        sortDialogBinding.nameAscImage.setImageResource(R.drawable.sort_selected);
                        sortDialogBinding = this.binding;
                        if (sortDialogBinding != null) {
                            sortDialogBinding.nameDescImage.setImageResource(R.drawable.sort_unselected);
                            return;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else if (Intrinsics.areEqual(this.sortState, "name_desc")) {
            sortDialogBinding = this.binding;
            if (sortDialogBinding != null) {
                sortDialogBinding.idDescImage.setImageResource(R.drawable.sort_unselected);
                sortDialogBinding = this.binding;
                if (sortDialogBinding != null) {
                    sortDialogBinding.idAscImage.setImageResource(R.drawable.sort_unselected);
                    sortDialogBinding = this.binding;
                    if (sortDialogBinding != null) {
                        sortDialogBinding.nameAscImage.setImageResource(R.drawable.sort_unselected);
                        sortDialogBinding = this.binding;
                        if (sortDialogBinding != null) {
                            sortDialogBinding.nameDescImage.setImageResource(R.drawable.sort_selected);
                            return;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        }

    }

    /**
     * Stores a non-null listener; a later call replaces the earlier one.
     */
    public final void setOnClickedListener(OnItemClickedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClickedListener = listener;
    }

    /**
     * Same steps as handleIdDescClick, with id_asc as both the stored state and the value sent to
     * the listener.
     */
    private static final void handleIdAscClick(SortDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.sortState = "id_asc";
        OnItemClickedListener listener = dialog.onClickedListener;
        if (listener != null) {
            ((SortSelectListener)listener).onClicked("id_asc");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleIdDescClick, with name_asc.
     */
    private static final void handleNameAscClick(SortDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.sortState = "name_asc";
        OnItemClickedListener listener = dialog.onClickedListener;
        if (listener != null) {
            ((SortSelectListener)listener).onClicked("name_asc");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Same steps as handleIdDescClick, with name_desc.
     */
    private static final void handleNameDescClick(SortDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.sortState = "name_desc";
        OnItemClickedListener listener = dialog.onClickedListener;
        if (listener != null) {
            ((SortSelectListener)listener).onClicked("name_desc");
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
    }

    /**
     * Returns the last clicked or set value, or the empty string if neither has happened.
     */
    public final String getSortState() {
        return this.sortState;
    }

    /**
     * Changes only the state, not the images; setData has to run afterward for the marks to match.
     */
    public final void setSortState(String sortState) {
        Intrinsics.checkNotNullParameter(sortState, "<set-?>");
        this.sortState = sortState;
    }
}
