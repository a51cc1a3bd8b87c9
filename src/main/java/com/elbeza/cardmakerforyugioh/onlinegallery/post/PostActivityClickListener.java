/*
 * Routes clicks to one of three static PostActivity handlers, picked by the action code given at
 * construction, so one class can serve several views. Each handler receives the stored activity
 * and the clicked view.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

public final class PostActivityClickListener implements View.OnClickListener {
    public final int action;
    public final PostActivity activity;
    public PostActivityClickListener(PostActivity activity,int action)
    {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0: {
                PostActivity.showMenuDialog(activity,view);
                break;
            }
            case 1: {
                PostActivity.openProfileEdit(activity,view);
                break;
            }
            // Any action other than 0 or 1, negative values included, opens the side menu.
            default: {
                PostActivity.openSideMenu(activity,view);
                break;
            }
        }
    }
}
