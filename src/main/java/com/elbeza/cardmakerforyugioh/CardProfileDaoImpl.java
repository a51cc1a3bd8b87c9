/*
 * Stores and reads card profiles in the cardprofile table. Inserts, deletes and updates each run
 * inside a transaction through one of three adapters built once in the constructor. getCard and
 * getCount query on the calling thread and map a cursor by hand. The list and keyword methods
 * return LiveData whose query re-runs whenever the database's invalidation tracker reports that
 * cardprofile changed, so writes through this class refresh any observers. The sort and keyword
 * methods differ only in their SQL and in the callable that maps their rows.
 */
package com.elbeza.cardmakerforyugioh;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CardProfileDaoImpl implements CardDao {
    /**
     * Shared by every method: writes wrap it in a transaction, the two one-off reads query it
     * directly, and the list methods use its invalidation tracker to decide when to re-run.
     */
    final RoomDatabase __db;

    private final EntityInsertionAdapter<CardProfile> __insertionAdapterOfCardProfile;

    private final EntityDeletionOrUpdateAdapter<CardProfile> __deletionAdapterOfCardProfile;

    private final EntityDeletionOrUpdateAdapter<CardProfile> __updateAdapterOfCardProfile;

    /**
     * Each adapter gets this DAO and the database, and is then reused by every later call of its
     * write method.
     */
    public CardProfileDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCardProfile = new CardProfileInsertAdapter(this, __db);
        this.__deletionAdapterOfCardProfile = new CardProfileDeleteAdapter(this, __db);
        this.__updateAdapterOfCardProfile = new CardProfileUpdateAdapter(this, __db);
    }

    /**
     * No type converters are declared, so each CardProfile column maps to a plain SQLite type that
     * getCard reads directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * assertNotSuspendingTransaction throws if this is called inside a suspending transaction.
     * setTransactionSuccessful marks the work to commit, and endTransaction in finally commits it,
     * or rolls it back if the insert threw, so a failed insert leaves no partial write.
     */
    @Override
    public void insert(final CardProfile cardProfile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCardProfile.insert(cardProfile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, with the delete adapter's statement applied to the given
     * profile.
     */
    @Override
    public void delete(final CardProfile cardProfile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCardProfile.handle(cardProfile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, with the update adapter's statement applied to the given
     * profile.
     */
    @Override
    public void update(final CardProfile cardProfile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCardProfile.handle(cardProfile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns LiveData that runs the query through CardProfileQuery when observed and again
     * whenever cardprofile changes. false means the query is not run inside a transaction. With no
     * ORDER BY, rows come back in SQLite's unspecified order.
     */
    @Override
    public LiveData<List<CardProfile>> getAll() {
        final String _sql = "SELECT * FROM cardprofile";
        // The second argument is the number of bind parameters, 0 here because the SQL has no
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardProfileQuery(this, _statement));
    }

    /**
     * Reads one profile synchronously on the calling thread and returns null when no row has the
     * given id.
     */
    @Override
    public CardProfile getCard(final int id) {
        final String _sql = "SELECT * FROM cardprofile where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes start at 1, so the id fills the single ? placeholder.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal.
        // The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any value is read. Each lookup
            // throws if its column is missing, so a table lacking any of these columns, such as
            // goldRare, which only the 2-to-3 migration adds, fails here instead of returning a
            // partial profile.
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
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final CardProfile _result;
            // moveToFirst returns false on an empty result, which leads to the null branch. Only
            // the first row is read, even if more rows were to match.
            if (_cursor.moveToFirst()) {
                final String _tmpLanguage;
                // Each text column is checked for SQL NULL and mapped to a Java null. The same
                // pattern repeats for every String field below.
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
                // The three scale values are read as primitive floats with no NULL check, unlike
                // the text columns around them.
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
                // Level and rank are plain ints with no NULL check.
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                // Flags are stored as integers: any nonzero value reads as true, so 1 gives true
                // and 0 gives false. Each linkAllow column below is converted the same way.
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
                final String _tmpMonsterText;
                if (_cursor.isNull(_cursorIndexOfMonsterText)) {
                    _tmpMonsterText = null;
                } else {
                    _tmpMonsterText = _cursor.getString(_cursorIndexOfMonsterText);
                }
                // Text size is a primitive int, separate from the nullable textSizeFloat read
                // further down.
                final int _tmpTextSize;
                _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
                // The italic flag uses the same nonzero-is-true conversion as the link flags.
                final boolean _tmpItalic;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
                _tmpItalic = _tmp_8 != 0;
                // ATK and DEF are kept as text rather than numbers, so they come back exactly as
                // stored, or null.
                final String _tmpAtk;
                if (_cursor.isNull(_cursorIndexOfAtk)) {
                    _tmpAtk = null;
                } else {
                    _tmpAtk = _cursor.getString(_cursorIndexOfAtk);
                }
                final String _tmpDef;
                if (_cursor.isNull(_cursorIndexOfDef)) {
                    _tmpDef = null;
                } else {
                    _tmpDef = _cursor.getString(_cursorIndexOfDef);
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
                // These two checked values are text columns, not integer flags, so callers get the
                // stored string or null with no boolean conversion.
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
                // The selected foil is a primitive int with no NULL check.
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
                final String _tmpRubyText;
                if (_cursor.isNull(_cursorIndexOfRubyText)) {
                    _tmpRubyText = null;
                } else {
                    _tmpRubyText = _cursor.getString(_cursorIndexOfRubyText);
                }
                final String _tmpPendulumImageUri;
                if (_cursor.isNull(_cursorIndexOfPendulumImageUri)) {
                    _tmpPendulumImageUri = null;
                } else {
                    _tmpPendulumImageUri = _cursor.getString(_cursorIndexOfPendulumImageUri);
                }
                final String _tmpPendulumPoint;
                if (_cursor.isNull(_cursorIndexOfPendulumPoint)) {
                    _tmpPendulumPoint = null;
                } else {
                    _tmpPendulumPoint = _cursor.getString(_cursorIndexOfPendulumPoint);
                }
                final String _tmpPendulumText;
                if (_cursor.isNull(_cursorIndexOfPendulumText)) {
                    _tmpPendulumText = null;
                } else {
                    _tmpPendulumText = _cursor.getString(_cursorIndexOfPendulumText);
                }
                // pendulumTextSize is read into a nullable Integer, so a NULL column stays null
                // instead of becoming a number.
                final Integer _tmpPendulumTextSize;
                if (_cursor.isNull(_cursorIndexOfPendulumTextSize)) {
                    _tmpPendulumTextSize = null;
                } else {
                    _tmpPendulumTextSize = _cursor.getInt(_cursorIndexOfPendulumTextSize);
                }
                // This and the next three columns are the ones the 1-to-2 migration renamed from
                // spareString1 through spareString4. spareString5 below kept its original name.
                final String _tmpCardNameFontNum;
                if (_cursor.isNull(_cursorIndexOfCardNameFontNum)) {
                    _tmpCardNameFontNum = null;
                } else {
                    _tmpCardNameFontNum = _cursor.getString(_cursorIndexOfCardNameFontNum);
                }
                final String _tmpAutoSizeOrManual;
                if (_cursor.isNull(_cursorIndexOfAutoSizeOrManual)) {
                    _tmpAutoSizeOrManual = null;
                } else {
                    _tmpAutoSizeOrManual = _cursor.getString(_cursorIndexOfAutoSizeOrManual);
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
                // textSizeFloat, questionMarkOnOffAtk and questionMarkOnOffDef were added by the
                // 1-to-2 migration with no default, so rows saved before it hold NULL.
                // textSizeFloat is therefore read into a nullable Float.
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
                // goldRare was added by the 2-to-3 migration, so older rows hold NULL here.
                final String _tmpGoldRare;
                if (_cursor.isNull(_cursorIndexOfGoldRare)) {
                    _tmpGoldRare = null;
                } else {
                    _tmpGoldRare = _cursor.getString(_cursorIndexOfGoldRare);
                }
                // Arguments are positional and must follow the constructor's order exactly.
                // Adding, removing or reordering a column means changing this call, the reads
                // above and the index lookups together.
                _result = new CardProfile(_tmpLanguage, _tmpCardFrame, _tmpCardName, _tmpCardNameColor, _tmpCardNameEffect, _tmpCardNameScaleX, _tmpCardNameScaleXEn, _tmpCardNameScaleXJp, _tmpAttribute, _tmpSpellType, _tmpLevel, _tmpRank, _tmpLinkAllow1, _tmpLinkAllow2, _tmpLinkAllow3, _tmpLinkAllow4, _tmpLinkAllow6, _tmpLinkAllow7, _tmpLinkAllow8, _tmpLinkAllow9, _tmpMonsterType, _tmpMonsterText, _tmpTextSize, _tmpItalic, _tmpAtk, _tmpDef, _tmpLinkPoint, _tmpFirst, _tmpCreator, _tmpSerialIsChecked, _tmpIdIsChecked, _tmpSerialNumber, _tmpIdText, _tmpSelectedFoil, _tmpImageUri, _tmpImageThumbnailUri, _tmpRubyText, _tmpPendulumImageUri, _tmpPendulumPoint, _tmpPendulumText, _tmpPendulumTextSize, _tmpCardNameFontNum, _tmpAutoSizeOrManual, _tmpCreatorType, _tmpEditionType, _tmpSpareString5, _tmpTextSizeFloat, _tmpQuestionMarkOnOffAtk, _tmpQuestionMarkOnOffDef, _tmpGoldRare);
                // id is not a constructor argument, so it is set afterwards from its own column.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            // Returning from inside try still runs finally, so the cursor is closed and the
            // statement released on every path, including when a column lookup throws.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every stored profile on the calling thread; for example, with 5 saved rows it returns
     * 5.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM cardprofile";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that
            // unexpectedly has none.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // The count is the result's only column, so it is read by position 0 with no name
                // lookup.
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getAll but ordered by cardName from A to Z. Each list method hands its statement
     * to its own callable class, which maps the rows every time the query re-runs.
     */
    @Override
    public LiveData<List<CardProfile>> sortNameAsc() {
        final String _sql = "SELECT * FROM cardprofile ORDER BY cardName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardListCallableCopy(this, _statement));
    }

    /**
     * Same as sortNameAsc but ordered by cardName from Z to A.
     */
    @Override
    public LiveData<List<CardProfile>> sortNameDesc() {
        final String _sql = "SELECT * FROM cardprofile ORDER BY cardName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardRowsCallable(this, _statement));
    }

    /**
     * Orders by id from high to low, so ids 1, 2, 3 come back as 3, 2, 1.
     */
    @Override
    public LiveData<List<CardProfile>> sortDesc() {
        final String _sql = "SELECT * FROM cardprofile ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardListCallable(this, _statement));
    }

    /**
     * The keyword is bound as-is into LIKE, so the caller supplies any % wildcards: "%dra%"
     * matches every name containing dra, while "dra" matches only that exact name, ignoring ASCII
     * case. A null keyword binds NULL, and LIKE NULL matches no row, giving an empty list.
     */
    @Override
    public LiveData<List<CardProfile>> getFromKeywordNameAsc(final String keyword) {
        final String _sql = "SELECT * FROM cardprofile WHERE cardName LIKE ? ORDER BY cardName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The LiveData keeps the bound keyword, so a new search needs a new call and a new
        // LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardListQueryAlt(this, _statement));
    }

    /**
     * Same keyword filter as getFromKeywordNameAsc, with matches ordered by name from Z to A.
     */
    @Override
    public LiveData<List<CardProfile>> getFromKeywordNameDesc(final String keyword) {
        final String _sql = "SELECT * FROM cardprofile WHERE cardName LIKE ? ORDER BY cardName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardListQuery(this, _statement));
    }

    /**
     * Filters by name like the other keyword methods but orders the matches by id ascending, so
     * matching ids 7, 2, 5 come back as 2, 5, 7.
     */
    @Override
    public LiveData<List<CardProfile>> getFromKeywordIdAsc(final String keyword) {
        final String _sql = "SELECT * FROM cardprofile WHERE cardName LIKE ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardProfileQueryCallable(this, _statement));
    }

    /**
     * Same name filter, ordered by id descending, so matching ids 7, 2, 5 come back as 7, 5, 2.
     */
    @Override
    public LiveData<List<CardProfile>> getFromKeywordIdDesc(final String keyword) {
        final String _sql = "SELECT * FROM cardprofile WHERE cardName LIKE ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"cardprofile"}, false, new CardRowsQuery(this, _statement));
    }
}
