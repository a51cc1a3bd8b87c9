/*
 * Executes a bound Room query against the database held by a CardProfileDaoImpl and builds one
 * CardProfile per result row, returning them in the order the cursor yields them. The caller
 * passes in both the DAO and the prepared query, and this class only runs and maps the query. On
 * each call() a new cursor is opened, column positions are resolved by name up front, and each row
 * is then converted field by field. SQL NULL becomes Java null for text and boxed values, and
 * integer columns become booleans for flags. The query stays owned by this object until finalize
 * releases it, which lets call() be repeated in the meantime.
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
 * Exposes the query as a Callable so the holder chooses when and on which thread to run it. Each
 * call() runs synchronously on that thread and builds a brand-new list.
 */
public final class CardListCallableCopy implements Callable<List<CardProfile>> {
    /**
     * Source of the database through its __db field. It is dereferenced on every call(), so it
     * must remain valid while this object can still be called.
     */
    final CardProfileDaoImpl dao;
    /**
     * The prepared query run by every call(). It is not released after one run but only when this
     * object is finalized.
     */
    final RoomSQLiteQuery statement;

    /**
     * release() gives the query back to Room. Tying it to garbage collection, rather than to the
     * end of call(), keeps the statement usable across repeated calls, and the exact moment
     * depends on the collector.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    /**
     * Keeps both arguments exactly as passed, with no validation or copying. A null is only
     * noticed later, when call() or finalize dereferences it.
     */
    public CardListCallableCopy(CardProfileDaoImpl cardDao, RoomSQLiteQuery query) {
        this.dao = cardDao;
        this.statement = query;
    }

