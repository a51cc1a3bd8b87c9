/*
 * Runs a prepared Room query and turns each result row into a CardProfile. The DAO supplies the
 * database through its __db field, and the caller supplies the compiled statement. call() executes
 * the statement and looks up every column index by name once. It then walks the cursor row by row,
 * reading text columns with a null check, numeric columns directly and integer flags as booleans.
 * The statement is released only in finalize(), so the same object can run call() more than once
 * while it is still reachable.
 */
package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable is used raw, so callers that go through the Callable interface get an Object and must
 * cast it to List<CardProfile>.
 */
public final class CardProfileQuery implements Callable {
	/**
	 * Used only to reach its __db field when call() opens the cursor.
	 */
	final CardProfileDaoImpl dao;
	/**
	 * Owned by this object: it is not released after call(), so repeated calls reuse the same
	 * compiled statement and its bound arguments.
	 */
	final androidx.room.RoomSQLiteQuery statement;
	public CardProfileQuery(CardProfileDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}
	@Override
	public void finalize() {
		statement.release();
	}
	@Override
	public List<CardProfile> call() throws Exception {
		// With maybeCopy false the cursor is used as the query returns it. The null cancellation
		// signal means the query cannot be cancelled once started.
		final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
		final ArrayList<CardProfile> _result;
		try {
			// Each index is looked up by name once, before the loop, so the reads for each row are
			// positional. getColumnIndexOrThrow throws IllegalArgumentException if the SQL leaves
			// a column out, and the finally block still closes the cursor.
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfCardFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFrame");
			final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
			final int _cursorIndexOfCardNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameColor");
			final int _cursorIndexOfCardNameEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameEffect");
			final int _cursorIndexOfCardNameScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleX");
			final int _cursorIndexOfCardNameScaleXEn = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleXEn");
			final int _cursorIndexOfCardNameScaleXJp = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleXJp");
			final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
			final int _cursorIndexOfSpellType = CursorUtil.getColumnIndexOrThrow(_cursor, "spellType");
			final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
			final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
			final int _cursorIndexOfLinkAllow1 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow1");
			final int _cursorIndexOfLinkAllow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow2");
			final int _cursorIndexOfLinkAllow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow3");
			final int _cursorIndexOfLinkAllow4 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow4");
			final int _cursorIndexOfLinkAllow6 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow6");
			final int _cursorIndexOfLinkAllow7 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow7");
			final int _cursorIndexOfLinkAllow8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow8");
			final int _cursorIndexOfLinkAllow9 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow9");
			final int _cursorIndexOfMonsterType = CursorUtil.getColumnIndexOrThrow(_cursor, "monsterType");
			final int _cursorIndexOfMonsterText = CursorUtil.getColumnIndexOrThrow(_cursor, "monsterText");
			final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
			// The names Italic and Creator keep the capital letters used in the UPDATE statement
			// written by CardProfileUpdateAdapter.
			final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "Italic");
			final int _cursorIndexOfAtk = CursorUtil.getColumnIndexOrThrow(_cursor, "atk");
			final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
			final int _cursorIndexOfLinkPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPoint");
			final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
			final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
			final int _cursorIndexOfSerialIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "serialIsChecked");
			final int _cursorIndexOfIdIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsChecked");
			final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
			final int _cursorIndexOfIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "idText");
			final int _cursorIndexOfSelectedFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFoil");
			final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
			final int _cursorIndexOfImageThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUri");
			final int _cursorIndexOfRubyText = CursorUtil.getColumnIndexOrThrow(_cursor, "rubyText");
			final int _cursorIndexOfPendulumImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumImageUri");
			final int _cursorIndexOfPendulumPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumPoint");
			final int _cursorIndexOfPendulumText = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumText");
			final int _cursorIndexOfPendulumTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumTextSize");
			final int _cursorIndexOfCardNameFontNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameFontNum");
			final int _cursorIndexOfAutoSizeOrManual = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSizeOrManual");
			final int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorType");
			final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
			final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
			final int _cursorIndexOfTextSizeFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "textSizeFloat");
			final int _cursorIndexOfQuestionMarkOnOffAtk = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffAtk");
			final int _cursorIndexOfQuestionMarkOnOffDef = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffDef");
			final int _cursorIndexOfGoldRare = CursorUtil.getColumnIndexOrThrow(_cursor, "goldRare");
			// The primary key is looked up with the other columns but applied after construction,
			// because the constructor takes no id.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// getCount() sets the list's starting capacity to the row count. A query with no rows
			// returns an empty list, never null.
			_result = new ArrayList<CardProfile>(_cursor.getCount());

			// The cursor starts before the first row, so moveToNext() visits each row once and the
			// loop stops when it returns false.
			while (_cursor.moveToNext()) {
				String _tmpLanguage;
				// Every String column follows this pattern: a stored NULL is passed to the
				// constructor as null, and any other value is read as text.
				if (_cursor.isNull(_cursorIndexOfLanguage)) {
					_tmpLanguage = null;
				} else {
					_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				}

				String _tmpCardFrame;
				if (_cursor.isNull(_cursorIndexOfCardFrame)) {
					_tmpCardFrame = null;
				} else {
					_tmpCardFrame = _cursor.getString(_cursorIndexOfCardFrame);
				}

				String _tmpCardName;
				if (_cursor.isNull(_cursorIndexOfCardName)) {
					_tmpCardName = null;
				} else {
					_tmpCardName = _cursor.getString(_cursorIndexOfCardName);
				}

				String _tmpCardNameColor;
				if (_cursor.isNull(_cursorIndexOfCardNameColor)) {
					_tmpCardNameColor = null;
				} else {
					_tmpCardNameColor = _cursor.getString(_cursorIndexOfCardNameColor);
				}

				String _tmpCardNameEffect;
				if (_cursor.isNull(_cursorIndexOfCardNameEffect)) {
					_tmpCardNameEffect = null;
				} else {
					_tmpCardNameEffect = _cursor.getString(_cursorIndexOfCardNameEffect);
				}

				// Float columns here are read with no isNull check, so a stored NULL comes back as
				// the cursor's numeric default rather than as null or an error.
				float _tmpCardNameScaleX = _cursor.getFloat(_cursorIndexOfCardNameScaleX);
				float _tmpCardNameScaleXEn = _cursor.getFloat(_cursorIndexOfCardNameScaleXEn);
				float _tmpCardNameScaleXJp = _cursor.getFloat(_cursorIndexOfCardNameScaleXJp);
				String _tmpAttribute;
				if (_cursor.isNull(_cursorIndexOfAttribute)) {
					_tmpAttribute = null;
				} else {
					_tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
				}

				String _tmpSpellType;
				if (_cursor.isNull(_cursorIndexOfSpellType)) {
					_tmpSpellType = null;
				} else {
					_tmpSpellType = _cursor.getString(_cursorIndexOfSpellType);
				}

				// Level and rank are plain ints with no null handling.
				int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
				int _tmpRank = _cursor.getInt(_cursorIndexOfRank);
				boolean _tmpLinkAllow1;
				// Flags are stored as integers, and any non-zero value reads as true. For example,
				// 1 and 2 both give true and only 0 gives false. This matches the 1/0 values bound
				// by the update adapter.
				int _tmp = _cursor.getInt(_cursorIndexOfLinkAllow1);
				_tmpLinkAllow1 = _tmp != 0;
				boolean _tmpLinkAllow2;
				int _tmp_1 = _cursor.getInt(_cursorIndexOfLinkAllow2);
				_tmpLinkAllow2 = _tmp_1 != 0;
				boolean _tmpLinkAllow3;
				int _tmp_2 = _cursor.getInt(_cursorIndexOfLinkAllow3);
				_tmpLinkAllow3 = _tmp_2 != 0;
				boolean _tmpLinkAllow4;
				int _tmp_3 = _cursor.getInt(_cursorIndexOfLinkAllow4);
				_tmpLinkAllow4 = _tmp_3 != 0;
				boolean _tmpLinkAllow6;
				int _tmp_4 = _cursor.getInt(_cursorIndexOfLinkAllow6);
				_tmpLinkAllow6 = _tmp_4 != 0;
				boolean _tmpLinkAllow7;
				int _tmp_5 = _cursor.getInt(_cursorIndexOfLinkAllow7);
				_tmpLinkAllow7 = _tmp_5 != 0;
				boolean _tmpLinkAllow8;
				int _tmp_6 = _cursor.getInt(_cursorIndexOfLinkAllow8);
				_tmpLinkAllow8 = _tmp_6 != 0;
				boolean _tmpLinkAllow9;
				int _tmp_7 = _cursor.getInt(_cursorIndexOfLinkAllow9);
				_tmpLinkAllow9 = _tmp_7 != 0;
				String _tmpMonsterType;
				if (_cursor.isNull(_cursorIndexOfMonsterType)) {
					_tmpMonsterType = null;
				} else {
					_tmpMonsterType = _cursor.getString(_cursorIndexOfMonsterType);
				}

				String _tmpMonsterText;
				if (_cursor.isNull(_cursorIndexOfMonsterText)) {
					_tmpMonsterText = null;
				} else {
					_tmpMonsterText = _cursor.getString(_cursorIndexOfMonsterText);
				}

				// textSize is a plain int. The separate textSizeFloat column further down is a
				// nullable Float.
				int _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
				boolean _tmpItalic;
				int _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
				_tmpItalic = _tmp_8 != 0;
				String _tmpAtk;
				if (_cursor.isNull(_cursorIndexOfAtk)) {
					_tmpAtk = null;
				} else {
					_tmpAtk = _cursor.getString(_cursorIndexOfAtk);
				}

				String _tmpDef;
				if (_cursor.isNull(_cursorIndexOfDef)) {
					_tmpDef = null;
				} else {
					_tmpDef = _cursor.getString(_cursorIndexOfDef);
				}

				String _tmpLinkPoint;
				if (_cursor.isNull(_cursorIndexOfLinkPoint)) {
					_tmpLinkPoint = null;
				} else {
					_tmpLinkPoint = _cursor.getString(_cursorIndexOfLinkPoint);
				}

				String _tmpFirst;
				if (_cursor.isNull(_cursorIndexOfFirst)) {
					_tmpFirst = null;
				} else {
					_tmpFirst = _cursor.getString(_cursorIndexOfFirst);
				}

				String _tmpCreator;
				if (_cursor.isNull(_cursorIndexOfCreator)) {
					_tmpCreator = null;
				} else {
					_tmpCreator = _cursor.getString(_cursorIndexOfCreator);
				}

				String _tmpSerialIsChecked;
				if (_cursor.isNull(_cursorIndexOfSerialIsChecked)) {
					_tmpSerialIsChecked = null;
				} else {
					_tmpSerialIsChecked = _cursor.getString(_cursorIndexOfSerialIsChecked);
				}

				String _tmpIdIsChecked;
				if (_cursor.isNull(_cursorIndexOfIdIsChecked)) {
					_tmpIdIsChecked = null;
				} else {
					_tmpIdIsChecked = _cursor.getString(_cursorIndexOfIdIsChecked);
				}

				String _tmpSerialNumber;
				if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
					_tmpSerialNumber = null;
				} else {
					_tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
				}

				String _tmpIdText;
				if (_cursor.isNull(_cursorIndexOfIdText)) {
					_tmpIdText = null;
				} else {
					_tmpIdText = _cursor.getString(_cursorIndexOfIdText);
				}

				// selectedFoil is read as a plain int, so unlike the text columns it is never null
				// here.
				int _tmpSelectedFoil = _cursor.getInt(_cursorIndexOfSelectedFoil);
				String _tmpImageUri;
				if (_cursor.isNull(_cursorIndexOfImageUri)) {
					_tmpImageUri = null;
				} else {
					_tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
				}

				String _tmpImageThumbnailUri;
				if (_cursor.isNull(_cursorIndexOfImageThumbnailUri)) {
					_tmpImageThumbnailUri = null;
				} else {
					_tmpImageThumbnailUri = _cursor.getString(_cursorIndexOfImageThumbnailUri);
				}

				String _tmpRubyText;
				if (_cursor.isNull(_cursorIndexOfRubyText)) {
					_tmpRubyText = null;
				} else {
					_tmpRubyText = _cursor.getString(_cursorIndexOfRubyText);
				}

				String _tmpPendulumImageUri;
				if (_cursor.isNull(_cursorIndexOfPendulumImageUri)) {
					_tmpPendulumImageUri = null;
				} else {
					_tmpPendulumImageUri = _cursor.getString(_cursorIndexOfPendulumImageUri);
				}

				String _tmpPendulumPoint;
				if (_cursor.isNull(_cursorIndexOfPendulumPoint)) {
					_tmpPendulumPoint = null;
				} else {
					_tmpPendulumPoint = _cursor.getString(_cursorIndexOfPendulumPoint);
				}

				String _tmpPendulumText;
				if (_cursor.isNull(_cursorIndexOfPendulumText)) {
					_tmpPendulumText = null;
				} else {
					_tmpPendulumText = _cursor.getString(_cursorIndexOfPendulumText);
				}

				// A boxed Integer keeps a stored NULL as null instead of collapsing it to 0. The
				// update adapter binds NULL back in the same case.
				Integer _tmpPendulumTextSize;
				if (_cursor.isNull(_cursorIndexOfPendulumTextSize)) {
					_tmpPendulumTextSize = null;
				} else {
					_tmpPendulumTextSize = _cursor.getInt(_cursorIndexOfPendulumTextSize);
				}

				String _tmpCardNameFontNum;
				if (_cursor.isNull(_cursorIndexOfCardNameFontNum)) {
					_tmpCardNameFontNum = null;
				} else {
					_tmpCardNameFontNum = _cursor.getString(_cursorIndexOfCardNameFontNum);
				}

				String _tmpAutoSizeOrManual;
				if (_cursor.isNull(_cursorIndexOfAutoSizeOrManual)) {
					_tmpAutoSizeOrManual = null;
				} else {
					_tmpAutoSizeOrManual = _cursor.getString(_cursorIndexOfAutoSizeOrManual);
				}

				String _tmpCreatorType;
				if (_cursor.isNull(_cursorIndexOfCreatorType)) {
					_tmpCreatorType = null;
				} else {
					_tmpCreatorType = _cursor.getString(_cursorIndexOfCreatorType);
				}

				String _tmpEditionType;
				if (_cursor.isNull(_cursorIndexOfEditionType)) {
					_tmpEditionType = null;
				} else {
					_tmpEditionType = _cursor.getString(_cursorIndexOfEditionType);
				}

				String _tmpSpareString5;
				if (_cursor.isNull(_cursorIndexOfSpareString5)) {
					_tmpSpareString5 = null;
				} else {
					_tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
				}

				// Handled like pendulumTextSize: NULL stays null, and any other value is autoboxed
				// from getFloat.
				Float _tmpTextSizeFloat;
				if (_cursor.isNull(_cursorIndexOfTextSizeFloat)) {
					_tmpTextSizeFloat = null;
				} else {
					_tmpTextSizeFloat = _cursor.getFloat(_cursorIndexOfTextSizeFloat);
				}

				String _tmpQuestionMarkOnOffAtk;
				if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffAtk)) {
					_tmpQuestionMarkOnOffAtk = null;
				} else {
					_tmpQuestionMarkOnOffAtk = _cursor.getString(_cursorIndexOfQuestionMarkOnOffAtk);
				}

				String _tmpQuestionMarkOnOffDef;
				if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffDef)) {
					_tmpQuestionMarkOnOffDef = null;
				} else {
					_tmpQuestionMarkOnOffDef = _cursor.getString(_cursorIndexOfQuestionMarkOnOffDef);
				}

				String _tmpGoldRare;
				if (_cursor.isNull(_cursorIndexOfGoldRare)) {
					_tmpGoldRare = null;
				} else {
					_tmpGoldRare = _cursor.getString(_cursorIndexOfGoldRare);
				}

				// The argument order must match the CardProfile constructor exactly. Many
				// neighbouring parameters are Strings, so swapping two would still compile but put
				// data in the wrong fields.
				CardProfile _item = new CardProfile(_tmpLanguage, _tmpCardFrame, _tmpCardName, _tmpCardNameColor, _tmpCardNameEffect, _tmpCardNameScaleX,
					   _tmpCardNameScaleXEn, _tmpCardNameScaleXJp, _tmpAttribute, _tmpSpellType, _tmpLevel, _tmpRank, _tmpLinkAllow1, _tmpLinkAllow2, _tmpLinkAllow3,
					   _tmpLinkAllow4, _tmpLinkAllow6, _tmpLinkAllow7, _tmpLinkAllow8, _tmpLinkAllow9, _tmpMonsterType, _tmpMonsterText, _tmpTextSize, _tmpItalic,
					   _tmpAtk, _tmpDef, _tmpLinkPoint, _tmpFirst, _tmpCreator, _tmpSerialIsChecked, _tmpIdIsChecked, _tmpSerialNumber, _tmpIdText, _tmpSelectedFoil,
					   _tmpImageUri, _tmpImageThumbnailUri, _tmpRubyText, _tmpPendulumImageUri, _tmpPendulumPoint, _tmpPendulumText, _tmpPendulumTextSize,
					   _tmpCardNameFontNum, _tmpAutoSizeOrManual, _tmpCreatorType, _tmpEditionType, _tmpSpareString5, _tmpTextSizeFloat, _tmpQuestionMarkOnOffAtk,
					   _tmpQuestionMarkOnOffDef, _tmpGoldRare);
				// setId assigns the row's key after construction, so a later update through
				// CardProfileUpdateAdapter finds this row by its id.
				_item.setId(_cursor.getInt(_cursorIndexOfId));
				_result.add(_item);
			}
		} finally {
			// Closing in finally frees the cursor even when an index lookup or a read throws. The
			// exception still reaches the caller of call().
			_cursor.close();
		}
		return _result;
	}
}
