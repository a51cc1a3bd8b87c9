/*
 * Keeps one CardProfileRepository for the lifetime of the view model and passes calls through to
 * it. The four ordered lists are read from the repository once in the constructor, so observers
 * keep the same LiveData objects across configuration changes. Keyword queries, inserts and
 * deletes reach the repository on each call.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardProfileViewModel extends AndroidViewModel {
    private final CardProfileRepository repository;
    private final LiveData<List<CardProfile>> cardProfiles;
    private final LiveData<List<CardProfile>> cardProfilesDesc;
    private final LiveData<List<CardProfile>> cardProfilesNameAsc;
    private final LiveData<List<CardProfile>> cardProfilesNameDesc;

    public CardProfileViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // A new repository per view model; the database itself comes from
        // CardProfileDatabase.getInstance inside the repository constructor.
        this.repository = new CardProfileRepository(application);
        // These references are the repository's cached lists, so both layers hand out the same
        // LiveData objects.
        this.cardProfiles = this.repository.getAll();
        this.cardProfilesDesc = this.repository.sortDesc();
        this.cardProfilesNameAsc = this.repository.sortNameAsc();
        this.cardProfilesNameDesc = this.repository.sortNameDesc();
    }

    /**
     * Returns at once; the repository runs the delete on a separate thread.
     */
    public final void delete(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
        this.repository.delete(cardProfile);
    }

    public final LiveData<List<CardProfile>> getAll() {
        return this.cardProfiles;
    }

    /**
     * Each call yields a fresh LiveData from the DAO; nothing here caches it, so repeated calls
     * create separate queries.
     */
    public final LiveData<List<CardProfile>> getFromKeywordIdAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordIdAsc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordIdDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordIdDesc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordNameAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordNameAsc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordNameDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.repository.getFromKeywordNameDesc(keyword);
    }

    /**
     * Returns at once; the repository runs the insert on a separate thread.
     */
    public final void insert(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
        this.repository.insert(cardProfile);
    }

    public final LiveData<List<CardProfile>> sortDesc() {
        return this.cardProfilesDesc;
    }

    public final LiveData<List<CardProfile>> sortNameAsc() {
        return this.cardProfilesNameAsc;
    }

    public final LiveData<List<CardProfile>> sortNameDesc() {
        return this.cardProfilesNameDesc;
    }
}
