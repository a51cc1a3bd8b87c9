/*
 * Acts on the result of a post's action dialog in PostActivity: deleting, reporting or downloading
 * a post, and reporting or blocking a user. Deleting, or reporting with hiding, drops the post by
 * key from the main, liked and own-post lists. It then redraws whichever view nowState selects.
 * Blocking drops the author's posts by uid from the main list only and records the uid as blocked.
 * The static test and matches methods are bridges: each test method invokes its filter as a Kotlin
 * Function1 and unboxes the Boolean, and each matches method compares a post's key or uid.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import data.DatabaseRefs;

public final class PostActionListener implements OnPostActionListener {
    final PostActivity postActivity;
    /**
     * Uid of the signed-in user, passed with the blocked uid to BlockUserValueListener when a
     * block is recorded.
     */
    final String myUid;

    public PostActionListener(PostActivity postActivity, String myUid) {
        this.postActivity = postActivity;
        this.myUid = myUid;
    }

    /**
     * Each filter type is passed where a Function1 is expected, so every filter class must
     * implement Function1 for these bridges to compile.
     */
    public static boolean testBlockedUserFilter(WeekendPostFilter filter, Object item) {
        return testBlockedUser(filter, item);
    }

    public static boolean testDeleteMyPostFilter(DeletePostMatcher filter, Object item) {
        return testDeleteMyPost(filter, item);
    }

    /**
     * Objects.equals makes a null key match a null selection instead of throwing.
     */
    public static boolean matchesDeletedPostKey(String selectedPostKey, PostItem item) {
        return deletedPostKeyMatches(selectedPostKey, item);
    }

    public static boolean testDeleteLikeFilter(DeletePostCheck filter, Object item) {
        return testDeleteLike(filter, item);
    }

    public static boolean testDeletePostFilter(DeletePostFilter filter, Object item) {
        return testDeletePost(filter, item);
    }

    public static boolean testReportMyPostFilter(DeletePostTest filter, Object item) {
        return testReportMyPost(filter, item);
    }

    public static boolean testReportPostFilter(DeletePostSelector filter, Object item) {
        return testReportPost(filter, item);
    }

    public static boolean matchesReportedPostKey(String selectedPostKey, PostItem item) {
        return reportedPostKeyMatches(selectedPostKey, item);
    }

    /**
     * Compares the author uid rather than the post key, so it matches every post by that user.
     */
    public static boolean matchesBlockedUid(String selectedUid, PostItem item) {
        return blockedUidMatches(selectedUid, item);
    }

    public static boolean testReportLikeFilter(DeletePostPredicate filter, Object item) {
        return testReportLike(filter, item);
    }

    private static final boolean deletedPostKeyMatches(String selectedPostKey, PostItem item) {
        return Objects.equals(item.getKey(), selectedPostKey);
    }

    private static final boolean testDeletePost(kotlin.jvm.functions.Function1 function, Object item) {
        // A null result from the function throws NullPointerException when it is unboxed.
        return (Boolean) function.invoke(item);
    }

    private static final boolean testDeleteLike(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    private static final boolean testDeleteMyPost(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    private static final boolean reportedPostKeyMatches(String selectedPostKey, PostItem item) {
        return Objects.equals(item.getKey(), selectedPostKey);
    }

    private static final boolean testReportPost(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    private static final boolean testReportLike(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    private static final boolean testReportMyPost(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    private static final boolean blockedUidMatches(String selectedUid, PostItem item) {
        return Objects.equals(item.getUid(), selectedUid);
    }

    private static final boolean testBlockedUser(kotlin.jvm.functions.Function1 function, Object item) {
        return (Boolean) function.invoke(item);
    }

    /**
     * A null resultButton throws in the string switch; an unrecognised value does nothing.
     */
    @Override
    public void onClicked(String resultButton, String selectedUid, String selectedPostKey, String selectedPostLang, String recReportContent, boolean hidePost) {
        switch (resultButton) {
            case "delete_post":
                // The adapter call gets the key and language; the three local lists are then
                // pruned separately.
                postActivity.getRvAdapter().removeItem(selectedPostKey, selectedPostLang);
                // One key object feeds all three delete predicates below.
                PostFilterKey filterKey = new PostFilterKey(selectedPostKey, 0);
                Collection<PostItem> itemsFromFB = postActivity.getItemsFromFB();
                DeletePostFilter deletePredicate = new DeletePostFilter(filterKey);
                // All three lists are pruned so the post is also gone from views that are not
                // currently shown.
                itemsFromFB.removeIf(new PredicateAdapter(deletePredicate, 0));
                Collection<PostItem> itemsFromFB_Like = postActivity.getItemsFromFB_Like();
                DeletePostCheck deletePredicate2 = new DeletePostCheck(filterKey);
                itemsFromFB_Like.removeIf(new PredicateAdapter(deletePredicate2, 1));
                Collection<PostItem> itemsFromFB_MyPost = postActivity.getItemsFromFB_MyPost();
                DeletePostMatcher deletePredicate3 = new DeletePostMatcher(filterKey);
                itemsFromFB_MyPost.removeIf(new PredicateAdapter(deletePredicate3, 2));
                // nowState chooses which list is redrawn; any unknown state falls back to the
                // basic view.
                if (postActivity.nowState == postActivity.STATE_BASIC) {
                    postActivity.recyclerViewSetBasic();
                    return;
                } else if (postActivity.nowState == postActivity.STATE_LIKE) {
                    postActivity.recyclerViewSetLike();
                    return;
                } else if (postActivity.nowState == postActivity.STATE_MINE) {
                    postActivity.recyclerViewSetMine();
                    return;
                } else {
                    postActivity.recyclerViewSetBasic();
                    return;
                }
            case "report_post":
                // The report is sent in both cases; the flag below only decides whether the post
                // also disappears locally.
                postActivity.getRvAdapter().reportItem(selectedPostKey, selectedPostLang, recReportContent);
                if (hidePost) {
                    // The hidden post key is stored as true in the hide-post preferences, and
                    // apply writes it asynchronously.
                    postActivity.getSharedPreferencesHidePost().edit().putBoolean(selectedPostKey, true).apply();
                    PostFilterKey filterKey2 = new PostFilterKey(selectedPostKey, 1);
                    Collection<PostItem> itemsFromFB2 = postActivity.getItemsFromFB();
                    DeletePostSelector deletePredicate4 = new DeletePostSelector(filterKey2);
                    itemsFromFB2.removeIf(new PredicateAdapter(deletePredicate4, 3));
                    Collection<PostItem> itemsFromFB_Like2 = postActivity.getItemsFromFB_Like();
                    DeletePostPredicate deletePredicate5 = new DeletePostPredicate(filterKey2);
                    itemsFromFB_Like2.removeIf(new PredicateAdapter(deletePredicate5, 4));
                    Collection<PostItem> itemsFromFB_MyPost2 = postActivity.getItemsFromFB_MyPost();
                    DeletePostTest deletePredicate6 = new DeletePostTest(filterKey2);
                    itemsFromFB_MyPost2.removeIf(new PredicateAdapter(deletePredicate6, 5));
                    if (postActivity.nowState == postActivity.STATE_BASIC) {
                        postActivity.recyclerViewSetBasic();
                        return;
                    } else if (postActivity.nowState == postActivity.STATE_LIKE) {
                        postActivity.recyclerViewSetLike();
                        return;
                    } else if (postActivity.nowState == postActivity.STATE_MINE) {
                        postActivity.recyclerViewSetMine();
                        return;
                    } else {
                        postActivity.recyclerViewSetBasic();
                        return;
                    }
                } else {
                    // Without hiding, the lists and the view stay as they are.
                    return;
                }
            case "imageDownload":
                postActivity.getRvAdapter().downloadImageToLocal(selectedPostKey, selectedUid);
                // Show an ad on every third download.
                if (postActivity.adNum == 0) {
                    // Starting from 0: the first download shows an ad and sets the count to 2. The
                    // next two downloads count down through 1 to 0, and the fourth shows the next
                    // ad.
                    postActivity.showAd();
                    postActivity.adNum = 2;
                    return;
                } else if (postActivity.adNum > 0) {
                    postActivity.adNum--;
                    return;
                } else {
                    // A negative count is reset to 2 without showing an ad.
                    postActivity.adNum = 2;
                    return;
                }
            case "report_user":
                ArrayList<String> nameList = new ArrayList<>();
                // The empty name list and the report text go to ReportValueListener, which
                // receives a single read of that user's reported-by node.
                DatabaseRefs.Companion.getReportedNameByUserRef().child(selectedUid).addListenerForSingleValueEvent(new ReportValueListener(nameList, postActivity, selectedUid, recReportContent));
                return;
            case "block_user":
                // The block is recorded through a one-time read of the blocked user's node. The
                // local removal below does not wait for it.
                DatabaseRefs.Companion.getUsersRef().child(selectedUid).addListenerForSingleValueEvent(new BlockUserValueListener(myUid, selectedUid));
                PostFilterKey filterKey3 = new PostFilterKey(selectedUid, 2);
                Collection<PostItem> itemsFromFB3 = postActivity.getItemsFromFB();
                WeekendPostFilter weekendPredicate = new WeekendPostFilter(filterKey3);
                // Only the main list is pruned; the liked and own-post lists keep that author's
                // posts.
                itemsFromFB3.removeIf(new PredicateAdapter(weekendPredicate, 6));
                // The uid is added locally so the block list reflects it at once.
                postActivity.getBlockUserList().add(selectedUid);
                // The basic view is always redrawn here, whatever nowState is.
                postActivity.recyclerViewSetBasic();
                return;
            default:
                return;
        }
    }
}
