/*
 * Room insertion adapter for CardProfile: createQuery supplies an INSERT of 51 columns with one
 * placeholder each, and bind copies every profile getter into those placeholders in the same
 * order. Room calls bind once per entity with a prepared statement, so the column list and the
 * index numbers in bind must change together. Nullable text and boxed numbers become SQL NULL,
 * booleans become 1 or 0, and floats are widened to double.
 */
package com.elbeza.cardmakerforyugioh;

/**
 * Extends Room's EntityInsertionAdapter, which prepares createQuery once and calls bind for each
 * entity passed to insert.
 */
public final class CardProfileInsertAdapter extends androidx.room.EntityInsertionAdapter<CardProfile> {
    final CardProfileDaoImpl dao;

    public CardProfileInsertAdapter(final CardProfileDaoImpl dao, final androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    
    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back its changes. The
        // last placeholder is wrapped in nullif, so an id of 0 is inserted as NULL rather than as
        // the key 0, while any other id is used as given.
        return "INSERT OR ABORT INTO `CardProfile` (`language`,`cardFrame`,`cardName`,`cardNameColor`,`cardNameEffect`,`cardNameScaleX`,`cardNameScaleXEn`,`cardNameScaleXJp`,`attribute`,`spellType`,`level`,`rank`,`linkAllow1`,`linkAllow2`,`linkAllow3`,`linkAllow4`,`linkAllow6`,`linkAllow7`,`linkAllow8`,`linkAllow9`,`monsterType`,`monsterText`,`textSize`,`Italic`,`atk`,`def`,`linkPoint`,`first`,`Creator`,`serialIsChecked`,`idIsChecked`,`serialNumber`,`idText`,`selectedFoil`,`imageUri`,`imageThumbnailUri`,`rubyText`,`pendulumImageUri`,`pendulumPoint`,`pendulumText`,`pendulumTextSize`,`cardNameFontNum`,`autoSizeOrManual`,`creatorType`,`editionType`,`spareString5`,`textSizeFloat`,`questionMarkOnOffAtk`,`questionMarkOnOffDef`,`goldRare`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CardProfile cardProfile) {
        // Index 1 is language, and each index below matches the position of its column in
        // createQuery; a null String is bound with bindNull because bindString does not accept
        // null.
        if (cardProfile.getLanguage() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, cardProfile.getLanguage());
        }
        if (cardProfile.getCardFrame() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, cardProfile.getCardFrame());
        }
        // cardName, its color and its effect at indices 3 to 5 follow the same null-or-string
        // rule.
        if (cardProfile.getCardName() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, cardProfile.getCardName());
        }
        if (cardProfile.getCardNameColor() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, cardProfile.getCardNameColor());
        }
        if (cardProfile.getCardNameEffect() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, cardProfile.getCardNameEffect());
        }
        // cardNameScaleX, cardNameScaleXEn and cardNameScaleXJp are primitive floats, so they have
        // no null case and are bound as double at indices 6, 7 and 8.
        statement.bindDouble(6, cardProfile.getCardNameScaleX());
        statement.bindDouble(7, cardProfile.getCardNameScaleXEn());
        statement.bindDouble(8, cardProfile.getCardNameScaleXJp());
        if (cardProfile.getAttribute() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, cardProfile.getAttribute());
        }
        if (cardProfile.getSpellType() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, cardProfile.getSpellType());
        }
        // Level and rank go in at indices 11 and 12 with no null check.
        statement.bindLong(11, cardProfile.getLevel());
        statement.bindLong(12, cardProfile.getRank());
        // Link flags 1 to 4 and 6 to 9 occupy indices 13 to 20 and are stored as 1 for true and 0
        // for false.
        statement.bindLong(13, cardProfile.getLinkAllow1() ? 1L : 0L);
        statement.bindLong(14, cardProfile.getLinkAllow2() ? 1L : 0L);
        statement.bindLong(15, cardProfile.getLinkAllow3() ? 1L : 0L);
        statement.bindLong(16, cardProfile.getLinkAllow4() ? 1L : 0L);
        statement.bindLong(17, cardProfile.getLinkAllow6() ? 1L : 0L);
        statement.bindLong(18, cardProfile.getLinkAllow7() ? 1L : 0L);
        statement.bindLong(19, cardProfile.getLinkAllow8() ? 1L : 0L);
        statement.bindLong(20, cardProfile.getLinkAllow9() ? 1L : 0L);
        if (cardProfile.getMonsterType() == null) {
            statement.bindNull(21);
        }
        else {
            statement.bindString(21, cardProfile.getMonsterType());
        }
        if (cardProfile.getMonsterText() == null) {
            statement.bindNull(22);
        }
        else {
            statement.bindString(22, cardProfile.getMonsterText());
        }
        statement.bindLong(23, cardProfile.getTextSize());
        // Italic is the one boolean outside the link block; it is bound as 1 or 0 at index 24.
        statement.bindLong(24, cardProfile.getItalic() ? 1 : 0);
        // atk and def are strings here, so values other than numbers can be kept; null is bound as
        // NULL.
        if (cardProfile.getAtk() == null) {
            statement.bindNull(25);
        }
        else {
            statement.bindString(25, cardProfile.getAtk());
        }
        if (cardProfile.getDef() == null) {
            statement.bindNull(26);
        }
        else {
            statement.bindString(26, cardProfile.getDef());
        }
        if (cardProfile.getLinkPoint() == null) {
            statement.bindNull(27);
        }
        else {
            statement.bindString(27, cardProfile.getLinkPoint());
        }
        if (cardProfile.getFirst() == null) {
            statement.bindNull(28);
        }
        else {
            statement.bindString(28, cardProfile.getFirst());
        }
        if (cardProfile.getCreator() == null) {
            statement.bindNull(29);
        }
        else {
            statement.bindString(29, cardProfile.getCreator());
        }
        // The checked flags at indices 30 and 31 are strings, not booleans, and are bound with the
        // same null-or-string rule as the text fields.
        if (cardProfile.getSerialIsChecked() == null) {
            statement.bindNull(30);
        }
        else {
            statement.bindString(30, cardProfile.getSerialIsChecked());
        }
        if (cardProfile.getIdIsChecked() == null) {
            statement.bindNull(31);
        }
        else {
            statement.bindString(31, cardProfile.getIdIsChecked());
        }
        if (cardProfile.getSerialNumber() == null) {
            statement.bindNull(32);
        }
        else {
            statement.bindString(32, cardProfile.getSerialNumber());
        }
        if (cardProfile.getIdText() == null) {
            statement.bindNull(33);
        }
        else {
            statement.bindString(33, cardProfile.getIdText());
        }
        // selectedFoil is bound as a number with no null branch.
        statement.bindLong(34, cardProfile.getSelectedFoil());
        // The image and thumbnail URIs at indices 35 and 36 are stored in their string form.
        if (cardProfile.getImageUri() == null) {
            statement.bindNull(35);
        }
        else {
            statement.bindString(35, cardProfile.getImageUri());
        }
        if (cardProfile.getImageThumbnailUri() == null) {
            statement.bindNull(36);
        }
        else {
            statement.bindString(36, cardProfile.getImageThumbnailUri());
        }
        if (cardProfile.getRubyText() == null) {
            statement.bindNull(37);
        }
        else {
            statement.bindString(37, cardProfile.getRubyText());
        }
        if (cardProfile.getPendulumImageUri() == null) {
            statement.bindNull(38);
        }
        else {
            statement.bindString(38, cardProfile.getPendulumImageUri());
        }
        if (cardProfile.getPendulumPoint() == null) {
            statement.bindNull(39);
        }
        else {
            statement.bindString(39, cardProfile.getPendulumPoint());
        }
        if (cardProfile.getPendulumText() == null) {
            statement.bindNull(40);
        }
        else {
            statement.bindString(40, cardProfile.getPendulumText());
        }
        // pendulumTextSize is nullable: it is bound as NULL when absent, otherwise as its int
        // value widened to long.
        if (cardProfile.getPendulumTextSize() == null) {
            statement.bindNull(41);
        }
        else {
            statement.bindLong(41, cardProfile.getPendulumTextSize().intValue());
        }
        if (cardProfile.getCardNameFontNum() == null) {
            statement.bindNull(42);
        }
        else {
            statement.bindString(42, cardProfile.getCardNameFontNum());
        }
        if (cardProfile.getAutoSizeOrManual() == null) {
            statement.bindNull(43);
        }
        else {
            statement.bindString(43, cardProfile.getAutoSizeOrManual());
        }
        if (cardProfile.getCreatorType() == null) {
            statement.bindNull(44);
        }
        else {
            statement.bindString(44, cardProfile.getCreatorType());
        }
        if (cardProfile.getEditionType() == null) {
            statement.bindNull(45);
        }
        else {
            statement.bindString(45, cardProfile.getEditionType());
        }
        if (cardProfile.getSpareString5() == null) {
            statement.bindNull(46);
        }
        else {
            statement.bindString(46, cardProfile.getSpareString5());
        }
        // textSizeFloat is nullable; a present value is widened from float to double before
        // binding.
        if (cardProfile.getTextSizeFloat() == null) {
            statement.bindNull(47);
        }
        else {
            statement.bindDouble(47, cardProfile.getTextSizeFloat().floatValue());
        }
        // The question-mark switches for attack and defence at indices 48 and 49 are strings bound
        // with the same null rule.
        if (cardProfile.getQuestionMarkOnOffAtk() == null) {
            statement.bindNull(48);
        }
        else {
            statement.bindString(48, cardProfile.getQuestionMarkOnOffAtk());
        }
        if (cardProfile.getQuestionMarkOnOffDef() == null) {
            statement.bindNull(49);
        }
        else {
            statement.bindString(49, cardProfile.getQuestionMarkOnOffDef());
        }
        if (cardProfile.getGoldRare() == null) {
            statement.bindNull(50);
        }
        else {
            statement.bindString(50, cardProfile.getGoldRare());
        }
        // The id goes last to match the nullif placeholder; 0 here becomes NULL in the stored row,
        // and any other value is inserted as the key.
        statement.bindLong(51, cardProfile.getId());
    }
}
