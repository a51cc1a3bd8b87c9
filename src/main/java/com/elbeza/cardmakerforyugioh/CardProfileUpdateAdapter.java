/*
 * Writes a CardProfile back to its existing row in the CardProfile table. Room compiles the SQL
 * from createQuery() once, then calls bind() for each entity to fill the 52 placeholders before
 * running the statement. The entity's id chooses the row. The column list and its order match what
 * CardProfileQuery reads, so a column added to one must also be added to the other and to the
 * CardProfile constructor.
 */
package com.elbeza.cardmakerforyugioh;

/**
 * The Room base class caches the compiled statement and runs it for each entity; this subclass
 * only supplies the SQL and the binding.
 */
public final class CardProfileUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CardProfile> {
	final CardProfileDaoImpl dao;
	public CardProfileUpdateAdapter(CardProfileDaoImpl dao, androidx.room.RoomDatabase database) {
		super(database);
		this.dao = dao;
	}
	@Override
	public String createQuery() {
		// Placeholders 1 to 50 are the data columns in the order listed, 51 sets id, and 52 is the
		// WHERE key. OR ABORT means a constraint violation aborts this statement and backs out its
		// changes instead of replacing or ignoring rows.
		return "UPDATE OR ABORT `CardProfile` SET `language` = ?,`cardFrame` = ?,`cardName` = ?,`cardNameColor` = ?,`cardNameEffect` = ?,`cardNameScaleX` = ?,`cardNameScaleXEn` = ?,`cardNameScaleXJp` = ?,`attribute` = ?,`spellType` = ?,`level` = ?,`rank` = ?,`linkAllow1` = ?,`linkAllow2` = ?,`linkAllow3` = ?,`linkAllow4` = ?,`linkAllow6` = ?,`linkAllow7` = ?,`linkAllow8` = ?,`linkAllow9` = ?,`monsterType` = ?,`monsterText` = ?,`textSize` = ?,`Italic` = ?,`atk` = ?,`def` = ?,`linkPoint` = ?,`first` = ?,`Creator` = ?,`serialIsChecked` = ?,`idIsChecked` = ?,`serialNumber` = ?,`idText` = ?,`selectedFoil` = ?,`imageUri` = ?,`imageThumbnailUri` = ?,`rubyText` = ?,`pendulumImageUri` = ?,`pendulumPoint` = ?,`pendulumText` = ?,`pendulumTextSize` = ?,`cardNameFontNum` = ?,`autoSizeOrManual` = ?,`creatorType` = ?,`editionType` = ?,`spareString5` = ?,`textSizeFloat` = ?,`questionMarkOnOffAtk` = ?,`questionMarkOnOffDef` = ?,`goldRare` = ?,`id` = ? WHERE `id` = ?";
	}
	@Override
	public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CardProfile entity) {
		// Nullable text is bound as SQL NULL when it is absent, so bindString only ever receives a
		// non-null value.
		if (entity.getLanguage() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.getLanguage());
		}
		if (entity.getCardFrame() == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.getCardFrame());
		}
		if (entity.getCardName() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.getCardName());
		}
		if (entity.getCardNameColor() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.getCardNameColor());
		}
		if (entity.getCardNameEffect() == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, entity.getCardNameEffect());
		}
		// Floats are widened to double for bindDouble. CardProfileQuery narrows them back with
		// getFloat.
		statement.bindDouble(6, entity.getCardNameScaleX());
		statement.bindDouble(7, entity.getCardNameScaleXEn());
		statement.bindDouble(8, entity.getCardNameScaleXJp());
		if (entity.getAttribute() == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.getAttribute());
		}
		if (entity.getSpellType() == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, entity.getSpellType());
		}
		// The int values are widened to long because the statement binds integers only as long.
		statement.bindLong(11, (long)entity.getLevel());
		statement.bindLong(12, (long)entity.getRank());
		final int _tmp;
		// Booleans are stored as 1 or 0, and CardProfileQuery reads them back by testing for
		// non-zero.
		_tmp = entity.getLinkAllow1() ? 1 : 0;
		statement.bindLong(13, (long)_tmp);
		final int _tmp_1;
		_tmp_1 = entity.getLinkAllow2() ? 1 : 0;
		statement.bindLong(14, (long)_tmp_1);
		final int _tmp_2;
		_tmp_2 = entity.getLinkAllow3() ? 1 : 0;
		statement.bindLong(15, (long)_tmp_2);
		final int _tmp_3;
		_tmp_3 = entity.getLinkAllow4() ? 1 : 0;
		statement.bindLong(16, (long)_tmp_3);
		final int _tmp_4;
		_tmp_4 = entity.getLinkAllow6() ? 1 : 0;
		statement.bindLong(17, (long)_tmp_4);
		final int _tmp_5;
		_tmp_5 = entity.getLinkAllow7() ? 1 : 0;
		statement.bindLong(18, (long)_tmp_5);
		final int _tmp_6;
		_tmp_6 = entity.getLinkAllow8() ? 1 : 0;
		statement.bindLong(19, (long)_tmp_6);
		final int _tmp_7;
		_tmp_7 = entity.getLinkAllow9() ? 1 : 0;
		statement.bindLong(20, (long)_tmp_7);
		if (entity.getMonsterType() == null) {
			statement.bindNull(21);
		} else {
			statement.bindString(21, entity.getMonsterType());
		}
		if (entity.getMonsterText() == null) {
			statement.bindNull(22);
		} else {
			statement.bindString(22, entity.getMonsterText());
		}
		statement.bindLong(23, (long)entity.getTextSize());
		final int _tmp_8;
		_tmp_8 = entity.getItalic() ? 1 : 0;
		statement.bindLong(24, (long)_tmp_8);
		if (entity.getAtk() == null) {
			statement.bindNull(25);
		} else {
			statement.bindString(25, entity.getAtk());
		}
		if (entity.getDef() == null) {
			statement.bindNull(26);
		} else {
			statement.bindString(26, entity.getDef());
		}
		if (entity.getLinkPoint() == null) {
			statement.bindNull(27);
		} else {
			statement.bindString(27, entity.getLinkPoint());
		}
		if (entity.getFirst() == null) {
			statement.bindNull(28);
		} else {
			statement.bindString(28, entity.getFirst());
		}
		if (entity.getCreator() == null) {
			statement.bindNull(29);
		} else {
			statement.bindString(29, entity.getCreator());
		}
		if (entity.getSerialIsChecked() == null) {
			statement.bindNull(30);
		} else {
			statement.bindString(30, entity.getSerialIsChecked());
		}
		if (entity.getIdIsChecked() == null) {
			statement.bindNull(31);
		} else {
			statement.bindString(31, entity.getIdIsChecked());
		}
		if (entity.getSerialNumber() == null) {
			statement.bindNull(32);
		} else {
			statement.bindString(32, entity.getSerialNumber());
		}
		if (entity.getIdText() == null) {
			statement.bindNull(33);
		} else {
			statement.bindString(33, entity.getIdText());
		}
		statement.bindLong(34, (long)entity.getSelectedFoil());
		if (entity.getImageUri() == null) {
			statement.bindNull(35);
		} else {
			statement.bindString(35, entity.getImageUri());
		}
		if (entity.getImageThumbnailUri() == null) {
			statement.bindNull(36);
		} else {
			statement.bindString(36, entity.getImageThumbnailUri());
		}
		if (entity.getRubyText() == null) {
			statement.bindNull(37);
		} else {
			statement.bindString(37, entity.getRubyText());
		}
		if (entity.getPendulumImageUri() == null) {
			statement.bindNull(38);
		} else {
			statement.bindString(38, entity.getPendulumImageUri());
		}
		if (entity.getPendulumPoint() == null) {
			statement.bindNull(39);
		} else {
			statement.bindString(39, entity.getPendulumPoint());
		}
		if (entity.getPendulumText() == null) {
			statement.bindNull(40);
		} else {
			statement.bindString(40, entity.getPendulumText());
		}
		if (entity.getPendulumTextSize() == null) {
			statement.bindNull(41);
		} else {
			// A null Integer becomes SQL NULL; otherwise its int value is bound. This matches the
			// boxed read in CardProfileQuery.
			statement.bindLong(41, entity.getPendulumTextSize().intValue());
		}
		if (entity.getCardNameFontNum() == null) {
			statement.bindNull(42);
		} else {
			statement.bindString(42, entity.getCardNameFontNum());
		}
		if (entity.getAutoSizeOrManual() == null) {
			statement.bindNull(43);
		} else {
			statement.bindString(43, entity.getAutoSizeOrManual());
		}
		if (entity.getCreatorType() == null) {
			statement.bindNull(44);
		} else {
			statement.bindString(44, entity.getCreatorType());
		}
		if (entity.getEditionType() == null) {
			statement.bindNull(45);
		} else {
			statement.bindString(45, entity.getEditionType());
		}
		if (entity.getSpareString5() == null) {
			statement.bindNull(46);
		} else {
			statement.bindString(46, entity.getSpareString5());
		}
		if (entity.getTextSizeFloat() == null) {
			statement.bindNull(47);
		} else {
			// A nullable Float is handled the same way and widened to double when present.
			statement.bindDouble(47, entity.getTextSizeFloat().floatValue());
		}
		if (entity.getQuestionMarkOnOffAtk() == null) {
			statement.bindNull(48);
		} else {
			statement.bindString(48, entity.getQuestionMarkOnOffAtk());
		}
		if (entity.getQuestionMarkOnOffDef() == null) {
			statement.bindNull(49);
		} else {
			statement.bindString(49, entity.getQuestionMarkOnOffDef());
		}
		if (entity.getGoldRare() == null) {
			statement.bindNull(50);
		} else {
			statement.bindString(50, entity.getGoldRare());
		}
		// The same id fills both the SET id slot and the WHERE id slot, so the row keeps its key.
		// For example, an entity with id 7 updates row 7 and leaves it as 7. If no row has that
		// id, nothing changes.
		statement.bindLong(51, (long)entity.getId());
		statement.bindLong(52, (long)entity.getId());
	}
}
