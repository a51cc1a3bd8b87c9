package com.elbeza.cardmakerforyugioh;

/**
 * Room delete adapter that matches on id alone.
 */
public final class CardProfileDeleteAdapter extends androidx.room.d_2 {
    final CardProfileDaoImpl dao;

    public CardProfileDeleteAdapter(final CardProfileDaoImpl dao, final androidx.room.r_2 database) {
        super(database);
        this.dao = dao;
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM `CardProfile` WHERE `id` = ?";
    }

    @Override
    public void bind(final v0.h statement, final Object entity) {
        bind(statement, (CardProfile) entity);
    }
    
    public void bind(final v0.h statement, final CardProfile cardProfile) {
        // Every other CardProfile field is ignored. An id with no matching row deletes nothing.
        statement.bindLong(1, cardProfile.getId());
    }
}
