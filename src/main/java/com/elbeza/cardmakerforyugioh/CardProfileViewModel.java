package com.elbeza.cardmakerforyugioh;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its own repository, so the four unfiltered LiveData lists live as long as this ViewModel.
 * insert and delete return at once, and the write runs later on a background thread.
 */
public final class CardProfileViewModel extends AndroidViewModel {
    private final CardProfileRepository repository;
    private final LiveData cardProfiles;
    private final LiveData cardProfilesDesc;
    private final LiveData cardProfilesNameAsc;
    private final LiveData cardProfilesNameDesc;

    public CardProfileViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Each ViewModel builds a new repository. The database itself comes from
        // CardProfileDatabase.getInstance.
        this.repository = new CardProfileRepository(application);
        this.cardProfiles = this.repository.getAll();
        this.cardProfilesDesc = this.repository.sortDesc();
        this.cardProfilesNameAsc = this.repository.sortNameAsc();
        this.cardProfilesNameDesc = this.repository.sortNameDesc();
    }

    /**
     * Returns before the row is removed. Observers of the lists see the change once the background
     * write finishes.
     */
    public final void delete(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
        this.repository.delete(cardProfile);
    }

    public final LiveData getAll() {
        return this.cardProfiles;
    }

    /**
     * Keyword results are not cached. Each call asks the repository again, so observe the returned
     * LiveData instead of calling this for every update.
     */
    public final LiveData getFromKeywordIdAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordIdAsc(keyword);
    }

    public final LiveData getFromKeywordIdDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordIdDesc(keyword);
    }

    public final LiveData getFromKeywordNameAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordNameAsc(keyword);
    }

    public final LiveData getFromKeywordNameDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordNameDesc(keyword);
    }

    public final void insert(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
        this.repository.insert(cardProfile);
    }

    public final LiveData sortDesc() {
        return this.cardProfilesDesc;
    }

    public final LiveData sortNameAsc() {
        return this.cardProfilesNameAsc;
    }

    public final LiveData sortNameDesc() {
        return this.cardProfilesNameDesc;
    }
}
