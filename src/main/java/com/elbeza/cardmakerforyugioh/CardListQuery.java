/*
 * Runs one prepared SQLite query against the dao's database and turns every result row into a
 * CardProfile, returning them as a list in cursor order. Each call first resolves all column
 * indexes by name. It then walks the cursor row by row, reading object-typed columns with a null
 * check and primitive ones directly, builds each profile through its long positional constructor
 * and sets its id afterwards. The prepared statement is held for the object's whole life and
 * released only in finalize(). Because call() does not release it, the same instance can be called
 * again.
 */
package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable so the query and its row mapping can be handed to anything that runs
 * callables; each call builds and returns a fresh list and keeps nothing of it in the object.
 */
public final class CardListQuery
    implements Callable<List<CardProfile>> {

    /**
     * Prepared query supplied by the caller; it is executed on every call() and released only in
     * finalize(), so nothing else may release it while this object can still be called.
     */
    final RoomSQLiteQuery statement;
    /**
     * Used only for its __db field, the database the statement runs against.
     */
    final CardProfileDaoImpl dao;

    /**
     * Stores both references as given with no checks; a null dao or statement only surfaces later,
     * when call() dereferences it.
     */
    public CardListQuery(CardProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Frees the statement when the garbage collector finalizes this object, not after each query,
     * so the statement stays valid for every call() until then; when finalization happens is up to
     * the runtime.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    /**
     * Executes the statement and maps the whole result; any SQL or mapping error propagates to the
     * caller as the declared Exception, after the cursor has been closed by the finally block.
     */
    @Override
    public List<CardProfile> call() throws Exception {
        // With false the cursor is not copied into memory first, and null passes no cancellation
        // signal, so rows are read straight from the live cursor.
        Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        // The try begins as soon as the cursor exists so that every later failure, including a
        // missing column, still reaches the close in finally.
        try {
            // Every index is resolved by name once, before any row is read; getColumnIndexOrThrow
            // throws if the result lacks a column, so a query that does not select all of these
            // columns fails here. Several local names differ from the column they read, for
            // example the Position index reads monsterText and the Scale index reads rubyText;
            // values reach CardProfile by argument position, not by these names.
            int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            int _cursorIndexOfCardFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFrame");
            int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
            int _cursorIndexOfCardNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameColor");
            int _cursorIndexOfCardNameEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameEffect");
            int _cursorIndexOfCardNameScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleX");
            int _cursorIndexOfCardNameScaleXEn = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleXEn");
            int _cursorIndexOfCardNameScaleXJp = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameScaleXJp");
            int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
            int _cursorIndexOfSpellType = CursorUtil.getColumnIndexOrThrow(_cursor, "spellType");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            int _cursorIndexOfLinkAllow1 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow1");
            int _cursorIndexOfLinkAllow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow2");
            int _cursorIndexOfLinkAllow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow3");
            int _cursorIndexOfLinkAllow4 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow4");
            int _cursorIndexOfLinkAllow6 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow6");
            int _cursorIndexOfLinkAllow7 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow7");
            int _cursorIndexOfLinkAllow8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow8");
            int _cursorIndexOfLinkAllow9 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAllow9");
            int _cursorIndexOfMonsterType = CursorUtil.getColumnIndexOrThrow(_cursor, "monsterType");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "monsterText");
            int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
            int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "Italic");
            int _cursorIndexOfSttack = CursorUtil.getColumnIndexOrThrow(_cursor, "atk");
            int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
            int _cursorIndexOfLinkPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPoint");
            int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
            int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
            int _cursorIndexOfSerialIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "serialIsChecked");
            int _cursorIndexOfIdIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsChecked");
            int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
            int _cursorIndexOfIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "idText");
            int _cursorIndexOfSelectedFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFoil");
            int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            int _cursorIndexOfImageThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUri");
            int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "rubyText");
            int _cursorIndexOfPendulumImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumImageUri");
            int _cursorIndexOfPendulumNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumPoint");
            int _cursorIndexOfPendulumText = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumText");
            int _cursorIndexOfCardNote = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumTextSize");
            int _cursorIndexOfCreatorStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameFontNum");
            int _cursorIndexOfPresenterAt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSizeOrManual");
            int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorType");
            int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
            int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
            int _cursorIndexOfTextSizeFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "textSizeFloat");
            int _cursorIndexOfQuestionMarkOnOffAtk = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffAtk");
            int _cursorIndexOfQuestionMarkOnOffDef = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffDef");
            int _cursorIndexOfAvailableForAllUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "goldRare");
            // The id column is resolved with the rest but read only after the profile exists,
            // because it is applied through setId rather than the constructor.
            int _cursorIndexOfCardProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the cursor's row count so the list does not regrow while rows are added;
            // an empty result yields an empty list, never null.
            final List<CardProfile> _result = new ArrayList<CardProfile>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and goes straight to the return when there are none.
            while(_cursor.moveToNext()) {
                final CardProfile _item;
                // Object-typed columns all follow this pattern: SQL NULL becomes Java null,
                // anything else is read with getString, so a missing value and an empty string
                // stay distinct.
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpCardFrame;
                if (_cursor.isNull(_cursorIndexOfCardFrame)) {
                    _tmpCardFrame = null;
                } else {
                    _tmpCardFrame = _cursor.getString(_cursorIndexOfCardFrame);
                }
                final String _tmpCardName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _tmpCardName = null;
                } else {
                    _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                }
                final String _tmpCardNameColor;
                if (_cursor.isNull(_cursorIndexOfCardNameColor)) {
                    _tmpCardNameColor = null;
                } else {
                    _tmpCardNameColor = _cursor.getString(_cursorIndexOfCardNameColor);
                }
                final String _tmpCardNameEffect;
                if (_cursor.isNull(_cursorIndexOfCardNameEffect)) {
                    _tmpCardNameEffect = null;
                } else {
                    _tmpCardNameEffect = _cursor.getString(_cursorIndexOfCardNameEffect);
                }
                // The three name scale values are primitive floats, so they are read with no null
                // check and the constructor never receives null for them.
                final float _tmpCardNameScaleX;
                _tmpCardNameScaleX = _cursor.getFloat(_cursorIndexOfCardNameScaleX);
                final float _tmpCardNameScaleXEn;
                _tmpCardNameScaleXEn = _cursor.getFloat(_cursorIndexOfCardNameScaleXEn);
                final float _tmpCardNameScaleXJp;
                _tmpCardNameScaleXJp = _cursor.getFloat(_cursorIndexOfCardNameScaleXJp);
                final String _tmpAttribute;
                if (_cursor.isNull(_cursorIndexOfAttribute)) {
                    _tmpAttribute = null;
                } else {
                    _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
                }
                final String _tmpSpellType;
                if (_cursor.isNull(_cursorIndexOfSpellType)) {
                    _tmpSpellType = null;
                } else {
                    _tmpSpellType = _cursor.getString(_cursorIndexOfSpellType);
                }
                // Level and rank are primitive ints read directly, like the scale floats.
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                // Each link flag is stored as an integer and becomes a boolean by comparing with
                // zero: 0 gives false, while 1 or any other nonzero value, such as 2 or -1, gives
                // true. Eight flags are read, numbered 1 to 4 and 6 to 9.
                final boolean _tmpLinkAllow1;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLinkAllow1);
                _tmpLinkAllow1 = _tmp != 0;
                final boolean _tmpLinkAllow2;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLinkAllow2);
                _tmpLinkAllow2 = _tmp_1 != 0;
                final boolean _tmpLinkAllow3;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLinkAllow3);
                _tmpLinkAllow3 = _tmp_2 != 0;
                final boolean _tmpLinkAllow4;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfLinkAllow4);
                _tmpLinkAllow4 = _tmp_3 != 0;
                final boolean _tmpLinkAllow6;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfLinkAllow6);
                _tmpLinkAllow6 = _tmp_4 != 0;
                final boolean _tmpLinkAllow7;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfLinkAllow7);
                _tmpLinkAllow7 = _tmp_5 != 0;
                final boolean _tmpLinkAllow8;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfLinkAllow8);
                _tmpLinkAllow8 = _tmp_6 != 0;
                final boolean _tmpLinkAllow9;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfLinkAllow9);
                _tmpLinkAllow9 = _tmp_7 != 0;
                final String _tmpMonsterType;
                if (_cursor.isNull(_cursorIndexOfMonsterType)) {
                    _tmpMonsterType = null;
                } else {
                    _tmpMonsterType = _cursor.getString(_cursorIndexOfMonsterType);
                }
                // The monsterText column lands in the Position local and goes into the constructor
                // slot right after monster type.
                final String _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                }
                // textSize is a primitive int read directly, unlike textSizeFloat further down,
                // which keeps NULL as a null Float.
                final int _tmpTextSize;
                _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
                // Italic uses the same zero versus nonzero rule as the link flags.
                final boolean _tmpItalic;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
                _tmpItalic = _tmp_8 != 0;
                // atk and def are read with getString into String locals, so they reach the
                // profile as text rather than numbers, with NULL kept as null.
                final String _tmpSttack;
                if (_cursor.isNull(_cursorIndexOfSttack)) {
                    _tmpSttack = null;
                } else {
                    _tmpSttack = _cursor.getString(_cursorIndexOfSttack);
                }
                final String _tmpDefense;
                if (_cursor.isNull(_cursorIndexOfDefense)) {
                    _tmpDefense = null;
                } else {
                    _tmpDefense = _cursor.getString(_cursorIndexOfDefense);
                }
                final String _tmpLinkPoint;
                if (_cursor.isNull(_cursorIndexOfLinkPoint)) {
                    _tmpLinkPoint = null;
                } else {
                    _tmpLinkPoint = _cursor.getString(_cursorIndexOfLinkPoint);
                }
                final String _tmpFirst;
                if (_cursor.isNull(_cursorIndexOfFirst)) {
                    _tmpFirst = null;
                } else {
                    _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
                }
                final String _tmpCreator;
                if (_cursor.isNull(_cursorIndexOfCreator)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                }
                // serialIsChecked and idIsChecked are read as strings, not turned into booleans
                // the way the link and italic flags are.
                final String _tmpSerialIsChecked;
                if (_cursor.isNull(_cursorIndexOfSerialIsChecked)) {
                    _tmpSerialIsChecked = null;
                } else {
                    _tmpSerialIsChecked = _cursor.getString(_cursorIndexOfSerialIsChecked);
                }
                final String _tmpIdIsChecked;
                if (_cursor.isNull(_cursorIndexOfIdIsChecked)) {
                    _tmpIdIsChecked = null;
                } else {
                    _tmpIdIsChecked = _cursor.getString(_cursorIndexOfIdIsChecked);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpIdText;
                if (_cursor.isNull(_cursorIndexOfIdText)) {
                    _tmpIdText = null;
                } else {
                    _tmpIdText = _cursor.getString(_cursorIndexOfIdText);
                }
                // selectedFoil is a primitive int read without a null check.
                final int _tmpSelectedFoil;
                _tmpSelectedFoil = _cursor.getInt(_cursorIndexOfSelectedFoil);
                final String _tmpImageUri;
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final String _tmpImageThumbnailUri;
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUri)) {
                    _tmpImageThumbnailUri = null;
                } else {
                    _tmpImageThumbnailUri = _cursor.getString(_cursorIndexOfImageThumbnailUri);
                }
                // The rubyText column is read as a string into the Scale local.
                final String _tmpScale;
                if (_cursor.isNull(_cursorIndexOfScale)) {
                    _tmpScale = null;
                } else {
                    _tmpScale = _cursor.getString(_cursorIndexOfScale);
                }
                final String _tmpPendulumImageUri;
                if (_cursor.isNull(_cursorIndexOfPendulumImageUri)) {
                    _tmpPendulumImageUri = null;
                } else {
                    _tmpPendulumImageUri = _cursor.getString(_cursorIndexOfPendulumImageUri);
                }
                // The pendulumPoint column is read as a string into the PendulumNumber local.
                final String _tmpPendulumNumber;
                if (_cursor.isNull(_cursorIndexOfPendulumNumber)) {
                    _tmpPendulumNumber = null;
                } else {
                    _tmpPendulumNumber = _cursor.getString(_cursorIndexOfPendulumNumber);
                }
                final String _tmpPendulumText;
                if (_cursor.isNull(_cursorIndexOfPendulumText)) {
                    _tmpPendulumText = null;
                } else {
                    _tmpPendulumText = _cursor.getString(_cursorIndexOfPendulumText);
                }
                // pendulumTextSize goes into a boxed Integer, so a SQL NULL stays null instead of
                // needing a numeric default; a present value is read with getInt and autoboxed.
                final Integer _tmpCardNote;
                if (_cursor.isNull(_cursorIndexOfCardNote)) {
                    _tmpCardNote = null;
                } else {
                    _tmpCardNote = _cursor.getInt(_cursorIndexOfCardNote);
                }
                // cardNameFontNum and autoSizeOrManual are read as strings into the CreatorStyle
                // and PresenterAt locals.
                final String _tmpCreatorStyle;
                if (_cursor.isNull(_cursorIndexOfCreatorStyle)) {
                    _tmpCreatorStyle = null;
                } else {
                    _tmpCreatorStyle = _cursor.getString(_cursorIndexOfCreatorStyle);
                }
                final String _tmpPresenterAt;
                if (_cursor.isNull(_cursorIndexOfPresenterAt)) {
                    _tmpPresenterAt = null;
                } else {
                    _tmpPresenterAt = _cursor.getString(_cursorIndexOfPresenterAt);
                }
                final String _tmpCreatorType;
                if (_cursor.isNull(_cursorIndexOfCreatorType)) {
                    _tmpCreatorType = null;
                } else {
                    _tmpCreatorType = _cursor.getString(_cursorIndexOfCreatorType);
                }
                final String _tmpEditionType;
                if (_cursor.isNull(_cursorIndexOfEditionType)) {
                    _tmpEditionType = null;
                } else {
                    _tmpEditionType = _cursor.getString(_cursorIndexOfEditionType);
                }
                final String _tmpSpareString5;
                if (_cursor.isNull(_cursorIndexOfSpareString5)) {
                    _tmpSpareString5 = null;
                } else {
                    _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
                }
                // textSizeFloat uses a boxed Float for the same reason as pendulumTextSize: NULL
                // stays null.
                final Float _tmpTextSizeFloat;
                if (_cursor.isNull(_cursorIndexOfTextSizeFloat)) {
                    _tmpTextSizeFloat = null;
                } else {
                    _tmpTextSizeFloat = _cursor.getFloat(_cursorIndexOfTextSizeFloat);
                }
                final String _tmpQuestionMarkOnOffAtk;
                if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffAtk)) {
                    _tmpQuestionMarkOnOffAtk = null;
                } else {
                    _tmpQuestionMarkOnOffAtk = _cursor.getString(_cursorIndexOfQuestionMarkOnOffAtk);
                }
                final String _tmpQuestionMarkOnOffDef;
                if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffDef)) {
                    _tmpQuestionMarkOnOffDef = null;
                } else {
                    _tmpQuestionMarkOnOffDef = _cursor.getString(_cursorIndexOfQuestionMarkOnOffDef);
                }
                // The goldRare column is read as a string into the AvailableForAllUsers local,
                // which is the last constructor argument.
                final String _tmpAvailableForAllUsers;
                if (_cursor.isNull(_cursorIndexOfAvailableForAllUsers)) {
                    _tmpAvailableForAllUsers = null;
                } else {
                    _tmpAvailableForAllUsers = _cursor.getString(_cursorIndexOfAvailableForAllUsers);
                }
                // The constructor takes fifty values by position, so this order must match
                // CardProfile's parameters exactly; swapping two arguments of the same type, such
                // as two strings, still compiles but stores values in the wrong fields.
                _item = new CardProfile(_tmpLanguage,_tmpCardFrame,_tmpCardName,_tmpCardNameColor,_tmpCardNameEffect,_tmpCardNameScaleX,_tmpCardNameScaleXEn,_tmpCardNameScaleXJp,_tmpAttribute,_tmpSpellType,_tmpLevel,_tmpRank,_tmpLinkAllow1,_tmpLinkAllow2,_tmpLinkAllow3,_tmpLinkAllow4,_tmpLinkAllow6,_tmpLinkAllow7,_tmpLinkAllow8,_tmpLinkAllow9,_tmpMonsterType,_tmpPosition,_tmpTextSize,_tmpItalic,_tmpSttack,_tmpDefense,_tmpLinkPoint,_tmpFirst,_tmpCreator,_tmpSerialIsChecked,_tmpIdIsChecked,_tmpSerialNumber,_tmpIdText,_tmpSelectedFoil,_tmpImageUri,_tmpImageThumbnailUri,_tmpScale,_tmpPendulumImageUri,_tmpPendulumNumber,_tmpPendulumText,_tmpCardNote,_tmpCreatorStyle,_tmpPresenterAt,_tmpCreatorType,_tmpEditionType,_tmpSpareString5,_tmpTextSizeFloat,_tmpQuestionMarkOnOffAtk,_tmpQuestionMarkOnOffDef,_tmpAvailableForAllUsers);
                // The key is read as an int after construction and applied with setId, so each
                // profile carries its row id in addition to its constructor fields.
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfCardProfileId);
                _item.setId(_tmpId);
                // Rows are appended in cursor order, so the list keeps whatever ordering the
                // statement's SQL produced.
                _result.add(_item);
            }
            // Returning from inside try still runs finally, so the cursor is closed before the
            // caller receives the list.
            return _result;
        } finally {
            // Closing here frees the cursor on success and on exception; the list holds only built
            // objects, so it stays usable after the close.
            _cursor.close();
        }
    }
}
