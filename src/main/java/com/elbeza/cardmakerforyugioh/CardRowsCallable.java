/*
 * Runs a prepared Room query on the DAO's database and turns every result row into a CardProfile,
 * returning them in cursor order. call() first resolves each column's index by name, then walks
 * the cursor once. Nullable text and number columns go through an isNull check, primitive columns
 * are read directly, and integer flags become booleans, before each object is built and given its
 * id. The statement is shared by every run and is released only when this object is finalized, so
 * call() may run any number of times before that. The cursor is closed on every exit from call().
 */
package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardRowsCallable implements Callable<List<CardProfile>> {
  /**
   * Only the DAO's __db handle is used, as the database that DBUtil.query runs the statement on.
   */
  final CardProfileDaoImpl dao;
  /**
   * Holds the already-bound query; call() never rebinds or releases it, so every run sees the same
   * arguments.
   */
  final RoomSQLiteQuery statement;

  public CardRowsCallable(CardProfileDaoImpl dao,  RoomSQLiteQuery statement) {
    this.dao=dao;
    this.statement=statement;
  }

  /**
   * Hands the statement back through release() only when the garbage collector finalizes this
   * object, which keeps it valid for repeated call() runs; once released it must not be queried
   * again.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  /**
   * Builds a fresh list on each run, and nothing from an earlier run is cached. An empty result
   * gives an empty list, never null, and exceptions from the query or a column lookup propagate to
   * whoever executes the Callable.
   */
  @Override
  public List<CardProfile> call() throws Exception {
    // Passing false asks DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal, so the query cannot be cancelled from here.
    final Cursor cursor=DBUtil.query(dao.__db, statement, false, null);
    // The finally block below closes the cursor even when a column lookup or a row read throws
    // partway through.
    try {
      // Every index is looked up once, before the loop, so a missing column fails the whole call
      // with an exception before any row becomes an object.
      final int _cursorIndexOfLanguage=CursorUtil.getColumnIndexOrThrow(cursor,"language");
      final int _cursorIndexOfCardFrame=CursorUtil.getColumnIndexOrThrow(cursor,"cardFrame");
      final int _cursorIndexOfCardName=CursorUtil.getColumnIndexOrThrow(cursor,"cardName");
      final int _cursorIndexOfCardNameColor=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameColor");
      final int _cursorIndexOfCardNameEffect=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameEffect");
      final int _cursorIndexOfCardNameScaleX=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameScaleX");
      final int _cursorIndexOfCardNameScaleXEn=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameScaleXEn");
      final int _cursorIndexOfCardNameScaleXJp=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameScaleXJp");
      final int _cursorIndexOfAttribute=CursorUtil.getColumnIndexOrThrow(cursor,"attribute");
      final int _cursorIndexOfSpellType=CursorUtil.getColumnIndexOrThrow(cursor,"spellType");
      final int _cursorIndexOfLevel=CursorUtil.getColumnIndexOrThrow(cursor,"level");
      final int _cursorIndexOfRank=CursorUtil.getColumnIndexOrThrow(cursor,"rank");
      final int _cursorIndexOfLinkAllow1=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow1");
      final int _cursorIndexOfLinkAllow2=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow2");
      final int _cursorIndexOfLinkAllow3=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow3");
      final int _cursorIndexOfLinkAllow4=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow4");
      final int _cursorIndexOfLinkAllow6=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow6");
      final int _cursorIndexOfLinkAllow7=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow7");
      final int _cursorIndexOfLinkAllow8=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow8");
      final int _cursorIndexOfLinkAllow9=CursorUtil.getColumnIndexOrThrow(cursor,"linkAllow9");
      final int _cursorIndexOfMonsterType=CursorUtil.getColumnIndexOrThrow(cursor,"monsterType");
      final int _cursorIndexOfMonsterText=CursorUtil.getColumnIndexOrThrow(cursor,"monsterText");
      final int _cursorIndexOfTextSize=CursorUtil.getColumnIndexOrThrow(cursor,"textSize");
      // "Italic" and "Creator" start with a capital letter, unlike the other column names; keep
      // these spellings in step with the columns the query returns, or the lookup throws.
      final int _cursorIndexOfItalic=CursorUtil.getColumnIndexOrThrow(cursor,"Italic");
      final int _cursorIndexOfAtk=CursorUtil.getColumnIndexOrThrow(cursor,"atk");
      final int _cursorIndexOfDef=CursorUtil.getColumnIndexOrThrow(cursor,"def");
      final int _cursorIndexOfLinkPoint=CursorUtil.getColumnIndexOrThrow(cursor,"linkPoint");
      final int _cursorIndexOfFirst=CursorUtil.getColumnIndexOrThrow(cursor,"first");
      final int _cursorIndexOfCreator=CursorUtil.getColumnIndexOrThrow(cursor,"Creator");
      final int _cursorIndexOfSerialIsChecked=CursorUtil.getColumnIndexOrThrow(cursor,"serialIsChecked");
      final int _cursorIndexOfIdIsChecked=CursorUtil.getColumnIndexOrThrow(cursor,"idIsChecked");
      final int _cursorIndexOfSerialNumber=CursorUtil.getColumnIndexOrThrow(cursor,"serialNumber");
      final int _cursorIndexOfIdText=CursorUtil.getColumnIndexOrThrow(cursor,"idText");
      final int _cursorIndexOfSelectedFoil=CursorUtil.getColumnIndexOrThrow(cursor,"selectedFoil");
      final int _cursorIndexOfImageUri=CursorUtil.getColumnIndexOrThrow(cursor,"imageUri");
      final int _cursorIndexOfImageThumbnailUri=CursorUtil.getColumnIndexOrThrow(cursor,"imageThumbnailUri");
      final int _cursorIndexOfRubyText=CursorUtil.getColumnIndexOrThrow(cursor,"rubyText");
      final int _cursorIndexOfPendulumImageUri=CursorUtil.getColumnIndexOrThrow(cursor,"pendulumImageUri");
      final int _cursorIndexOfPendulumPoint=CursorUtil.getColumnIndexOrThrow(cursor,"pendulumPoint");
      final int _cursorIndexOfPendulumText=CursorUtil.getColumnIndexOrThrow(cursor,"pendulumText");
      final int _cursorIndexOfPendulumTextSize=CursorUtil.getColumnIndexOrThrow(cursor,"pendulumTextSize");
      final int _cursorIndexOfCardNameFontNum=CursorUtil.getColumnIndexOrThrow(cursor,"cardNameFontNum");
      final int _cursorIndexOfAutoSizeOrManual=CursorUtil.getColumnIndexOrThrow(cursor,"autoSizeOrManual");
      final int _cursorIndexOfCreatorType=CursorUtil.getColumnIndexOrThrow(cursor,"creatorType");
      final int _cursorIndexOfEditionType=CursorUtil.getColumnIndexOrThrow(cursor,"editionType");
      final int _cursorIndexOfSpareString5=CursorUtil.getColumnIndexOrThrow(cursor,"spareString5");
      final int _cursorIndexOfTextSizeFloat=CursorUtil.getColumnIndexOrThrow(cursor,"textSizeFloat");
      final int _cursorIndexOfQuestionMarkOnOffAtk=CursorUtil.getColumnIndexOrThrow(cursor,"questionMarkOnOffAtk");
      final int _cursorIndexOfQuestionMarkOnOffDef=CursorUtil.getColumnIndexOrThrow(cursor,"questionMarkOnOffDef");
      final int _cursorIndexOfGoldRare=CursorUtil.getColumnIndexOrThrow(cursor,"goldRare");
      // The id column is resolved with the rest but is not a constructor argument; it is applied
      // with setId after the object is built.
      final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(cursor,"id");
      // Sizing the list to the row count up front avoids regrowth while rows are added; with zero
      // rows it is simply an empty list.
      final List<CardProfile> _result=new ArrayList<CardProfile>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; the loop visits each row exactly once.
      while(cursor.moveToNext()) {
        final CardProfile _item;
        final String _tmpLanguage;
        // Nullable text columns all follow this pattern: an SQL NULL stays null in the object
        // instead of being read through getString.
        if (cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCardFrame;
        if (cursor.isNull(_cursorIndexOfCardFrame)) {
          _tmpCardFrame = null;
        } else {
          _tmpCardFrame = cursor.getString(_cursorIndexOfCardFrame);
        }
        final String _tmpCardName;
        if (cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = cursor.getString(_cursorIndexOfCardName);
        }
        final String _tmpCardNameColor;
        if (cursor.isNull(_cursorIndexOfCardNameColor)) {
          _tmpCardNameColor = null;
        } else {
          _tmpCardNameColor = cursor.getString(_cursorIndexOfCardNameColor);
        }
        final String _tmpCardNameEffect;
        if (cursor.isNull(_cursorIndexOfCardNameEffect)) {
          _tmpCardNameEffect = null;
        } else {
          _tmpCardNameEffect = cursor.getString(_cursorIndexOfCardNameEffect);
        }
        // The three name scales are read as primitive floats with no isNull branch, unlike the
        // boxed textSizeFloat further down, so each row always yields a float value here.
        final float _tmpCardNameScaleX;
        _tmpCardNameScaleX = cursor.getFloat(_cursorIndexOfCardNameScaleX);
        final float _tmpCardNameScaleXEn;
        _tmpCardNameScaleXEn = cursor.getFloat(_cursorIndexOfCardNameScaleXEn);
        final float _tmpCardNameScaleXJp;
        _tmpCardNameScaleXJp = cursor.getFloat(_cursorIndexOfCardNameScaleXJp);
        final String _tmpAttribute;
        if (cursor.isNull(_cursorIndexOfAttribute)) {
          _tmpAttribute = null;
        } else {
          _tmpAttribute = cursor.getString(_cursorIndexOfAttribute);
        }
        final String _tmpSpellType;
        if (cursor.isNull(_cursorIndexOfSpellType)) {
          _tmpSpellType = null;
        } else {
          _tmpSpellType = cursor.getString(_cursorIndexOfSpellType);
        }
        // Level and rank are plain ints, also read without a null check.
        final int _tmpLevel;
        _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
        final int _tmpRank;
        _tmpRank = cursor.getInt(_cursorIndexOfRank);
        final boolean _tmpLinkAllow1;
        final int _tmp;
        // Flags are stored as integers and become booleans by comparing with zero: 0 gives false,
        // while 1, or any other non-zero value such as 2, gives true.
        _tmp = cursor.getInt(_cursorIndexOfLinkAllow1);
        _tmpLinkAllow1 = _tmp != 0;
        final boolean _tmpLinkAllow2;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfLinkAllow2);
        _tmpLinkAllow2 = _tmp_1 != 0;
        final boolean _tmpLinkAllow3;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(_cursorIndexOfLinkAllow3);
        _tmpLinkAllow3 = _tmp_2 != 0;
        final boolean _tmpLinkAllow4;
        final int _tmp_3;
        _tmp_3 = cursor.getInt(_cursorIndexOfLinkAllow4);
        _tmpLinkAllow4 = _tmp_3 != 0;
        // The link flags go 1, 2, 3, 4 and then 6 to 9; no linkAllow5 column is read, and the
        // eight booleans reach the constructor in this same order.
        final boolean _tmpLinkAllow6;
        final int _tmp_4;
        _tmp_4 = cursor.getInt(_cursorIndexOfLinkAllow6);
        _tmpLinkAllow6 = _tmp_4 != 0;
        final boolean _tmpLinkAllow7;
        final int _tmp_5;
        _tmp_5 = cursor.getInt(_cursorIndexOfLinkAllow7);
        _tmpLinkAllow7 = _tmp_5 != 0;
        final boolean _tmpLinkAllow8;
        final int _tmp_6;
        _tmp_6 = cursor.getInt(_cursorIndexOfLinkAllow8);
        _tmpLinkAllow8 = _tmp_6 != 0;
        final boolean _tmpLinkAllow9;
        final int _tmp_7;
        _tmp_7 = cursor.getInt(_cursorIndexOfLinkAllow9);
        _tmpLinkAllow9 = _tmp_7 != 0;
        final String _tmpMonsterType;
        if (cursor.isNull(_cursorIndexOfMonsterType)) {
          _tmpMonsterType = null;
        } else {
          _tmpMonsterType = cursor.getString(_cursorIndexOfMonsterType);
        }
        final String _tmpMonsterText;
        if (cursor.isNull(_cursorIndexOfMonsterText)) {
          _tmpMonsterText = null;
        } else {
          _tmpMonsterText = cursor.getString(_cursorIndexOfMonsterText);
        }
        // textSize is a primitive int here, separate from the nullable textSizeFloat column read
        // later; both are passed to the constructor.
        final int _tmpTextSize;
        _tmpTextSize = cursor.getInt(_cursorIndexOfTextSize);
        final boolean _tmpItalic;
        final int _tmp_8;
        _tmp_8 = cursor.getInt(_cursorIndexOfItalic);
        _tmpItalic = _tmp_8 != 0;
        final String _tmpAtk;
        if (cursor.isNull(_cursorIndexOfAtk)) {
          _tmpAtk = null;
        } else {
          // atk and def are kept as text rather than numbers, so whatever string the column holds
          // reaches CardProfile unchanged.
          _tmpAtk = cursor.getString(_cursorIndexOfAtk);
        }
        final String _tmpDef;
        if (cursor.isNull(_cursorIndexOfDef)) {
          _tmpDef = null;
        } else {
          _tmpDef = cursor.getString(_cursorIndexOfDef);
        }
        final String _tmpLinkPoint;
        if (cursor.isNull(_cursorIndexOfLinkPoint)) {
          _tmpLinkPoint = null;
        } else {
          _tmpLinkPoint = cursor.getString(_cursorIndexOfLinkPoint);
        }
        final String _tmpFirst;
        if (cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = cursor.getString(_cursorIndexOfFirst);
        }
        final String _tmpCreator;
        if (cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = cursor.getString(_cursorIndexOfCreator);
        }
        // serialIsChecked and idIsChecked are read as text and are not converted to booleans like
        // the link and italic flags, so their values arrive exactly as stored.
        final String _tmpSerialIsChecked;
        if (cursor.isNull(_cursorIndexOfSerialIsChecked)) {
          _tmpSerialIsChecked = null;
        } else {
          _tmpSerialIsChecked = cursor.getString(_cursorIndexOfSerialIsChecked);
        }
        final String _tmpIdIsChecked;
        if (cursor.isNull(_cursorIndexOfIdIsChecked)) {
          _tmpIdIsChecked = null;
        } else {
          _tmpIdIsChecked = cursor.getString(_cursorIndexOfIdIsChecked);
        }
        final String _tmpSerialNumber;
        if (cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
        }
        final String _tmpIdText;
        if (cursor.isNull(_cursorIndexOfIdText)) {
          _tmpIdText = null;
        } else {
          _tmpIdText = cursor.getString(_cursorIndexOfIdText);
        }
        // selectedFoil is a primitive int read without a null check.
        final int _tmpSelectedFoil;
        _tmpSelectedFoil = cursor.getInt(_cursorIndexOfSelectedFoil);
        final String _tmpImageUri;
        if (cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = cursor.getString(_cursorIndexOfImageUri);
        }
        final String _tmpImageThumbnailUri;
        if (cursor.isNull(_cursorIndexOfImageThumbnailUri)) {
          _tmpImageThumbnailUri = null;
        } else {
          _tmpImageThumbnailUri = cursor.getString(_cursorIndexOfImageThumbnailUri);
        }
        final String _tmpRubyText;
        if (cursor.isNull(_cursorIndexOfRubyText)) {
          _tmpRubyText = null;
        } else {
          _tmpRubyText = cursor.getString(_cursorIndexOfRubyText);
        }
        final String _tmpPendulumImageUri;
        if (cursor.isNull(_cursorIndexOfPendulumImageUri)) {
          _tmpPendulumImageUri = null;
        } else {
          _tmpPendulumImageUri = cursor.getString(_cursorIndexOfPendulumImageUri);
        }
        final String _tmpPendulumPoint;
        if (cursor.isNull(_cursorIndexOfPendulumPoint)) {
          _tmpPendulumPoint = null;
        } else {
          _tmpPendulumPoint = cursor.getString(_cursorIndexOfPendulumPoint);
        }
        final String _tmpPendulumText;
        if (cursor.isNull(_cursorIndexOfPendulumText)) {
          _tmpPendulumText = null;
        } else {
          _tmpPendulumText = cursor.getString(_cursorIndexOfPendulumText);
        }
        // pendulumTextSize is boxed as an Integer so that a NULL column can stay null rather than
        // being turned into a number.
        final Integer _tmpPendulumTextSize;
        if (cursor.isNull(_cursorIndexOfPendulumTextSize)) {
          _tmpPendulumTextSize = null;
        } else {
          _tmpPendulumTextSize = cursor.getInt(_cursorIndexOfPendulumTextSize);
        }
        // cardNameFontNum and autoSizeOrManual are text columns too, so any value stored in them
        // is passed on unparsed.
        final String _tmpCardNameFontNum;
        if (cursor.isNull(_cursorIndexOfCardNameFontNum)) {
          _tmpCardNameFontNum = null;
        } else {
          _tmpCardNameFontNum = cursor.getString(_cursorIndexOfCardNameFontNum);
        }
        final String _tmpAutoSizeOrManual;
        if (cursor.isNull(_cursorIndexOfAutoSizeOrManual)) {
          _tmpAutoSizeOrManual = null;
        } else {
          _tmpAutoSizeOrManual = cursor.getString(_cursorIndexOfAutoSizeOrManual);
        }
        final String _tmpCreatorType;
        if (cursor.isNull(_cursorIndexOfCreatorType)) {
          _tmpCreatorType = null;
        } else {
          _tmpCreatorType = cursor.getString(_cursorIndexOfCreatorType);
        }
        final String _tmpEditionType;
        if (cursor.isNull(_cursorIndexOfEditionType)) {
          _tmpEditionType = null;
        } else {
          _tmpEditionType = cursor.getString(_cursorIndexOfEditionType);
        }
        final String _tmpSpareString5;
        if (cursor.isNull(_cursorIndexOfSpareString5)) {
          _tmpSpareString5 = null;
        } else {
          _tmpSpareString5 = cursor.getString(_cursorIndexOfSpareString5);
        }
        // textSizeFloat is boxed the same way: a NULL stays null, and only a present value is read
        // with getFloat.
        final Float _tmpTextSizeFloat;
        if (cursor.isNull(_cursorIndexOfTextSizeFloat)) {
          _tmpTextSizeFloat = null;
        } else {
          _tmpTextSizeFloat = cursor.getFloat(_cursorIndexOfTextSizeFloat);
        }
        final String _tmpQuestionMarkOnOffAtk;
        if (cursor.isNull(_cursorIndexOfQuestionMarkOnOffAtk)) {
          _tmpQuestionMarkOnOffAtk = null;
        } else {
          _tmpQuestionMarkOnOffAtk = cursor.getString(_cursorIndexOfQuestionMarkOnOffAtk);
        }
        final String _tmpQuestionMarkOnOffDef;
        if (cursor.isNull(_cursorIndexOfQuestionMarkOnOffDef)) {
          _tmpQuestionMarkOnOffDef = null;
        } else {
          _tmpQuestionMarkOnOffDef = cursor.getString(_cursorIndexOfQuestionMarkOnOffDef);
        }
        // goldRare, the last constructor argument, is likewise text and may be null.
        final String _tmpGoldRare;
        if (cursor.isNull(_cursorIndexOfGoldRare)) {
          _tmpGoldRare = null;
        } else {
          _tmpGoldRare = cursor.getString(_cursorIndexOfGoldRare);
        }
        // The constructor is positional, so the fifty values must appear in exactly this order;
        // many neighbouring arguments share a type, and a swap would still compile.
        _item = new CardProfile(_tmpLanguage,_tmpCardFrame,_tmpCardName,_tmpCardNameColor,_tmpCardNameEffect,_tmpCardNameScaleX,_tmpCardNameScaleXEn,_tmpCardNameScaleXJp,_tmpAttribute,_tmpSpellType,_tmpLevel,_tmpRank,_tmpLinkAllow1,_tmpLinkAllow2,_tmpLinkAllow3,_tmpLinkAllow4,_tmpLinkAllow6,_tmpLinkAllow7,_tmpLinkAllow8,_tmpLinkAllow9,_tmpMonsterType,_tmpMonsterText,_tmpTextSize,_tmpItalic,_tmpAtk,_tmpDef,_tmpLinkPoint,_tmpFirst,_tmpCreator,_tmpSerialIsChecked,_tmpIdIsChecked,_tmpSerialNumber,_tmpIdText,_tmpSelectedFoil,_tmpImageUri,_tmpImageThumbnailUri,_tmpRubyText,_tmpPendulumImageUri,_tmpPendulumPoint,_tmpPendulumText,_tmpPendulumTextSize,_tmpCardNameFontNum,_tmpAutoSizeOrManual,_tmpCreatorType,_tmpEditionType,_tmpSpareString5,_tmpTextSizeFloat,_tmpQuestionMarkOnOffAtk,_tmpQuestionMarkOnOffDef,_tmpGoldRare);
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        // The row's id is set after construction, so each returned object carries the id stored in
        // its row.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list is returned only after the last row; the finally block still runs after this
      // return value is computed.
      return _result;
    } finally {
      // Closing here frees the cursor both on success and on any exception, while the statement
      // itself stays open for the next call.
      cursor.close();
    }
  }
}
