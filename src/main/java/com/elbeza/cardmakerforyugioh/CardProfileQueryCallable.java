package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the bound statement and maps every returned row to a CardProfile, keeping cursor order. The
 * statement is released only in finalize and not after call, so the same instance can be called
 * more than once while it is reachable.
 */
public final class CardProfileQueryCallable implements Callable {
   final CardProfileDaoImpl dao;
   final androidx.room.v_2 statement;

   @Override
   public void finalize() {
      this.statement.release();
   }

   @Override
   public List<CardProfile> call() throws Exception {
      Cursor cursor = com.bumptech.glide.e_2.q(this.dao.__db, this.statement);
      ArrayList<CardProfile> result;
      // The cursor is closed in the finally block whether mapping succeeds or throws.
      try {
         // Column positions are looked up once by name before the row loop, so the loop does no
         // name lookups. These strings must match the table's column names exactly, including the
         // capitalised Italic and Creator.
         int languageIndex = com.bumptech.glide.d_2.r(cursor, "language");
         int cardFrameIndex = com.bumptech.glide.d_2.r(cursor, "cardFrame");
         int cardNameIndex = com.bumptech.glide.d_2.r(cursor, "cardName");
         int cardNameColorIndex = com.bumptech.glide.d_2.r(cursor, "cardNameColor");
         int cardNameEffectIndex = com.bumptech.glide.d_2.r(cursor, "cardNameEffect");
         int cardNameScaleXIndex = com.bumptech.glide.d_2.r(cursor, "cardNameScaleX");
         int cardNameScaleXEnIndex = com.bumptech.glide.d_2.r(cursor, "cardNameScaleXEn");
         int cardNameScaleXJpIndex = com.bumptech.glide.d_2.r(cursor, "cardNameScaleXJp");
         int attributeIndex = com.bumptech.glide.d_2.r(cursor, "attribute");
         int spellTypeIndex = com.bumptech.glide.d_2.r(cursor, "spellType");
         int levelIndex = com.bumptech.glide.d_2.r(cursor, "level");
         int rankIndex = com.bumptech.glide.d_2.r(cursor, "rank");
         int linkAllow1Index = com.bumptech.glide.d_2.r(cursor, "linkAllow1");
         int linkAllow2Index = com.bumptech.glide.d_2.r(cursor, "linkAllow2");
         int linkAllow3Index = com.bumptech.glide.d_2.r(cursor, "linkAllow3");
         int linkAllow4Index = com.bumptech.glide.d_2.r(cursor, "linkAllow4");
         // There is no linkAllow5 column. The eight link flags are 1–4 and 6–9, and the
         // constructor takes them in that order.
         int linkAllow6Index = com.bumptech.glide.d_2.r(cursor, "linkAllow6");
         int linkAllow7Index = com.bumptech.glide.d_2.r(cursor, "linkAllow7");
         int linkAllow8Index = com.bumptech.glide.d_2.r(cursor, "linkAllow8");
         int linkAllow9Index = com.bumptech.glide.d_2.r(cursor, "linkAllow9");
         int monsterTypeIndex = com.bumptech.glide.d_2.r(cursor, "monsterType");
         int monsterTextIndex = com.bumptech.glide.d_2.r(cursor, "monsterText");
         int textSizeIndex = com.bumptech.glide.d_2.r(cursor, "textSize");
         int italicIndex = com.bumptech.glide.d_2.r(cursor, "Italic");
         int atkIndex = com.bumptech.glide.d_2.r(cursor, "atk");
         int defIndex = com.bumptech.glide.d_2.r(cursor, "def");
         int linkPointIndex = com.bumptech.glide.d_2.r(cursor, "linkPoint");
         int firstIndex = com.bumptech.glide.d_2.r(cursor, "first");
         int creatorIndex = com.bumptech.glide.d_2.r(cursor, "Creator");
         int serialIsCheckedIndex = com.bumptech.glide.d_2.r(cursor, "serialIsChecked");
         int idIsCheckedIndex = com.bumptech.glide.d_2.r(cursor, "idIsChecked");
         int serialNumberIndex = com.bumptech.glide.d_2.r(cursor, "serialNumber");
         int idTextIndex = com.bumptech.glide.d_2.r(cursor, "idText");
         int selectedFoilIndex = com.bumptech.glide.d_2.r(cursor, "selectedFoil");
         int imageUriIndex = com.bumptech.glide.d_2.r(cursor, "imageUri");
         int imageThumbnailUriIndex = com.bumptech.glide.d_2.r(cursor, "imageThumbnailUri");
         int rubyTextIndex = com.bumptech.glide.d_2.r(cursor, "rubyText");
         int pendulumImageUriIndex = com.bumptech.glide.d_2.r(cursor, "pendulumImageUri");
         int pendulumPointIndex = com.bumptech.glide.d_2.r(cursor, "pendulumPoint");
         int pendulumTextIndex = com.bumptech.glide.d_2.r(cursor, "pendulumText");
         int pendulumTextSizeIndex = com.bumptech.glide.d_2.r(cursor, "pendulumTextSize");
         int cardNameFontNumIndex = com.bumptech.glide.d_2.r(cursor, "cardNameFontNum");
         int autoSizeOrManualIndex = com.bumptech.glide.d_2.r(cursor, "autoSizeOrManual");
         int creatorTypeIndex = com.bumptech.glide.d_2.r(cursor, "creatorType");
         int editionTypeIndex = com.bumptech.glide.d_2.r(cursor, "editionType");
         int spareString5Index = com.bumptech.glide.d_2.r(cursor, "spareString5");
         int textSizeFloatIndex = com.bumptech.glide.d_2.r(cursor, "textSizeFloat");
         int questionMarkOnOffAtkIndex = com.bumptech.glide.d_2.r(cursor, "questionMarkOnOffAtk");
         int questionMarkOnOffDefIndex = com.bumptech.glide.d_2.r(cursor, "questionMarkOnOffDef");
         int goldRareIndex = com.bumptech.glide.d_2.r(cursor, "goldRare");
         int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
         // Presized to the row count so adding rows never grows the list. A query with no rows
         // returns an empty list, never null.
         result = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so moveToNext reads every row, including the
         // first, exactly once.
         while (cursor.moveToNext()) {
            String language;
            // Each nullable text column is tested with isNull first, so an SQL NULL always reaches
            // the constructor as a Java null.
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

            // The three scale values are read as primitive floats with no null check, unlike the
            // nullable text columns around them.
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

            // level and rank are also primitive ints with no null check.
            int level = cursor.getInt(levelIndex);
            int rank = cursor.getInt(rankIndex);
            boolean linkAllow1;
            // Flags are stored as integers, and any nonzero value counts as true: 1 gives true, 2
            // gives true, 0 gives false.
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

            // textSize is a primitive int. The separate textSizeFloat column further down is read
            // as a nullable Float.
            int textSize = cursor.getInt(textSizeIndex);
            boolean italic;
            // Italic uses the same rule as the link flags: nonzero is true.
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

            // serialIsChecked and idIsChecked are read as text, not through the integer-to-boolean
            // rule, so whatever string is stored is passed on unchanged.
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

            // selectedFoil is a primitive int with no null check.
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

            // Boxed Integer, so a NULL pendulumTextSize stays null instead of becoming a number.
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

            // Boxed Float for the same reason: a NULL textSizeFloat reaches the constructor as
            // null.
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

            // The argument order must match CardProfile's constructor exactly. Many neighbouring
            // arguments share a type (runs of Strings and booleans), so a swap would still compile
            // and silently put values in the wrong fields.
            CardProfile profile = new CardProfile(language, cardFrame, cardName, cardNameColor, cardNameEffect, cardNameScaleX, cardNameScaleXEn, cardNameScaleXJp, attribute, spellType, level, rank, linkAllow1, linkAllow2, linkAllow3, linkAllow4, linkAllow6, linkAllow7, linkAllow8, linkAllow9, monsterType, monsterText, textSize, italic, atk, def, linkPoint, first, creator, serialIsChecked, idIsChecked, serialNumber, idText, selectedFoil, imageUri, imageThumbnailUri, rubyText, pendulumImageUri, pendulumPoint, pendulumText, pendulumTextSize, cardNameFontNum, autoSizeOrManual, creatorType, editionType, spareString5, textSizeFloat, questionMarkOnOffAtk, questionMarkOnOffDef, goldRare);
            // id is not a constructor argument, so it is set after construction, read as a
            // primitive int.
            profile.setId(cursor.getInt(idIndex));
            result.add(profile);
         }
      } finally {
         // Runs even when a column read or the constructor throws. The cursor is released and the
         // exception still propagates out of call.
         cursor.close();
      }

      return result;
   }

   public CardProfileQueryCallable(CardProfileDaoImpl dao, androidx.room.v_2 statement) {
      this.dao = dao;
      this.statement = statement;
   }
}
