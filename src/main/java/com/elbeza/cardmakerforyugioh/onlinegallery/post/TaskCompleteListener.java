/*
 * Completion callback that hands the finished task, with a holder and its adapter, to one of two
 * static PostAdapter image handlers.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.PostViewHolder;

public final class TaskCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final int mode;
    public final PostViewHolder holder;
    public final PostAdapter adapter;


    /**
     * Argument order selects the behaviour: holder first gives mode 1, which calls
     * onProfileImageLoaded.
     */
    public TaskCompleteListener(final PostViewHolder postViewHolder, PostAdapter postAdapter) {
        this.mode = 1;
        this.holder = postViewHolder;
        this.adapter = postAdapter;
    }

    /**
     * Adapter first gives mode 0, which calls onPostImageLoaded; swapping the arguments at a call
     * site quietly changes which image is handled.
     */
    public TaskCompleteListener(final PostAdapter postAdapter, PostViewHolder postViewHolder) {
        this.mode = 0;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                PostAdapter postAdapter = adapter;
                PostViewHolder postViewHolder = holder;
                PostAdapter.onPostImageLoaded(postViewHolder, postAdapter, task);
                break;
            default:
                PostAdapter.onProfileImageLoaded(holder, adapter, task);
        }
    }
}
