/*
 * Abstract Room database for card profiles: it holds a static shared instance slot, a provider
 * companion, the 1→2 and 2→3 migrations, and the abstract DAO getter.
 */
package com.elbeza.cardmakerforyugioh;

public abstract class CardProfileDatabase extends androidx.room.RoomDatabase {
   static CardProfileDatabase instance;
   public static final CardProfileDatabaseProvider Companion = new CardProfileDatabaseProvider(null);
   static final CardProfileMigration1To2 MIGRATION_1_2 = new CardProfileMigration1To2();
   static final CardProfileMigration2To3 MIGRATION_2_3 = new CardProfileMigration2To3();

   public abstract CardDao cardProfileDao();
}
