/*
 * Gives the rest of the app one access point to stored card profiles. The constructor fetches four
 * LiveData lists from the DAO once, and the matching getters return those same objects on every
 * call. Each keyword query, by contrast, asks the DAO anew. Inserts and deletes start a new Thread
 * running ProfileTask, whose run method calls back into insertProfile or deleteProfile, so the DAO
 * write happens off the calling thread.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardProfileRepository {

    private final CardProfileDatabase cardProfileDatabase;
    private final CardDao cardProfileDao;
    /**
     * Created once in the constructor; getAll returns this same object on every call, so all
     * observers share one list.
     */
    private final LiveData<List<CardProfile>> cardProfiles;
    private final LiveData<List<CardProfile>> cardProfilesDesc;
    private final LiveData<List<CardProfile>> cardProfilesNameAsc;
    private final LiveData<List<CardProfile>> cardProfilesNameDesc;

    public CardProfileRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // checkNotNull throws a NullPointerException here if getInstance returned null, before any
        // DAO is read.
        CardProfileDatabase instance = CardProfileDatabase.Companion.getInstance(application);
        Intrinsics.checkNotNull(instance);
        this.cardProfileDatabase = instance;
        this.cardProfileDao = this.cardProfileDatabase.cardProfileDao();
        // These four reads happen only here, so the repository holds exactly one LiveData per
        // fixed ordering; the ViewModel copies these references in its own constructor.
        this.cardProfiles = this.cardProfileDao.getAll();
        this.cardProfilesDesc = this.cardProfileDao.sortDesc();
        this.cardProfilesNameAsc = this.cardProfileDao.sortNameAsc();
        this.cardProfilesNameDesc = this.cardProfileDao.sortNameDesc();
    }

    /**
     * Public static bridge that ProfileTask.run calls on the worker thread; the helper it forwards
     * to is private.
     */
    public static void insertProfile(CardProfileRepository repositorys, CardProfile cardProfile) {
        insertCardProfile(repositorys,cardProfile);
    }

    /**
     * Bridge for the delete path, called from ProfileTask.run when the action code is 0.
     */
    public static void deleteProfile(CardProfileRepository repositorys, CardProfile cardProfile) {
        deleteCardProfile(repositorys,cardProfile);
    }

    /**
     * Checks both arguments for null, then removes the profile through the DAO on whatever thread
     * calls it.
     */
    private static final void deleteCardProfile(CardProfileRepository repositorys, CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(repositorys, "this$0");
        Intrinsics.checkNotNullParameter(cardProfile, "$cardProfile");
        repositorys.cardProfileDao.delete(cardProfile);
    }

    /**
     * Checks both arguments for null, then hands the profile to the DAO on the thread that runs
     * ProfileTask.
     */
    private static final void insertCardProfile(CardProfileRepository repositorys, CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(repositorys, "this$0");
        Intrinsics.checkNotNullParameter(cardProfile, "$cardProfile");
        repositorys.cardProfileDao.insert(cardProfile);
    }

    /**
     * Returns before the delete has run; the caller sees the result only through the LiveData
     * lists once the DAO write lands.
     */
    public final void delete(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");

        // Action code 0 makes ProfileTask take the delete branch on a new thread.
        try {
            (new Thread((Runnable)(new ProfileTask(this, cardProfile, 0)))).start();
        } catch (Exception e) {
        }

    }

    /**
     * Returns the list built in the constructor, not a new query.
     */
    public final LiveData<List<CardProfile>> getAll() {
        return this.cardProfiles;
    }

    /**
     * Not cached: each call returns a new LiveData from the DAO for the given keyword, unlike the
     * four fixed-order lists.
     */
    public final LiveData<List<CardProfile>> getFromKeywordIdAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.cardProfileDao.getFromKeywordIdAsc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordIdDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.cardProfileDao.getFromKeywordIdDesc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordNameAsc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.cardProfileDao.getFromKeywordNameAsc(keyword);
    }

    public final LiveData<List<CardProfile>> getFromKeywordNameDesc(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return this.cardProfileDao.getFromKeywordNameDesc(keyword);
    }

    /**
     * Mirrors delete; returns before the write has run.
     */
    public final void insert(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");

        // Action code 1 falls to the default branch in ProfileTask, which inserts.
        try {
            (new Thread((Runnable)(new ProfileTask(this, cardProfile, 1)))).start();
        } catch (Exception e) {
        }

    }

    /**
     * Returns the list built in the constructor, like the other fixed-order getters.
     */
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
