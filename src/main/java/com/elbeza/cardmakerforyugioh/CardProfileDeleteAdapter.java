/*
 * Room deletion adapter that removes one CardProfile row by primary key: createQuery supplies the
 * DELETE statement, and bind fills its single placeholder with the profile's id.
 */
package com.elbeza.cardmakerforyugioh;

public final class CardProfileDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CardProfile> {
    final CardProfileDaoImpl dao;

    public CardProfileDeleteAdapter(final CardProfileDaoImpl dao, final androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM `CardProfile` WHERE `id` = ?";
    }

    @Override
    public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CardProfile cardProfile) {
        statement.bindLong(1, cardProfile.getId());
    }
}
