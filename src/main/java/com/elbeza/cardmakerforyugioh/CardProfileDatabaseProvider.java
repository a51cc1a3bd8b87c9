/*
 * Builds one shared Room database file named "cardprofiledb" on first use and hands it out
 * afterwards. The object lives in the static field CardProfileDatabase.instance. The first
 * getInstance call builds it from the application context, with two migrations and the Requery
 * SQLite open helper. Later calls return that same object without rebuilding it.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CardProfileDatabaseProvider {
    // allow only 1 instance of database

    private CardProfileDatabaseProvider(){


    }

    public CardProfileDatabaseProvider(DefaultConstructorMarker marker) {
        this();
    }


    public final synchronized CardProfileDatabase getInstance(Context context){
        Intrinsics.checkNotNullParameter(context, "context");

        // The null check runs under this provider's lock. Building then also locks on the
        // database's Kotlin class object, which all provider objects share.
        if (CardProfileDatabase.instance == null) {
            synchronized(Reflection.getOrCreateKotlinClass(CardProfileDatabase.class)) {
                // Using the application context keeps the database from holding the calling
                // activity.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder<CardProfileDatabase> builder = Room.databaseBuilder(applicationContext, CardProfileDatabase.class, "cardprofiledb");
                // Room needs a migration path from the stored schema version to the current one.
                // Without these two steps, older files from version 1 or 2 would fail to open.
                builder.addMigrations(CardProfileDatabase.MIGRATION_1_2, CardProfileDatabase.MIGRATION_2_3);
                builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                // Allows queries on the main thread; without this, Room throws when they run
                // there.
                builder.allowMainThreadQueries();
                CardProfileDatabase.instance = builder.build();
            }
        }

        return CardProfileDatabase.instance;
    }


}
