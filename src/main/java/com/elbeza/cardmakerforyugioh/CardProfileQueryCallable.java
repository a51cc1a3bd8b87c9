/*
 * Runs a prepared CardProfile query and maps every resulting row into a CardProfile, returning
 * them in cursor order. Column positions are resolved by name once before the loop. Each row is
 * then read field by field: text columns and the nullable numeric columns go through an isNull
 * check, integer flags become booleans, and id is applied through setId after construction. This
 * object keeps the prepared statement across calls and releases it only when finalized; each call
 * opens its own cursor and closes it before returning.
 */
package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() runs the same statement again, so every result reflects the table as it is at that
 * moment.
 */
public final class CardProfileQueryCallable implements Callable {
   /**
    * Owner of the database handle: the query runs on its __db field.
    */
   final CardProfileDaoImpl dao;
   /**
    * Statement run on every call; this object holds it for its whole lifetime.
    */
   final androidx.room.RoomSQLiteQuery statement;

   @Override
   public void finalize() {
      this.statement.release();
   }

   @Override
   public List<CardProfile> call() throws Exception {
      // maybeCopy false reads directly from the database cursor without copying rows into memory.
      // The null cancellation signal means a started query cannot be cancelled.
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
      ArrayList<CardProfile> result;
      try {
         // Indexes are resolved by column name, not position, so the SELECT may list columns in
         // any order. A missing column throws IllegalArgumentException before any row is read, and
         // the finally block still closes the cursor.
         int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
         int cardFrameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardFrame");
         int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
         int cardNameColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameColor");
         int cardNameEffectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameEffect");
         int cardNameScaleXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameScaleX");
         int cardNameScaleXEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameScaleXEn");
         int cardNameScaleXJpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameScaleXJp");
         int attributeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribute");
         int spellTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spellType");
         int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
         int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
         int linkAllow1Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow1");
         int linkAllow2Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow2");
         int linkAllow3Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow3");
         int linkAllow4Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow4");
         int linkAllow6Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow6");
         int linkAllow7Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow7");
         int linkAllow8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow8");
         int linkAllow9Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkAllow9");
         int monsterTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monsterType");
         int monsterTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monsterText");
         int textSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textSize");
         int italicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Italic");
         int atkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atk");
         int defIndex = CursorUtil.getColumnIndexOrThrow(cursor, "def");
         int linkPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkPoint");
         int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first");
         int creatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Creator");
         int serialIsCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serialIsChecked");
         int idIsCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idIsChecked");
         int serialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
         int idTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idText");
         int selectedFoilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedFoil");
         int imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
         int imageThumbnailUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbnailUri");
         int rubyTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rubyText");
         int pendulumImageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendulumImageUri");
         int pendulumPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendulumPoint");
         int pendulumTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendulumText");
         int pendulumTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendulumTextSize");
         int cardNameFontNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNameFontNum");
         int autoSizeOrManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoSizeOrManual");
         int creatorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatorType");
         int editionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editionType");
         int spareString5Index = CursorUtil.getColumnIndexOrThrow(cursor, "spareString5");
         int textSizeFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textSizeFloat");
         int questionMarkOnOffAtkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionMarkOnOffAtk");
         int questionMarkOnOffDefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionMarkOnOffDef");
         int goldRareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goldRare");
         // id is looked up like the other columns but is only applied after the profile is built.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         // Pre-sizing to the row count avoids regrowing the list. For a query with no rows the
         // list stays empty and the loop body never runs.
         result = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row and moveToNext returns false after the last, so
         // each row is visited once in order.
         while (cursor.moveToNext()) {
            String language;
            // Every text column, whether declared NOT NULL or not, goes through this isNull check,
            // so a SQL NULL reaches the CardProfile constructor as a Java null.
            if (cursor.isNull(languageIndex)) {
               language = null;
            } else {
               language = cursor.getString(languageIndex);
            }

            String cardFrame;
            if (cursor.isNull(cardFrameIndex)) {
               cardFrame = null;
            } else {
               cardFrame = cursor.getString(cardFrameIndex);
            }

            String cardName;
            if (cursor.isNull(cardNameIndex)) {
               cardName = null;
            } else {
               cardName = cursor.getString(cardNameIndex);
            }

            String cardNameColor;
            if (cursor.isNull(cardNameColorIndex)) {
               cardNameColor = null;
            } else {
               cardNameColor = cursor.getString(cardNameColorIndex);
            }

            String cardNameEffect;
            if (cursor.isNull(cardNameEffectIndex)) {
               cardNameEffect = null;
            } else {
               cardNameEffect = cursor.getString(cardNameEffectIndex);
            }

            // NOT NULL REAL columns are read as primitives with no null check; getFloat narrows
            // the stored double to the nearest float.
            float cardNameScaleX = cursor.getFloat(cardNameScaleXIndex);
            float cardNameScaleXEn = cursor.getFloat(cardNameScaleXEnIndex);
            float cardNameScaleXJp = cursor.getFloat(cardNameScaleXJpIndex);
            String attribute;
            if (cursor.isNull(attributeIndex)) {
               attribute = null;
            } else {
               attribute = cursor.getString(attributeIndex);
            }

            String spellType;
            if (cursor.isNull(spellTypeIndex)) {
               spellType = null;
            } else {
               spellType = cursor.getString(spellTypeIndex);
            }

            // level and rank are NOT NULL INTEGER columns read straight into ints.
            int level = cursor.getInt(levelIndex);
            int rank = cursor.getInt(rankIndex);
            boolean linkAllow1;
            // Flags are stored as INTEGER: only 0 maps to false, and any nonzero value, such as 2
            // or -1, reads as true. The same rule applies to every linkAllow flag and to Italic.
            if (cursor.getInt(linkAllow1Index) != 0) {
               linkAllow1 = true;
            } else {
               linkAllow1 = false;
            }

            boolean linkAllow2;
            if (cursor.getInt(linkAllow2Index) != 0) {
               linkAllow2 = true;
            } else {
               linkAllow2 = false;
            }

            boolean linkAllow3;
            if (cursor.getInt(linkAllow3Index) != 0) {
               linkAllow3 = true;
            } else {
               linkAllow3 = false;
            }

            boolean linkAllow4;
            if (cursor.getInt(linkAllow4Index) != 0) {
               linkAllow4 = true;
            } else {
               linkAllow4 = false;
            }

            boolean linkAllow6;
            if (cursor.getInt(linkAllow6Index) != 0) {
               linkAllow6 = true;
            } else {
               linkAllow6 = false;
            }

            boolean linkAllow7;
            if (cursor.getInt(linkAllow7Index) != 0) {
               linkAllow7 = true;
            } else {
               linkAllow7 = false;
            }

            boolean linkAllow8;
            if (cursor.getInt(linkAllow8Index) != 0) {
               linkAllow8 = true;
            } else {
               linkAllow8 = false;
            }

            boolean linkAllow9;
            if (cursor.getInt(linkAllow9Index) != 0) {
               linkAllow9 = true;
            } else {
               linkAllow9 = false;
            }

            String monsterType;
            if (cursor.isNull(monsterTypeIndex)) {
               monsterType = null;
            } else {
               monsterType = cursor.getString(monsterTypeIndex);
            }

            String monsterText;
            if (cursor.isNull(monsterTextIndex)) {
               monsterText = null;
            } else {
               monsterText = cursor.getString(monsterTextIndex);
            }

            // textSize is declared NOT NULL, so it is read as a plain int without a null check.
            int textSize = cursor.getInt(textSizeIndex);
            boolean italic;
            if (cursor.getInt(italicIndex) != 0) {
               italic = true;
            } else {
               italic = false;
            }

            String atk;
            if (cursor.isNull(atkIndex)) {
               atk = null;
            } else {
               atk = cursor.getString(atkIndex);
            }

            String def;
            if (cursor.isNull(defIndex)) {
               def = null;
            } else {
               def = cursor.getString(defIndex);
            }

            String linkPoint;
            if (cursor.isNull(linkPointIndex)) {
               linkPoint = null;
            } else {
               linkPoint = cursor.getString(linkPointIndex);
            }

            String first;
            if (cursor.isNull(firstIndex)) {
               first = null;
            } else {
               first = cursor.getString(firstIndex);
            }

            String creator;
            if (cursor.isNull(creatorIndex)) {
               creator = null;
            } else {
               creator = cursor.getString(creatorIndex);
            }

            String serialIsChecked;
            if (cursor.isNull(serialIsCheckedIndex)) {
               serialIsChecked = null;
            } else {
               serialIsChecked = cursor.getString(serialIsCheckedIndex);
            }

            String idIsChecked;
            if (cursor.isNull(idIsCheckedIndex)) {
               idIsChecked = null;
            } else {
               idIsChecked = cursor.getString(idIsCheckedIndex);
            }

            String serialNumber;
            if (cursor.isNull(serialNumberIndex)) {
               serialNumber = null;
            } else {
               serialNumber = cursor.getString(serialNumberIndex);
            }

            String idText;
            if (cursor.isNull(idTextIndex)) {
               idText = null;
            } else {
               idText = cursor.getString(idTextIndex);
            }

            // selectedFoil is kept as an int rather than converted to a flag, so values other than
            // 0 and 1 come through unchanged.
            int selectedFoil = cursor.getInt(selectedFoilIndex);
            String imageUri;
            if (cursor.isNull(imageUriIndex)) {
               imageUri = null;
            } else {
               imageUri = cursor.getString(imageUriIndex);
            }

            String imageThumbnailUri;
            if (cursor.isNull(imageThumbnailUriIndex)) {
               imageThumbnailUri = null;
            } else {
               imageThumbnailUri = cursor.getString(imageThumbnailUriIndex);
            }

            String rubyText;
            if (cursor.isNull(rubyTextIndex)) {
               rubyText = null;
            } else {
               rubyText = cursor.getString(rubyTextIndex);
            }

            String pendulumImageUri;
            if (cursor.isNull(pendulumImageUriIndex)) {
               pendulumImageUri = null;
            } else {
               pendulumImageUri = cursor.getString(pendulumImageUriIndex);
            }

            String pendulumPoint;
            if (cursor.isNull(pendulumPointIndex)) {
               pendulumPoint = null;
            } else {
               pendulumPoint = cursor.getString(pendulumPointIndex);
            }

            String pendulumText;
            if (cursor.isNull(pendulumTextIndex)) {
               pendulumText = null;
            } else {
               pendulumText = cursor.getString(pendulumTextIndex);
            }

            // Boxed Integer because the column is nullable. Checking isNull first keeps a missing
            // value as null instead of turning it into 0.
            Integer pendulumTextSize;
            if (cursor.isNull(pendulumTextSizeIndex)) {
               pendulumTextSize = null;
            } else {
               pendulumTextSize = cursor.getInt(pendulumTextSizeIndex);
            }

            String cardNameFontNum;
            if (cursor.isNull(cardNameFontNumIndex)) {
               cardNameFontNum = null;
            } else {
               cardNameFontNum = cursor.getString(cardNameFontNumIndex);
            }

            String autoSizeOrManual;
            if (cursor.isNull(autoSizeOrManualIndex)) {
               autoSizeOrManual = null;
            } else {
               autoSizeOrManual = cursor.getString(autoSizeOrManualIndex);
            }

            String creatorType;
            if (cursor.isNull(creatorTypeIndex)) {
               creatorType = null;
            } else {
               creatorType = cursor.getString(creatorTypeIndex);
            }

            String editionType;
            if (cursor.isNull(editionTypeIndex)) {
               editionType = null;
            } else {
               editionType = cursor.getString(editionTypeIndex);
            }

            String spareString5;
            if (cursor.isNull(spareString5Index)) {
               spareString5 = null;
            } else {
               spareString5 = cursor.getString(spareString5Index);
            }

            // Same rule as for pendulumTextSize: a NULL stays null here, distinct from a stored
            // 0.0.
            Float textSizeFloat;
            if (cursor.isNull(textSizeFloatIndex)) {
               textSizeFloat = null;
            } else {
               textSizeFloat = cursor.getFloat(textSizeFloatIndex);
            }

            String questionMarkOnOffAtk;
            if (cursor.isNull(questionMarkOnOffAtkIndex)) {
               questionMarkOnOffAtk = null;
            } else {
               questionMarkOnOffAtk = cursor.getString(questionMarkOnOffAtkIndex);
            }

            String questionMarkOnOffDef;
            if (cursor.isNull(questionMarkOnOffDefIndex)) {
               questionMarkOnOffDef = null;
            } else {
               questionMarkOnOffDef = cursor.getString(questionMarkOnOffDefIndex);
            }

            String goldRare;
            if (cursor.isNull(goldRareIndex)) {
               goldRare = null;
            } else {
               goldRare = cursor.getString(goldRareIndex);
            }

            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbouring parameters are Strings, so a swap would still compile and put
            // values into the wrong fields. id is not among the arguments.
            CardProfile profile = new CardProfile(language, cardFrame, cardName, cardNameColor, cardNameEffect, cardNameScaleX, cardNameScaleXEn, cardNameScaleXJp, attribute, spellType, level, rank, linkAllow1, linkAllow2, linkAllow3, linkAllow4, linkAllow6, linkAllow7, linkAllow8, linkAllow9, monsterType, monsterText, textSize, italic, atk, def, linkPoint, first, creator, serialIsChecked, idIsChecked, serialNumber, idText, selectedFoil, imageUri, imageThumbnailUri, rubyText, pendulumImageUri, pendulumPoint, pendulumText, pendulumTextSize, cardNameFontNum, autoSizeOrManual, creatorType, editionType, spareString5, textSizeFloat, questionMarkOnOffAtk, questionMarkOnOffDef, goldRare);
            // id is applied after construction; the column is declared INTEGER PRIMARY KEY NOT
            // NULL, so getInt always has a value to read.
            profile.setId(cursor.getInt(idIndex));
            result.add(profile);
         }
      } finally {
         // The cursor is closed in finally on both normal exit and any exception while reading
         // rows. An exception still reaches the caller, and no partial list is returned.
         cursor.close();
      }

      // A new list on every call, with one CardProfile per row; it may be empty.
      return result;
   }

   /**
    * Only stores the references; no query runs until call().
    */
   public CardProfileQueryCallable(CardProfileDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }
}
