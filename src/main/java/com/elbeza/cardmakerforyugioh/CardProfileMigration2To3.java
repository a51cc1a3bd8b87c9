/*
 * Upgrades CardProfile from schema 2 to 3 by adding a nullable goldRare text column, which is NULL
 * in existing rows.
 */
package com.elbeza.cardmakerforyugioh;

public final class CardProfileMigration2To3 extends androidx.room.migration.Migration {
    public CardProfileMigration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE CardProfile ADD COLUMN goldRare TEXT");
    }
}
