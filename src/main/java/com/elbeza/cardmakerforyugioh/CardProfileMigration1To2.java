/*
 * Upgrades the CardProfile table from schema 1 to 2 when an older database is opened. It renames
 * four spare columns to their current names, which keeps their data, then adds three nullable
 * columns that hold NULL in every existing row.
 */
package com.elbeza.cardmakerforyugioh;

public final class CardProfileMigration1To2 extends androidx.room.migration.Migration {
    public CardProfileMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE CardProfile RENAME COLUMN spareString1 to cardNameFontNum");
        database.execSQL("ALTER TABLE CardProfile RENAME COLUMN spareString2 to autoSizeOrManual");
        database.execSQL("ALTER TABLE CardProfile RENAME COLUMN spareString3 to creatorType");
        database.execSQL("ALTER TABLE CardProfile RENAME COLUMN spareString4 to editionType");
        database.execSQL("ALTER TABLE CardProfile ADD COLUMN textSizeFloat REAL");
        database.execSQL("ALTER TABLE CardProfile ADD COLUMN questionMarkOnOffAtk TEXT");
        database.execSQL("ALTER TABLE CardProfile ADD COLUMN questionMarkOnOffDef TEXT");
    }
}
