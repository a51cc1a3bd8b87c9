/*
 * Robolectric test that writes a version 1 card database by hand with raw SQLite, holding the old
 * schema and a single row. It then opens the file through CardProfileDatabase so that the
 * migrations run up to version 3. The test checks that the row survives, that the old spare
 * columns now read as the renamed fields, and that the added columns read null. closeDatabase
 * releases the shared instance and deletes the file, so later tests start without one.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CardProfileMigrationTest {

    @After
    public void closeDatabase() {
        if (CardProfileDatabase.instance != null) CardProfileDatabase.instance.close();
        CardProfileDatabase.instance = null;
        // Deleting the file means no other test in the process finds this hand-made database.
        RuntimeEnvironment.getApplication().deleteDatabase("cardprofiledb");
    }

    @Test
    public void version1FileMigratesToVersion3WithItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // Deleted first so that openOrCreateDatabase builds the version 1 file from nothing
        // instead of opening leftovers.
        app.deleteDatabase("cardprofiledb");
        File file = app.getDatabasePath("cardprofiledb");
        // The databases folder may not exist yet when no database has been created in this
        // application.
        file.getParentFile().mkdirs();
        // version 1: spareString1..5 in place of the columns renamed and added by MIGRATION_1_2 and MIGRATION_2_3
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE `CardProfile` (`language` TEXT NOT NULL, `cardFrame` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardNameColor` TEXT NOT NULL, `cardNameEffect` TEXT NOT NULL, `cardNameScaleX` REAL NOT NULL, `cardNameScaleXEn` REAL NOT NULL, `cardNameScaleXJp` REAL NOT NULL, `attribute` TEXT NOT NULL, `spellType` TEXT NOT NULL, `level` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `linkAllow1` INTEGER NOT NULL, `linkAllow2` INTEGER NOT NULL, `linkAllow3` INTEGER NOT NULL, `linkAllow4` INTEGER NOT NULL, `linkAllow6` INTEGER NOT NULL, `linkAllow7` INTEGER NOT NULL, `linkAllow8` INTEGER NOT NULL, `linkAllow9` INTEGER NOT NULL, `monsterType` TEXT NOT NULL, `monsterText` TEXT NOT NULL, `textSize` INTEGER NOT NULL, `Italic` INTEGER NOT NULL, `atk` TEXT NOT NULL, `def` TEXT NOT NULL, `linkPoint` TEXT NOT NULL, `first` TEXT NOT NULL, `Creator` TEXT NOT NULL, `serialIsChecked` TEXT NOT NULL, `idIsChecked` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `idText` TEXT NOT NULL, `selectedFoil` INTEGER NOT NULL, `imageUri` TEXT, `imageThumbnailUri` TEXT, `rubyText` TEXT, `pendulumImageUri` TEXT, `pendulumPoint` TEXT, `pendulumText` TEXT, `pendulumTextSize` INTEGER, `spareString1` TEXT, `spareString2` TEXT, `spareString3` TEXT, `spareString4` TEXT, `spareString5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Row id 7; the name is bound as a parameter; spareString1 to spareString4 hold '2',
        // 'auto', 'type' and 'first', and spareString5 is NULL.
        v1.execSQL("INSERT INTO CardProfile VALUES ('en','normal',?,'black','none',1,1,1,'dark','',4,0,0,0,0,0,0,0,0,0,'Dragon','text',12,0,'2500','2000','','','me','','','','',0,'/img.png','/thumb.png',NULL,NULL,NULL,NULL,NULL,'2','auto','type','first',NULL,7)",
                new Object[]{"Old Dragon"});
        // The stored user_version of 1 is what makes the database open start migrating from
        // version 1.
        v1.setVersion(1);
        v1.close();

        CardDao dao = CardProfileDatabase.Companion.getInstance(app).cardProfileDao();
        // Fetched by the explicit id 7 from the old row, which also shows that the migrations keep
        // ids.
        CardProfile card = dao.getCard(7);

        assertEquals(1, dao.getCount());
        assertEquals("Old Dragon", card.getCardName());
        assertEquals("/thumb.png", card.getImageThumbnailUri());
        // spareString1 now reads as cardNameFontNum, spareString2 as autoSizeOrManual and
        // spareString4 as editionType.
        assertEquals("2", card.getCardNameFontNum());
        assertEquals("auto", card.getAutoSizeOrManual());
        assertEquals("first", card.getEditionType());
        // Columns that did not exist in version 1 come back null for the carried-over row.
        assertNull(card.getTextSizeFloat());
        assertNull(card.getGoldRare());
    }
}
