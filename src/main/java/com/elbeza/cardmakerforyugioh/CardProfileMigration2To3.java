package com.elbeza.cardmakerforyugioh;

public final class CardProfileMigration2To3 extends s0.a_2 {
    public CardProfileMigration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(v0.a_2 database) {
        // Nullable with no default, so existing rows read goldRare as null in CardProfileDaoImpl.
        database.execSQL("ALTER TABLE CardProfile ADD COLUMN goldRare TEXT");
    }
}
