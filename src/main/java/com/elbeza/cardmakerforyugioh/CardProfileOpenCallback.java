package com.elbeza.cardmakerforyugioh;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room open-helper delegate for the CardProfile table. It creates the table and checks the on-disk
 * schema on open.
 */
public final class CardProfileOpenCallback extends RoomOpenHelper.Delegate {
	final CardProfileDatabase_Impl database;

	public CardProfileOpenCallback(CardProfileDatabase_Impl database, int version) {
		super(version);
		this.database = database;
	}

	@Override
	public void createAllTables(SupportSQLiteDatabase db) {
		// This statement and the map in onValidateSchema must list the same 51 columns, with the
		// same types and NOT NULL flags. If one is changed without the other, validation fails on
		// every open. Columns from imageUri onward are nullable, so rows may hold null there.
		db.execSQL("CREATE TABLE IF NOT EXISTS `CardProfile` (`language` TEXT NOT NULL, `cardFrame` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardNameColor` TEXT NOT NULL, `cardNameEffect` TEXT NOT NULL, `cardNameScaleX` REAL NOT NULL, `cardNameScaleXEn` REAL NOT NULL, `cardNameScaleXJp` REAL NOT NULL, `attribute` TEXT NOT NULL, `spellType` TEXT NOT NULL, `level` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `linkAllow1` INTEGER NOT NULL, `linkAllow2` INTEGER NOT NULL, `linkAllow3` INTEGER NOT NULL, `linkAllow4` INTEGER NOT NULL, `linkAllow6` INTEGER NOT NULL, `linkAllow7` INTEGER NOT NULL, `linkAllow8` INTEGER NOT NULL, `linkAllow9` INTEGER NOT NULL, `monsterType` TEXT NOT NULL, `monsterText` TEXT NOT NULL, `textSize` INTEGER NOT NULL, `Italic` INTEGER NOT NULL, `atk` TEXT NOT NULL, `def` TEXT NOT NULL, `linkPoint` TEXT NOT NULL, `first` TEXT NOT NULL, `Creator` TEXT NOT NULL, `serialIsChecked` TEXT NOT NULL, `idIsChecked` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `idText` TEXT NOT NULL, `selectedFoil` INTEGER NOT NULL, `imageUri` TEXT, `imageThumbnailUri` TEXT, `rubyText` TEXT, `pendulumImageUri` TEXT, `pendulumPoint` TEXT, `pendulumText` TEXT, `pendulumTextSize` INTEGER, `cardNameFontNum` TEXT, `autoSizeOrManual` TEXT, `creatorType` TEXT, `editionType` TEXT, `spareString5` TEXT, `textSizeFloat` REAL, `questionMarkOnOffAtk` TEXT, `questionMarkOnOffDef` TEXT, `goldRare` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
		// IF NOT EXISTS keeps this from failing when the table is already present.
		db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// The row id is fixed. INSERT OR REPLACE therefore always leaves exactly one row holding
		// the current identity hash.
		db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e9190666f447ae4a19f5dd4b0ccb763')");
	}

	@Override
	public void dropAllTables(SupportSQLiteDatabase db) {
		// Only CardProfile is dropped. room_master_table is left in place.
		db.execSQL("DROP TABLE IF EXISTS `CardProfile`");
		List list = database.mCallbacks;
		if(list != null) {
			Iterator it = list.iterator();
			while(it.hasNext()) {
				((RoomDatabase.Callback)it.next()).getClass();
			}
		}
	}

	@Override
	public void onCreate(SupportSQLiteDatabase db) {
		List list = database.mCallbacks;
		if(list != null) {
			Iterator it = list.iterator();
			while(it.hasNext()) {
				((RoomDatabase.Callback)it.next()).getClass();
				Intrinsics.checkNotNullParameter(db, "db");
			}
		}
	}

	@Override
	public void onOpen(SupportSQLiteDatabase db) {
		// The handle is stored and the invalidation tracker initialized before any user callback
		// runs. Callbacks therefore see a ready database.
		database.mDatabase = db;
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
		com.bumptech.glide.e_2.i(db);
	}

	@Override
	public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
		// Initial capacity 51 equals the column count, so the map never resizes.
		HashMap map = new HashMap(51);
		// The leading 0 marks a non-key column. Only id below uses 1, making it the sole
		// primary-key column. The true/false flag mirrors NOT NULL in the CREATE statement.
		map.put("language", new TableInfo.Column(0, "language", "TEXT", null, true, 1));
		map.put("cardFrame", new TableInfo.Column(0, "cardFrame", "TEXT", null, true, 1));
		map.put("cardName", new TableInfo.Column(0, "cardName", "TEXT", null, true, 1));
		map.put("cardNameColor", new TableInfo.Column(0, "cardNameColor", "TEXT", null, true, 1));
		map.put("cardNameEffect", new TableInfo.Column(0, "cardNameEffect", "TEXT", null, true, 1));
		map.put("cardNameScaleX", new TableInfo.Column(0, "cardNameScaleX", "REAL", null, true, 1));
		map.put("cardNameScaleXEn", new TableInfo.Column(0, "cardNameScaleXEn", "REAL", null, true, 1));
		map.put("cardNameScaleXJp", new TableInfo.Column(0, "cardNameScaleXJp", "REAL", null, true, 1));
		map.put("attribute", new TableInfo.Column(0, "attribute", "TEXT", null, true, 1));
		map.put("spellType", new TableInfo.Column(0, "spellType", "TEXT", null, true, 1));
		map.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
		map.put("rank", new TableInfo.Column(0, "rank", "INTEGER", null, true, 1));
		map.put("linkAllow1", new TableInfo.Column(0, "linkAllow1", "INTEGER", null, true, 1));
		map.put("linkAllow2", new TableInfo.Column(0, "linkAllow2", "INTEGER", null, true, 1));
		map.put("linkAllow3", new TableInfo.Column(0, "linkAllow3", "INTEGER", null, true, 1));
		map.put("linkAllow4", new TableInfo.Column(0, "linkAllow4", "INTEGER", null, true, 1));
		map.put("linkAllow6", new TableInfo.Column(0, "linkAllow6", "INTEGER", null, true, 1));
		map.put("linkAllow7", new TableInfo.Column(0, "linkAllow7", "INTEGER", null, true, 1));
		map.put("linkAllow8", new TableInfo.Column(0, "linkAllow8", "INTEGER", null, true, 1));
		map.put("linkAllow9", new TableInfo.Column(0, "linkAllow9", "INTEGER", null, true, 1));
		map.put("monsterType", new TableInfo.Column(0, "monsterType", "TEXT", null, true, 1));
		map.put("monsterText", new TableInfo.Column(0, "monsterText", "TEXT", null, true, 1));
		map.put("textSize", new TableInfo.Column(0, "textSize", "INTEGER", null, true, 1));
		map.put("Italic", new TableInfo.Column(0, "Italic", "INTEGER", null, true, 1));
		map.put("atk", new TableInfo.Column(0, "atk", "TEXT", null, true, 1));
		map.put("def", new TableInfo.Column(0, "def", "TEXT", null, true, 1));
		map.put("linkPoint", new TableInfo.Column(0, "linkPoint", "TEXT", null, true, 1));
		map.put("first", new TableInfo.Column(0, "first", "TEXT", null, true, 1));
		map.put("Creator", new TableInfo.Column(0, "Creator", "TEXT", null, true, 1));
		map.put("serialIsChecked", new TableInfo.Column(0, "serialIsChecked", "TEXT", null, true, 1));
		map.put("idIsChecked", new TableInfo.Column(0, "idIsChecked", "TEXT", null, true, 1));
		map.put("serialNumber", new TableInfo.Column(0, "serialNumber", "TEXT", null, true, 1));
		map.put("idText", new TableInfo.Column(0, "idText", "TEXT", null, true, 1));
		map.put("selectedFoil", new TableInfo.Column(0, "selectedFoil", "INTEGER", null, true, 1));
		map.put("imageUri", new TableInfo.Column(0, "imageUri", "TEXT", null, false, 1));
		map.put("imageThumbnailUri", new TableInfo.Column(0, "imageThumbnailUri", "TEXT", null, false, 1));
		map.put("rubyText", new TableInfo.Column(0, "rubyText", "TEXT", null, false, 1));
		map.put("pendulumImageUri", new TableInfo.Column(0, "pendulumImageUri", "TEXT", null, false, 1));
		map.put("pendulumPoint", new TableInfo.Column(0, "pendulumPoint", "TEXT", null, false, 1));
		map.put("pendulumText", new TableInfo.Column(0, "pendulumText", "TEXT", null, false, 1));
		map.put("pendulumTextSize", new TableInfo.Column(0, "pendulumTextSize", "INTEGER", null, false, 1));
		map.put("cardNameFontNum", new TableInfo.Column(0, "cardNameFontNum", "TEXT", null, false, 1));
		map.put("autoSizeOrManual", new TableInfo.Column(0, "autoSizeOrManual", "TEXT", null, false, 1));
		map.put("creatorType", new TableInfo.Column(0, "creatorType", "TEXT", null, false, 1));
		map.put("editionType", new TableInfo.Column(0, "editionType", "TEXT", null, false, 1));
		map.put("spareString5", new TableInfo.Column(0, "spareString5", "TEXT", null, false, 1));
		map.put("textSizeFloat", new TableInfo.Column(0, "textSizeFloat", "REAL", null, false, 1));
		map.put("questionMarkOnOffAtk", new TableInfo.Column(0, "questionMarkOnOffAtk", "TEXT", null, false, 1));
		map.put("questionMarkOnOffDef", new TableInfo.Column(0, "questionMarkOnOffDef", "TEXT", null, false, 1));
		map.put("goldRare", new TableInfo.Column(0, "goldRare", "TEXT", null, false, 1));
		map.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
		// Both sets are empty because the table has no foreign keys or indices. Adding either
		// needs a matching entry here.
		HashSet set = new HashSet(0);
		HashSet set1 = new HashSet(0);
		TableInfo expected = new TableInfo("CardProfile", map, set, set1);
		// Reads the live schema from the opened file, so the check reflects what is actually on
		// disk.
		TableInfo read = TableInfo.read(db, "CardProfile");
		// Any difference in a column's name, type, nullability or key position fails validation.
		// The message lists both schemas side by side for diagnosis.
		if(!expected.equals(read)) {
			return new RoomOpenHelper.ValidationResult(false, "CardProfile(com.elbeza.cardmakerforyugioh.CardProfile).\n Expected:\n" + expected + "\n Found:\n" + read);
		}
		return new RoomOpenHelper.ValidationResult(true, null);
	}
}
