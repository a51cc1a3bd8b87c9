package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

/**
 * 1) LanguageDialog의 각 언어 버튼에 부여되는 클릭 리스너
 *
 * - 사용자가 특정 언어(또는 모든 언어)를 클릭하면
 *   option 값에 따라 LanguageDialog의 해당 메서드로 위임한다.
 */
public final class LanguageClickListener implements View.OnClickListener {

    // 'option' 값으로 어떤 버튼인지 구분
    public final int option;

    // 실제 처리 로직이 들어 있는 LanguageDialog 객체
    public final LanguageDialog dialog;

    /**
     * LanguageClickListener 생성자
     * - callback: LanguageDialog 인스턴스 (UI 로직 위임)
     * - option: 어떤 언어 버튼을 눌렀는지 식별
     */
    public LanguageClickListener(LanguageDialog callback, int option) {
        this.option = option;
        this.dialog = callback;
    }

    /**
     * onClick(View v)
     * - 버튼에 클릭이 발생했을 때 실행
     * - option값에 따라 LanguageDialog의 해당 메서드를 호출
     */
    @Override
    public final void onClick(View view) {
        // 0 is all languages, 1 through 6 are EN, KR, JP, PT, FR and IT. Every other value,
        // including negatives, goes to ES.
        switch (this.option) {
            case 0:
                LanguageDialog.onAllLangClicked(this.dialog, view);
                break;
            case 1:
                LanguageDialog.onEnLangClicked(this.dialog, view);
                break;
            case 2:
                LanguageDialog.onKrLangClicked(this.dialog, view);
                break;
            case 3:
                LanguageDialog.onJpLangClicked(this.dialog, view);
                break;
            case 4:
                LanguageDialog.onPtLangClicked(this.dialog, view);
                break;
            case 5:
                LanguageDialog.onFrLangClicked(this.dialog, view);
                break;
            case 6:
                LanguageDialog.onItLangClicked(this.dialog, view);
                break;
            default:
                LanguageDialog.onEsLangClicked(this.dialog, view);
        }
    }
}
