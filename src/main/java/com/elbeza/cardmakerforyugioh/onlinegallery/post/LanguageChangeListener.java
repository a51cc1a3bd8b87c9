/*
 * Applies a language filter chosen in a dialog to the gallery: when the pressed button is "lang",
 * it stores the code on PostActivity, shows the matching label in tvLanguageFilter, saves the code
 * under "langCode" in the notice preferences, then starts a one-shot read of the newest eight
 * posts. The code "all" reads the whole post reference through AllPostsListener; any other code
 * reads that language's child of the per-language reference through LangPostsListener, and both
 * listeners rebuild the lists and call recyclerViewSetBasic. langCode must be set first, since the
 * switch, the save and the query all read it back from the activity.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.elbeza.cardmakerforyugioh.R;

import data.DatabaseRefs;
import app.ui.binding.PostDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 3) 현재 사용자가 선택한 언어 필터(EN, ALL, KR 등)를 적용하여
 *    PostActivity의 게시글 목록을 다시 로드하는 리스너
 *
 * - onClicked(...)가 호출되면, 새로 선택된 언어(recLangCode)에 따라 분기(switch) 후
 *   postBinding.tvLanguageFilter 텍스트를 변경하고, SharedPreferences에 언어코드(langCode)를 저장한다.
 * - 이후 Firebase에서 해당 언어에 맞는 게시글을 재조회하여(AllPostsListener or LangPostsListener)
 *   어댑터를 새로 고침한다.
 */
public final class LanguageChangeListener implements MonsterTextConfirmListenerImpl {
    final PostActivity postActivity;

    public LanguageChangeListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onClicked(int mode, String recLangCode, String recClickedButton)
     * - recClickedButton이 "lang"인 경우에만 언어 전환을 처리
     */
    @Override
    public void onClicked(int mode, String recLangCode, String recClickedButton) {
        // Kotlin-style non-null checks: a null code or button name throws before any state
        // changes.
        Intrinsics.checkNotNullParameter(recLangCode, "recLangCode");
        Intrinsics.checkNotNullParameter(recClickedButton, "recClickedButton");

        // 'lang' 버튼을 클릭한 경우
        if (recClickedButton.equals("lang")) {
            // 전달받은 언어 코드(recLangCode)를 PostActivity의 langCode 변수에 할당
            postActivity.langCode = recLangCode;

            // 언어 코드에 따라 텍스트를 변경 (UI에 언어 필터 표시)
            switch (postActivity.langCode) {
                // Only these eight codes change the label; any other code, e.g. "de", matches no
                // case and keeps the old label text, yet "de" is still saved and queried as the
                // "de" child of the per-language reference.
                case "all":
                    // The binding is read straight from the field; if it has not been set yet, an
                    // UninitializedPropertyAccessException naming "binding" is thrown and nothing
                    // is saved or loaded.
                    PostDrawerBinding postBinding = postActivity.binding;
                    if (postBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike the other labels, the "all" label comes from a string resource, so it
                    // follows the app's locale.
                    postBinding.tvLanguageFilter.setText(postActivity.getString(R.string.language_5));
                    break;
                case "en":
                    PostDrawerBinding postBinding2 = postActivity.binding;
                    if (postBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding2.tvLanguageFilter.setText("English");
                    break;
                case "es":
                    PostDrawerBinding postBinding3 = postActivity.binding;
                    if (postBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding3.tvLanguageFilter.setText("Español");
                    break;
                case "fr":
                    PostDrawerBinding postBinding4 = postActivity.binding;
                    if (postBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding4.tvLanguageFilter.setText("Français");
                    break;
                case "it":
                    PostDrawerBinding postBinding5 = postActivity.binding;
                    if (postBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding5.tvLanguageFilter.setText("Italiano");
                    break;
                case "jp":
                    PostDrawerBinding postBinding6 = postActivity.binding;
                    if (postBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding6.tvLanguageFilter.setText("日本語");
                    break;
                case "kr":
                    PostDrawerBinding postBinding7 = postActivity.binding;
                    if (postBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding7.tvLanguageFilter.setText("한국어");
                    break;
                case "pt":
                    PostDrawerBinding postBinding8 = postActivity.binding;
                    if (postBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postBinding8.tvLanguageFilter.setText("Português");
                    break;
            }

            // 사용자가 선택한 언어코드를 로컬 저장
            postActivity.getSharedPreferencesNotice().edit().putString("langCode", postActivity.langCode).apply();

            // 언어 필터가 'all'이면 PostRef 전체 목록을, 아니면 특정 언어 목록을 가져옴
            if (Intrinsics.areEqual(postActivity.langCode, "all")) {
                // limitToLast(8) on the unordered reference keeps the last eight children in key
                // order; a single-value listener fires once, so later database changes do not
                // refresh the list.
                DatabaseRefs.Companion.getPostRef()
                        .limitToLast(8)
                        .addListenerForSingleValueEvent(new AllPostsListener(postActivity));
            } else {
                // Same eight-item limit, but scoped to the chosen code's child node.
                DatabaseRefs.Companion.getPostByLangRef()
                        .child(postActivity.langCode)
                        .limitToLast(8)
                        .addListenerForSingleValueEvent(new LangPostsListener(postActivity));
            }
        }
    }
}
