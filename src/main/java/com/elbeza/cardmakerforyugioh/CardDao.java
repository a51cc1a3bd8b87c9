/*
 * Declares the data-access operations for CardProfile records: insert, update, delete, lookup by
 * an integer key, and a synchronous row count. Most list methods return LiveData, either all rows
 * or keyword matches, in variants named for id or name order, ascending or descending.
 */
package com.elbeza.cardmakerforyugioh;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CardDao {

    void insert(CardProfile card);

    void update(CardProfile card);

    void delete(CardProfile card);

    CardProfile getCard(int key);

    LiveData<List<CardProfile>> getAll();

    int getCount();

    LiveData<List<CardProfile>> getFromKeywordIdAsc(String keyword);

    LiveData<List<CardProfile>> getFromKeywordIdDesc(String keyword);

    LiveData<List<CardProfile>> getFromKeywordNameAsc(String keyword);

    LiveData<List<CardProfile>> getFromKeywordNameDesc(String keyword);

    LiveData<List<CardProfile>> sortDesc();

    LiveData<List<CardProfile>> sortNameAsc();

    LiveData<List<CardProfile>> sortNameDesc();
}
