package com.elbeza.cardmakerforyugioh;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardProfileDatabase_Impl extends CardProfileDatabase {
   /**
    * volatile so the unlocked read on the fast path sees a fully constructed DAO published by
    * another thread.
    */
   private volatile CardDao _cardProfileDao;

   @Override
   public CardDao cardProfileDao() {
      if (this._cardProfileDao != null) {
         return this._cardProfileDao;
      }
      CardDao dao;
      // The null check is repeated under the lock so that two threads passing the first check
      // together still create only one CardProfileDaoImpl.
      synchronized (this) {
         if (this._cardProfileDao == null) {
            this._cardProfileDao = new CardProfileDaoImpl(this);
         }

         dao = this._cardProfileDao;
      }
      return dao;
   }

   @Override
   public void clearAllTables() {
      // Deletes every CardProfile row in one transaction and must not run on the main thread.
      super.assertNotMainThread();
      v0.a_2 writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `CardProfile`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint and VACUUM run in finally even if the delete failed. VACUUM is skipped
         // while a transaction is still open, because SQLite refuses to vacuum inside a
         // transaction.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   public androidx.room.m_2 createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Only the CardProfile table is tracked, with no shadow or view tables.
      return new androidx.room.m_2(this, shadowTables, viewTables, new String[]{"CardProfile"});
   }

   @Override
   public v0.e_2 createOpenHelper(androidx.room.c_2 configuration) {
      androidx.room.u_2 openHelperCallback = new androidx.room.u_2(configuration, new CardProfileOpenCallback(this, 3), "1e9190666f447ae4a19f5dd4b0ccb763", "88e27331ec29d57ae348e8469f9e367b");
      Context context = configuration.a;
      E3.i_2.e(context, "context");
      H1.b_2 builder = new H1.b_2(context);
      builder.j = configuration.b;
      builder.k = openHelperCallback;
      v0.c_2 helperConfiguration = builder.j();
      return configuration.c.create(helperConfiguration);
   }

   @Override
   public List<s0.a_2> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(CardDao.class, CardProfileDaoImpl.getRequiredConverters());
      return converters;
   }
}
