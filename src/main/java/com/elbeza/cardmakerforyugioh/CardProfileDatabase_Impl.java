/*
 * Concrete Room database for the single CardProfile table. createOpenHelper wraps
 * CardProfileOpenCallback in a RoomOpenHelper. That callback creates the table on a fresh file,
 * checks its shape against a hard-coded column list after migrations, and forwards create, open
 * and destructive-migration events to registered callbacks. The DAO is built lazily on first
 * request and then shared. clearAllTables empties the table inside a transaction and then compacts
 * the file. The CREATE statement, the identity hash written to room_master_table and the column
 * map in onValidateSchema describe one schema and must change together.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CardProfileDatabase_Impl extends CardProfileDatabase {
   /**
    * Cached DAO. It is volatile so a thread reading it outside the lock in cardProfileDao sees a
    * fully built instance once another thread has published it.
    */
   private volatile CardDao _cardProfileDao;

   @Override
   public CardDao cardProfileDao() {
      // Fast path: after the first successful call the DAO is returned without taking the lock.
      if (this._cardProfileDao != null) {
         return this._cardProfileDao;
      }
      CardDao dao;
      // The second null check under the lock stops two threads that both saw null from building
      // two DAOs; only the first to enter creates it.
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
      // Throws when called on the main thread while Room forbids main-thread access, since the
      // delete and VACUUM below can block.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // delete back, leaving the table unchanged.
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `CardProfile`");
         super.setTransactionSuccessful();
      } finally {
         // Cleanup sits in finally so the transaction is closed even when the delete failed.
         super.endTransaction();
         // A full WAL checkpoint writes logged pages back into the main file before compaction.
         // The cursor is closed at once because only the side effect matters.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so compaction is skipped while a
         // transaction is still open on this connection.
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables and no views, so both maps are empty and CardProfile is the
      // only table tracked for change notifications.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"CardProfile"});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Version 3 is the target Room compares with the file's stored version to decide whether
      // migrations run, matching the 1→2 and 2→3 migrations declared in CardProfileDatabase. The
      // first hash must equal the one createAllTables writes into room_master_table, or opening an
      // existing file fails Room's identity check.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new CardProfileOpenCallback(this, 3), "1e9190666f447ae4a19f5dd4b0ccb763", "88e27331ec29d57ae348e8469f9e367b");
      Context context = configuration.context;
      // Throws a NullPointerException naming context if the configuration carries none.
      Intrinsics.checkNotNullParameter(context, "context");
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
      // The configured name selects the database file; with the framework helper a null name gives
      // an in-memory database.
      builder.name(configuration.name);
      builder.callback(openHelperCallback);
      SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
      // The factory taken from the configuration builds the actual helper, so the SQLite
      // implementation is chosen by the builder and not here.
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No automatic migrations, so every schema step must come from explicitly supplied Migration
      // objects.
      return new ArrayList();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Empty because there are no automatic migrations that would need spec classes.
      return new HashSet();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // Room checks that each converter class listed for the DAO was supplied to the builder; the
      // list comes from CardProfileDaoImpl.
      converters.put(CardDao.class, CardProfileDaoImpl.getRequiredConverters());
      return converters;
   }

   /**
    * RoomOpenHelper calls this delegate to create, open, migrate and validate the file. It keeps
    * the owning database so it can store the connection there and reach its callbacks.
    */
   static final class CardProfileOpenCallback extends RoomOpenHelper.Delegate {
      final CardProfileDatabase_Impl database;

      public CardProfileOpenCallback(CardProfileDatabase_Impl database, int version) {
         // RoomOpenHelper reads this version as the target schema version.
         super(version);
         this.database = database;
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
         // There are fifty data columns. The first thirty-four, language through selectedFoil, are
         // NOT NULL; the last sixteen, imageUri through goldRare, may hold NULL. id is an
         // AUTOINCREMENT key, so ids keep increasing and are not reused after deletes. IF NOT
         // EXISTS makes a repeated call harmless.
         db.execSQL("CREATE TABLE IF NOT EXISTS `CardProfile` (`language` TEXT NOT NULL, `cardFrame` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardNameColor` TEXT NOT NULL, `cardNameEffect` TEXT NOT NULL, `cardNameScaleX` REAL NOT NULL, `cardNameScaleXEn` REAL NOT NULL, `cardNameScaleXJp` REAL NOT NULL, `attribute` TEXT NOT NULL, `spellType` TEXT NOT NULL, `level` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `linkAllow1` INTEGER NOT NULL, `linkAllow2` INTEGER NOT NULL, `linkAllow3` INTEGER NOT NULL, `linkAllow4` INTEGER NOT NULL, `linkAllow6` INTEGER NOT NULL, `linkAllow7` INTEGER NOT NULL, `linkAllow8` INTEGER NOT NULL, `linkAllow9` INTEGER NOT NULL, `monsterType` TEXT NOT NULL, `monsterText` TEXT NOT NULL, `textSize` INTEGER NOT NULL, `Italic` INTEGER NOT NULL, `atk` TEXT NOT NULL, `def` TEXT NOT NULL, `linkPoint` TEXT NOT NULL, `first` TEXT NOT NULL, `Creator` TEXT NOT NULL, `serialIsChecked` TEXT NOT NULL, `idIsChecked` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `idText` TEXT NOT NULL, `selectedFoil` INTEGER NOT NULL, `imageUri` TEXT, `imageThumbnailUri` TEXT, `rubyText` TEXT, `pendulumImageUri` TEXT, `pendulumPoint` TEXT, `pendulumText` TEXT, `pendulumTextSize` INTEGER, `cardNameFontNum` TEXT, `autoSizeOrManual` TEXT, `creatorType` TEXT, `editionType` TEXT, `spareString5` TEXT, `textSizeFloat` REAL, `questionMarkOnOffAtk` TEXT, `questionMarkOnOffDef` TEXT, `goldRare` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
         // Room's bookkeeping table. INSERT OR REPLACE on the fixed row id 42 keeps exactly one
         // row holding the identity hash, which Room reads back on later opens.
         db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e9190666f447ae4a19f5dd4b0ccb763')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
         // Room calls this only when it destroys data instead of migrating; each listener is told
         // after the table is gone.
         db.execSQL("DROP TABLE IF EXISTS `CardProfile`");
         List list = database.mCallbacks;
         // The callback list may be null, in which case no listener is notified; the same guard
         // appears in onCreate and onOpen.
         if(list != null) {
            Iterator it = list.iterator();
            while(it.hasNext()) {
               ((RoomDatabase.Callback)it.next()).onDestructiveMigration(db);
            }
         }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
         // Runs right after createAllTables on a brand-new file, so listeners see the empty table.
         List list = database.mCallbacks;
         if(list != null) {
            Iterator it = list.iterator();
            while(it.hasNext()) {
               ((RoomDatabase.Callback)it.next()).onCreate(db);
            }
         }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
         // The connection is stored first so that queries issued from the listeners below already
         // find an open database.
         database.mDatabase = db;
         // Prepares Room's change tracking on this connection so observers of CardProfile can be
         // notified after writes.
         database.internalInitInvalidationTracker(db);
         List list = database.mCallbacks;
         if(list != null) {
            Iterator it = list.iterator();
            while(it.hasNext()) {
               RoomDatabase.Callback callback = (RoomDatabase.Callback)it.next();
               callback.onOpen(db);
            }
         }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
         // Called before migrations run; it removes any Room FTS sync triggers present on the
         // connection.
         DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
         // The expected table built here is compared with what TableInfo.read finds in the open
         // file. Capacity 51 covers the fifty data columns plus id.
         HashMap map = new HashMap(51);
         // The 0 after the NOT NULL flag marks a non-key column. Only id below uses 1, making it the sole
         // primary-key column. The true/false flag mirrors NOT NULL in the CREATE statement.
         map.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
         map.put("cardFrame", new TableInfo.Column("cardFrame", "TEXT", true, 0, null, 1));
         map.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, 1));
         map.put("cardNameColor", new TableInfo.Column("cardNameColor", "TEXT", true, 0, null, 1));
         map.put("cardNameEffect", new TableInfo.Column("cardNameEffect", "TEXT", true, 0, null, 1));
         map.put("cardNameScaleX", new TableInfo.Column("cardNameScaleX", "REAL", true, 0, null, 1));
         map.put("cardNameScaleXEn", new TableInfo.Column("cardNameScaleXEn", "REAL", true, 0, null, 1));
         map.put("cardNameScaleXJp", new TableInfo.Column("cardNameScaleXJp", "REAL", true, 0, null, 1));
         map.put("attribute", new TableInfo.Column("attribute", "TEXT", true, 0, null, 1));
         map.put("spellType", new TableInfo.Column("spellType", "TEXT", true, 0, null, 1));
         map.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
         map.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
         map.put("linkAllow1", new TableInfo.Column("linkAllow1", "INTEGER", true, 0, null, 1));
         map.put("linkAllow2", new TableInfo.Column("linkAllow2", "INTEGER", true, 0, null, 1));
         map.put("linkAllow3", new TableInfo.Column("linkAllow3", "INTEGER", true, 0, null, 1));
         map.put("linkAllow4", new TableInfo.Column("linkAllow4", "INTEGER", true, 0, null, 1));
         map.put("linkAllow6", new TableInfo.Column("linkAllow6", "INTEGER", true, 0, null, 1));
         map.put("linkAllow7", new TableInfo.Column("linkAllow7", "INTEGER", true, 0, null, 1));
         map.put("linkAllow8", new TableInfo.Column("linkAllow8", "INTEGER", true, 0, null, 1));
         map.put("linkAllow9", new TableInfo.Column("linkAllow9", "INTEGER", true, 0, null, 1));
         map.put("monsterType", new TableInfo.Column("monsterType", "TEXT", true, 0, null, 1));
         map.put("monsterText", new TableInfo.Column("monsterText", "TEXT", true, 0, null, 1));
         map.put("textSize", new TableInfo.Column("textSize", "INTEGER", true, 0, null, 1));
         map.put("Italic", new TableInfo.Column("Italic", "INTEGER", true, 0, null, 1));
         map.put("atk", new TableInfo.Column("atk", "TEXT", true, 0, null, 1));
         map.put("def", new TableInfo.Column("def", "TEXT", true, 0, null, 1));
         map.put("linkPoint", new TableInfo.Column("linkPoint", "TEXT", true, 0, null, 1));
         map.put("first", new TableInfo.Column("first", "TEXT", true, 0, null, 1));
         map.put("Creator", new TableInfo.Column("Creator", "TEXT", true, 0, null, 1));
         map.put("serialIsChecked", new TableInfo.Column("serialIsChecked", "TEXT", true, 0, null, 1));
         map.put("idIsChecked", new TableInfo.Column("idIsChecked", "TEXT", true, 0, null, 1));
         map.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, 1));
         map.put("idText", new TableInfo.Column("idText", "TEXT", true, 0, null, 1));
         map.put("selectedFoil", new TableInfo.Column("selectedFoil", "INTEGER", true, 0, null, 1));
         // From here on the flag is false, matching the columns declared without NOT NULL in
         // createAllTables.
         map.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, 1));
         map.put("imageThumbnailUri", new TableInfo.Column("imageThumbnailUri", "TEXT", false, 0, null, 1));
         map.put("rubyText", new TableInfo.Column("rubyText", "TEXT", false, 0, null, 1));
         map.put("pendulumImageUri", new TableInfo.Column("pendulumImageUri", "TEXT", false, 0, null, 1));
         map.put("pendulumPoint", new TableInfo.Column("pendulumPoint", "TEXT", false, 0, null, 1));
         map.put("pendulumText", new TableInfo.Column("pendulumText", "TEXT", false, 0, null, 1));
         map.put("pendulumTextSize", new TableInfo.Column("pendulumTextSize", "INTEGER", false, 0, null, 1));
         map.put("cardNameFontNum", new TableInfo.Column("cardNameFontNum", "TEXT", false, 0, null, 1));
         map.put("autoSizeOrManual", new TableInfo.Column("autoSizeOrManual", "TEXT", false, 0, null, 1));
         map.put("creatorType", new TableInfo.Column("creatorType", "TEXT", false, 0, null, 1));
         map.put("editionType", new TableInfo.Column("editionType", "TEXT", false, 0, null, 1));
         map.put("spareString5", new TableInfo.Column("spareString5", "TEXT", false, 0, null, 1));
         map.put("textSizeFloat", new TableInfo.Column("textSizeFloat", "REAL", false, 0, null, 1));
         map.put("questionMarkOnOffAtk", new TableInfo.Column("questionMarkOnOffAtk", "TEXT", false, 0, null, 1));
         map.put("questionMarkOnOffDef", new TableInfo.Column("questionMarkOnOffDef", "TEXT", false, 0, null, 1));
         map.put("goldRare", new TableInfo.Column("goldRare", "TEXT", false, 0, null, 1));
         map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         // Both sets are empty, so the table is expected to have no foreign keys and no indices.
         HashSet set = new HashSet(0);
         HashSet set1 = new HashSet(0);
         TableInfo expected = new TableInfo("CardProfile", map, set, set1);
         TableInfo read = TableInfo.read(db, "CardProfile");
         // Any difference in a column's name, type, nullability or key position fails the check,
         // and Room then refuses to open the database with the returned message.
         if(!expected.equals(read)) {
            // The message names the table and entity class and prints both schemas side by side so
            // the mismatch can be found.
            return new RoomOpenHelper.ValidationResult(false, "CardProfile(com.elbeza.cardmakerforyugioh.CardProfile).\n Expected:\n" + expected + "\n Found:\n" + read);
         }
         return new RoomOpenHelper.ValidationResult(true, null);
      }
   }
}