    /**
     * Anything thrown by the query, a column lookup or a read escapes to the caller, with the
     * cursor still closed in finally. No matching rows gives an empty list, not null.
     */
    @Override // java.util.concurrent.Callable
    public List<CardProfile> call() throws Exception {
        // Holders for nullable values are declared once and overwritten for each row. Because both
        // branches of every null check assign them, a row never inherits a value from the previous
        // row.
        String _tmpLanguage;
        String _tmpCardFrame;
        String _tmpCardName;
        String _tmpCardNameColor;
        String _tmpCardNameEffect;
        String _tmpAttribute;
        String _tmpSpellType;
        String _tmpMonsterType;
        String _tmpMonsterText;
        String _tmpAtk;
        String _tmpDef;
        String _tmpLinkPoint;
        String _tmpRegulation;
        String _tmpCreator;
        String _tmpSerialIsChecked;
        String _tmpIdIsChecked;
        String _tmpSerialNumber;
        String _tmpIdText;
        String _tmpImageUri;
        String _tmpImageThumbnailUri;
        String _tmpRubyText;
        String _tmpPendulumImageUri;
        String _tmpPendulumPoint;
        String _tmpPendulumText;
        Integer _tmpPendulumTextSize;
        String _tmpCardNameFontNum;
        String _tmpAutoSizeOrManual;
        String _tmpCreatorType;
        String _tmpEditionType;
        String _tmpSpareString5;
        Float _tmpTextSizeFloat;
        String _tmpQuestionMarkOnOffAtk;
        String _tmpQuestionMarkOnOffDef;
        String _tmpGoldRare;
        // false is Room's cursor-copy flag and null means no cancellation signal. The query runs
        // outside the try, so if it fails there is no cursor and the finally block is never
        // entered.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // All column positions are resolved by name once and reused across rows. A name
            // missing from the result makes its lookup throw, so a query lacking any of these 51
            // columns fails before the first row is mapped.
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
            int _cursorIndexOfMonsterText = CursorUtil.getColumnIndexOrThrow(_cursor, "monsterText");
            int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
            int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "Italic");
            int _cursorIndexOfAtk = CursorUtil.getColumnIndexOrThrow(_cursor, "atk");
            int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
            int _cursorIndexOfLinkPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPoint");
            // The value from the column named first ends up in _tmpRegulation and reaches the
            // constructor in that slot.
            int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
            int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
            int _cursorIndexOfSerialIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "serialIsChecked");
            int _cursorIndexOfIdIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsChecked");
            int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
            int _cursorIndexOfIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "idText");
            int _cursorIndexOfSelectedFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFoil");
            int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            int _cursorIndexOfImageThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUri");
            int _cursorIndexOfRubyText = CursorUtil.getColumnIndexOrThrow(_cursor, "rubyText");
            int _cursorIndexOfPendulumImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumImageUri");
            int _cursorIndexOfPendulumPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumPoint");
            int _cursorIndexOfPendulumText = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumText");
            int _cursorIndexOfPendulumTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pendulumTextSize");
            int _cursorIndexOfCardNameFontNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameFontNum");
            int _cursorIndexOfAutoSizeOrManual = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSizeOrManual");
            int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorType");
            int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
            int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
            int _cursorIndexOfTextSizeFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "textSizeFloat");
            int _cursorIndexOfQuestionMarkOnOffAtk = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffAtk");
            int _cursorIndexOfQuestionMarkOnOffDef = CursorUtil.getColumnIndexOrThrow(_cursor, "questionMarkOnOffDef");
            int _cursorIndexOfGoldRare = CursorUtil.getColumnIndexOrThrow(_cursor, "goldRare");
            // id is looked up with the rest but applied through setId after construction, not
            // passed to the constructor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Initial capacity comes from getCount, which avoids regrowth. A count of 0 gives an
            // empty list and skips the loop entirely.
            List<CardProfile> _result = new ArrayList<>(_cursor.getCount());
            // Starting before the first row, each moveToNext advances by one row. It returns false
            // once past the last row, which ends the loop.
            while (_cursor.moveToNext()) {
                // Text columns all follow this shape: NULL maps to Java null, and any other value
                // is fetched with getString.
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                if (_cursor.isNull(_cursorIndexOfCardFrame)) {
                    _tmpCardFrame = null;
                } else {
                    _tmpCardFrame = _cursor.getString(_cursorIndexOfCardFrame);
                }
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _tmpCardName = null;
                } else {
                    _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                }
                if (_cursor.isNull(_cursorIndexOfCardNameColor)) {
                    _tmpCardNameColor = null;
                } else {
                    _tmpCardNameColor = _cursor.getString(_cursorIndexOfCardNameColor);
                }
                if (_cursor.isNull(_cursorIndexOfCardNameEffect)) {
                    _tmpCardNameEffect = null;
                } else {
                    _tmpCardNameEffect = _cursor.getString(_cursorIndexOfCardNameEffect);
                }
                // These three floats are primitives read with no isNull check, so a NULL in these
                // columns does not reach the constructor as null.
                float _tmpCardNameScaleX = _cursor.getFloat(_cursorIndexOfCardNameScaleX);
                float _tmpCardNameScaleXEn = _cursor.getFloat(_cursorIndexOfCardNameScaleXEn);
                float _tmpCardNameScaleXJp = _cursor.getFloat(_cursorIndexOfCardNameScaleXJp);
                if (_cursor.isNull(_cursorIndexOfAttribute)) {
                    _tmpAttribute = null;
                } else {
                    _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
                }
                if (_cursor.isNull(_cursorIndexOfSpellType)) {
                    _tmpSpellType = null;
                } else {
                    _tmpSpellType = _cursor.getString(_cursorIndexOfSpellType);
                }
                // level and rank are primitive ints fetched without a null check.
                int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                int _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                // Each flag is stored as an integer and becomes true when it is nonzero. For
                // example, 1, 2 or -1 all give true and only 0 gives false. The eight flags reach
                // the constructor in this order.
                boolean _tmpLinkAllow1 = _cursor.getInt(_cursorIndexOfLinkAllow1) != 0;
                boolean _tmpLinkAllow2 = _cursor.getInt(_cursorIndexOfLinkAllow2) != 0;
                boolean _tmpLinkAllow3 = _cursor.getInt(_cursorIndexOfLinkAllow3) != 0;
                boolean _tmpLinkAllow4 = _cursor.getInt(_cursorIndexOfLinkAllow4) != 0;
                boolean _tmpLinkAllow6 = _cursor.getInt(_cursorIndexOfLinkAllow6) != 0;
                boolean _tmpLinkAllow7 = _cursor.getInt(_cursorIndexOfLinkAllow7) != 0;
                boolean _tmpLinkAllow8 = _cursor.getInt(_cursorIndexOfLinkAllow8) != 0;
                boolean _tmpLinkAllow9 = _cursor.getInt(_cursorIndexOfLinkAllow9) != 0;
                if (_cursor.isNull(_cursorIndexOfMonsterType)) {
                    _tmpMonsterType = null;
                } else {
                    _tmpMonsterType = _cursor.getString(_cursorIndexOfMonsterType);
                }
                if (_cursor.isNull(_cursorIndexOfMonsterText)) {
                    _tmpMonsterText = null;
                } else {
                    _tmpMonsterText = _cursor.getString(_cursorIndexOfMonsterText);
                }
                // textSize is a plain int, and Italic is another integer flag where nonzero means
                // true.
                int _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
                boolean _tmpItalic = _cursor.getInt(_cursorIndexOfItalic) != 0;
                // atk and def are fetched as strings, so their stored text is passed on as is,
                // whether or not it looks like a number.
                if (_cursor.isNull(_cursorIndexOfAtk)) {
                    _tmpAtk = null;
                } else {
                    _tmpAtk = _cursor.getString(_cursorIndexOfAtk);
                }
                if (_cursor.isNull(_cursorIndexOfDef)) {
                    _tmpDef = null;
                } else {
                    _tmpDef = _cursor.getString(_cursorIndexOfDef);
                }
                if (_cursor.isNull(_cursorIndexOfLinkPoint)) {
                    _tmpLinkPoint = null;
                } else {
                    _tmpLinkPoint = _cursor.getString(_cursorIndexOfLinkPoint);
                }
                if (_cursor.isNull(_cursorIndexOfFirst)) {
                    _tmpRegulation = null;
                } else {
                    _tmpRegulation = _cursor.getString(_cursorIndexOfFirst);
                }
                if (_cursor.isNull(_cursorIndexOfCreator)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                }
                // These two checked columns are kept as strings, not booleans, so NULL is
                // preserved as null rather than becoming false.
                if (_cursor.isNull(_cursorIndexOfSerialIsChecked)) {
                    _tmpSerialIsChecked = null;
                } else {
                    _tmpSerialIsChecked = _cursor.getString(_cursorIndexOfSerialIsChecked);
                }
                if (_cursor.isNull(_cursorIndexOfIdIsChecked)) {
                    _tmpIdIsChecked = null;
                } else {
                    _tmpIdIsChecked = _cursor.getString(_cursorIndexOfIdIsChecked);
                }
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                if (_cursor.isNull(_cursorIndexOfIdText)) {
                    _tmpIdText = null;
                } else {
                    _tmpIdText = _cursor.getString(_cursorIndexOfIdText);
                }
                // selectedFoil is a primitive int with no null check, in contrast with the string
                // columns around it.
                int _tmpSelectedFoil = _cursor.getInt(_cursorIndexOfSelectedFoil);
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUri)) {
                    _tmpImageThumbnailUri = null;
                } else {
                    _tmpImageThumbnailUri = _cursor.getString(_cursorIndexOfImageThumbnailUri);
                }
                if (_cursor.isNull(_cursorIndexOfRubyText)) {
                    _tmpRubyText = null;
                } else {
                    _tmpRubyText = _cursor.getString(_cursorIndexOfRubyText);
                }
                if (_cursor.isNull(_cursorIndexOfPendulumImageUri)) {
                    _tmpPendulumImageUri = null;
                } else {
                    _tmpPendulumImageUri = _cursor.getString(_cursorIndexOfPendulumImageUri);
                }
                if (_cursor.isNull(_cursorIndexOfPendulumPoint)) {
                    _tmpPendulumPoint = null;
                } else {
                    _tmpPendulumPoint = _cursor.getString(_cursorIndexOfPendulumPoint);
                }
                if (_cursor.isNull(_cursorIndexOfPendulumText)) {
                    _tmpPendulumText = null;
                } else {
                    _tmpPendulumText = _cursor.getString(_cursorIndexOfPendulumText);
                }
                // The boxed Integer lets a NULL pendulumTextSize stay null, which the primitive
                // textSize cannot. getInt's value is autoboxed on the else branch.
                if (_cursor.isNull(_cursorIndexOfPendulumTextSize)) {
                    _tmpPendulumTextSize = null;
                } else {
                    _tmpPendulumTextSize = _cursor.getInt(_cursorIndexOfPendulumTextSize);
                }
                if (_cursor.isNull(_cursorIndexOfCardNameFontNum)) {
                    _tmpCardNameFontNum = null;
                } else {
                    _tmpCardNameFontNum = _cursor.getString(_cursorIndexOfCardNameFontNum);
                }
                if (_cursor.isNull(_cursorIndexOfAutoSizeOrManual)) {
                    _tmpAutoSizeOrManual = null;
                } else {
                    _tmpAutoSizeOrManual = _cursor.getString(_cursorIndexOfAutoSizeOrManual);
                }
                if (_cursor.isNull(_cursorIndexOfCreatorType)) {
                    _tmpCreatorType = null;
                } else {
                    _tmpCreatorType = _cursor.getString(_cursorIndexOfCreatorType);
                }
                if (_cursor.isNull(_cursorIndexOfEditionType)) {
                    _tmpEditionType = null;
                } else {
                    _tmpEditionType = _cursor.getString(_cursorIndexOfEditionType);
                }
                if (_cursor.isNull(_cursorIndexOfSpareString5)) {
                    _tmpSpareString5 = null;
                } else {
                    _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
                }
                // The boxed Float lets a NULL textSizeFloat stay null, unlike the primitive scale
                // floats read earlier.
                if (_cursor.isNull(_cursorIndexOfTextSizeFloat)) {
                    _tmpTextSizeFloat = null;
                } else {
                    _tmpTextSizeFloat = _cursor.getFloat(_cursorIndexOfTextSizeFloat);
                }
                if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffAtk)) {
                    _tmpQuestionMarkOnOffAtk = null;
                } else {
                    _tmpQuestionMarkOnOffAtk = _cursor.getString(_cursorIndexOfQuestionMarkOnOffAtk);
                }
                if (_cursor.isNull(_cursorIndexOfQuestionMarkOnOffDef)) {
                    _tmpQuestionMarkOnOffDef = null;
                } else {
                    _tmpQuestionMarkOnOffDef = _cursor.getString(_cursorIndexOfQuestionMarkOnOffDef);
                }
                if (_cursor.isNull(_cursorIndexOfGoldRare)) {
                    _tmpGoldRare = null;
                } else {
                    _tmpGoldRare = _cursor.getString(_cursorIndexOfGoldRare);
                }
                // The 50 arguments are positional and must line up with CardProfile's parameter
                // order. Since many adjacent arguments are Strings, a swap would compile without
                // error but put values into the wrong fields.
                CardProfile _item = new CardProfile(_tmpLanguage, _tmpCardFrame, _tmpCardName, _tmpCardNameColor, _tmpCardNameEffect, _tmpCardNameScaleX, _tmpCardNameScaleXEn, _tmpCardNameScaleXJp, _tmpAttribute, _tmpSpellType, _tmpLevel, _tmpRank, _tmpLinkAllow1, _tmpLinkAllow2, _tmpLinkAllow3, _tmpLinkAllow4, _tmpLinkAllow6, _tmpLinkAllow7, _tmpLinkAllow8, _tmpLinkAllow9, _tmpMonsterType, _tmpMonsterText, _tmpTextSize, _tmpItalic, _tmpAtk, _tmpDef, _tmpLinkPoint, _tmpRegulation, _tmpCreator, _tmpSerialIsChecked, _tmpIdIsChecked, _tmpSerialNumber, _tmpIdText, _tmpSelectedFoil, _tmpImageUri, _tmpImageThumbnailUri, _tmpRubyText, _tmpPendulumImageUri, _tmpPendulumPoint, _tmpPendulumText, _tmpPendulumTextSize, _tmpCardNameFontNum, _tmpAutoSizeOrManual, _tmpCreatorType, _tmpEditionType, _tmpSpareString5, _tmpTextSizeFloat, _tmpQuestionMarkOnOffAtk, _tmpQuestionMarkOnOffDef, _tmpGoldRare);
                // The id is fetched as a primitive int without a null check and set once the
                // object exists.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // Items are added in cursor order, so the list follows any ordering the query
                // applies.
                _result.add(_item);
            }
            // The finally block runs before this list is handed back to the caller.
            return _result;
        } finally {
            // The cursor is closed on both the normal and the exceptional path. The query is
            // deliberately left unreleased so a later call() can run it again.
            _cursor.close();
        }
    }
}
