package com.elbeza.cardmakerforyugioh

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.EmbossMaskFilter
import android.graphics.Shader
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.yalantis.ucrop.UCrop
import databinding.ActivityMainBinding
import g.m_2

/**
 * Card editor screen. The *ForSave and now* fields hold the values read back from a stored card,
 * so they match what is drawn on screen.
 */
class MainActivity : m_2() {

    internal lateinit var binding: ActivityMainBinding
    /**
     * Stays null until the database is opened, and any access before that throws at the !! in
     * onActivityResult.
     */
    private var carddb: CardProfileDatabase? = null
    /**
     * Compared against "ko_KR" and "ja_JP" to choose locale-specific frames and font handling.
     * Reading it before assignment throws.
     */
    lateinit var currentLocale: String
    private var isRemoveAd = false
    private var linkAllow1 = false
    private var linkAllow2 = false
    private var linkAllow3 = false
    private var linkAllow4 = false
    private var linkAllow6 = false
    private var linkAllow7 = false
    private var linkAllow8 = false
    private var linkAllow9 = false
    private var nowFoilForSave = 0
    private var nowItalic = false
    private var pendulumTextFS: String? = null
    private var pendulumTextSizeFS: Int? = null
    /**
     * These codes tell apart the two image picks and the card list result in onActivityResult.
     */
    internal val REQUEST_IMAGE_1: Int
    internal val REQUEST_IMAGE_2: Int
    private val SUBACTIITY_REQUEST_CODE: Int
    private var langForSave: String? = null
    private var nowCardFrame: String? = null
    private var cardNameForSave: String? = null
    private var nowNameColor: String? = null
    private var nowNameEffect: String? = null
    private var scaleX = 0f
    private var scaleXEn = 0f
    private var scaleXJp = 0f
    private var attributeForSave: String? = null
    private var spellTypeForSave: String? = null
    private var levelForSave = 0
    private var rankForSave = 0
    private var monsterTypeForSave: String? = null
    private var monsterTextForSave: String? = null
    private var nowTextSize = 0
    private var atkForSave: String? = null
    private var defForSave: String? = null
    private var linkPointForSave: String? = null
    private var pendulumPointFS: String? = null
    private var cardNameFontNum: String? = null
    private var autoSizeOrManual: String? = null
    private var creatorType: String? = null
    private var editionType: String? = null
    private var textSizeFloat: Float? = null
    private var questionMarkOnOffAtk: String? = null
    private var questionMarkOnOffDef: String? = null
    private var first: String? = null
    private var creator: String? = null
    private var serialIsChecked: String? = null
    private var idIsChecked: String? = null
    private var serialNumberForSave: String? = null
    private var idForSave: String? = null
    private var goldRare: String? = null

    /**
     * Routes every result this screen starts. A stored card comes back with result code 102, a
     * picked image goes to the cropper, and a finished crop goes to the card. Any request code not
     * listed here closes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 카드리스트에서 선택한 카드정보를 읽어오는 부분
        if (requestCode == SUBACTIITY_REQUEST_CODE) {
            // Only result code 102 carries a card to load. Any other result from the card list
            // leaves the editor unchanged.
            if (resultCode == 102) {
                // -1 is the default that getIntExtra returns when "returnID" is absent, so -1
                // means no card id came back and nothing is loaded.
                val integer = intent?.getIntExtra("returnID", -1)
                if (integer != null && integer == -1) return
                // carddb must be set before a card result arrives, because the !! throws on null.
                val card = carddb!!.cardProfileDao().getCard(integer!!)
                //가변언어 관련정보
                langForSave = card.language
                //카드종류 관련정보
                nowCardFrame = card.cardFrame
                when (nowCardFrame) {
                    "nomal" -> {
                        setMonster("nomal")
                        binding.cardFrame.setImageResource(R.drawable.card_general)
                    }
                    "token" -> {
                        setMonster("token")
                        binding.cardFrame.setImageResource(R.drawable.card_token)
                    }
                    "token_nostats" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_token_2)
                        setMagicTrap("token_nostats")
                    }
                    "effect" -> {
                        setMonster("effect")
                        binding.cardFrame.setImageResource(R.drawable.card_effect)
                    }
                    "ritual" -> {
                        setMonster("ritual")
                        binding.cardFrame.setImageResource(R.drawable.card_ritual)
                    }
                    "fusion" -> {
                        setMonster("fusion")
                        binding.cardFrame.setImageResource(R.drawable.card_fusion)
                    }
                    "synchro" -> {
                        setMonster("synchro")
                        binding.cardFrame.setImageResource(R.drawable.card_synchro)
                    }
                    "xyz" -> {
                        setXyzMonster("xyz")
                        binding.cardFrame.setImageResource(R.drawable.card_xyz)
                    }
                    "link" -> {
                        setLinkMonster("link")
                        binding.cardFrame.setImageResource(R.drawable.card_link)
                    }
                    "pendulum" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_effect)
                        setPendulumMonster("pendulum")
                    }
                    "pendulum_nomal" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_general)
                        setPendulumMonster("pendulum_nomal")
                    }
                    "pendulum_fusion" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_fusion)
                        setPendulumMonster("pendulum_fusion")
                    }
                    "pendulum_ritual" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_ritual)
                        setPendulumMonster("pendulum_ritual")
                    }
                    "pendulum_synchro" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_synchro)
                        setPendulumMonster("pendulum_synchro")
                    }
                    "pendulum_xyz" -> {
                        binding.cardFrame.setImageResource(R.drawable.card_pendulum_xyz)
                        setPendulumMonster("pendulum_xyz")
                    }
                    "spell" -> {
                        if (currentLocale == "ko_KR") binding.cardFrame.setImageResource(R.drawable.card_magic_korea) else if (currentLocale == "ja_JP") binding.cardFrame.setImageResource(R.drawable.card_magic_japan) else binding.cardFrame.setImageResource(
                            R.drawable.card_magic_global
                        )
                        setMagicTrap("spell")
                    }
                    "trap" -> {
                        if (currentLocale == "ko_KR") binding.cardFrame.setImageResource(R.drawable.card_trap_korea) else if (currentLocale == "ja_JP") binding.cardFrame.setImageResource(
                            R.drawable.card_trap_japan
                        ) else binding.cardFrame.setImageResource(R.drawable.card_trap_global)
                        setMagicTrap("trap")
                    }
                    "ra" -> if (isRemoveAd) { //구입한사람에게만 해당 프레임들 보여준다.
                        binding.cardFrame.setImageResource(R.drawable.card_ra)
                        setMonster("ra")
                    } else {
                        binding.cardFrame.setImageResource(R.drawable.card_general)
                        setMonster("nomal")
                    }
                    "obelisk" -> if (isRemoveAd) { //구입한사람에게만 해당 프레임들 보여준다.
                        binding.cardFrame.setImageResource(R.drawable.card_obelisk)
                        setMonster("obelisk")
                    } else {
                        binding.cardFrame.setImageResource(R.drawable.card_general)
                        setMonster("nomal")
                    }
                    "osiris" -> if (isRemoveAd) { //구입한사람에게만 해당 프레임들 보여준다.
                        binding.cardFrame.setImageResource(R.drawable.card_osiris)
                        setMonster("osiris")
                    } else {
                        binding.cardFrame.setImageResource(R.drawable.card_general)
                        setMonster("nomal")
                    }
                }
                //카드이름 텍스트 관련
                cardNameForSave = card.cardName
                binding.textViewName.setText(card.cardName)
                binding.textViewName2.setText(card.cardName)
                binding.textViewNameEn.setText(card.cardName)
                binding.textViewNameJp.setText(card.cardName)
                nowNameColor = card.cardNameColor
                // A color string not listed here leaves the name views with whatever color or
                // shader they already had.
                when (nowNameColor) {
                    "black" -> setTextViewProperties(R.color.black, null)
                    "emerald" -> setTextViewProperties(R.color.emerald, null)
                    "purple" -> setTextViewProperties(R.color.purple, null)
                    "blue" -> setTextViewProperties(R.color.blue, null)
                    "red" -> setTextViewProperties(R.color.red, null)
                    "gold" -> setTextViewProperties(R.color.gold, null)
                    "white" -> setTextViewProperties(R.color.white, null)
                    "secret" -> {
                        // REPEAT on both axes tiles the texture across the name, so a long name
                        // does not stretch a single copy of the bitmap.
                        val shaderSecret = BitmapShader(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.shader_secret_ver2),
                            Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                        setTextViewProperties(null, shaderSecret)
                    }
                    "secret2" -> {
                        val shader_secret_2 = BitmapShader(
                            BitmapFactory.decodeResource(resources, R.drawable.shader_secret_2),
                            Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                        setTextViewProperties(null, shader_secret_2)
                    }
                }
                nowNameEffect = card.cardNameEffect
                when (nowNameEffect) {
                    "nomal" -> applyLayerTypeAndFilter(View.LAYER_TYPE_NONE, null)
                    // 볼록하게 (EmbossMaskFilter는 소프트웨어 레이어에서 그림)
                    "up" -> applyLayerTypeAndFilter(
                        View.LAYER_TYPE_SOFTWARE,
                        EmbossMaskFilter(floatArrayOf(0.1F, 0.1f, 0.1f), 0.2f, 3f, 1f)
                    )
                    "down" -> applyLayerTypeAndFilter(
                        View.LAYER_TYPE_SOFTWARE,
                        EmbossMaskFilter(floatArrayOf(-0.5F, -0.5f, 0.1f), 0.13f, 0.1f, 1f)
                    )
                }
                //카드이름 폰트 관련
                if (card.cardNameFontNum != null) {
                    cardNameFontNum = card.cardNameFontNum
                    if (currentLocale == "ko_KR") {
                        if (cardNameFontNum == "1") {
                            binding.textViewName.visibility = View.VISIBLE
                            binding.textViewName2.visibility = View.INVISIBLE
                        } else if (cardNameFontNum == "2") {
                            binding.textViewName.visibility = View.INVISIBLE
                            binding.textViewName2.visibility = View.VISIBLE
                        }
                    }
                }
                scaleX = card.cardNameScaleX
                binding.textViewName.textScaleX = card.cardNameScaleX
                // Both Korean name views get the same scale, so switching fonts keeps the width. A
                // textScaleX of 1.0 is unscaled, and below 1.0 narrows the glyphs.
                binding.textViewName2.textScaleX = card.cardNameScaleX
                scaleXEn = card.cardNameScaleXEn
                binding.textViewNameEn.textScaleX = card.cardNameScaleXEn
                scaleXJp = card.cardNameScaleXJp
                binding.textViewNameJp.textScaleX = card.cardNameScaleXJp

// 속성 및 스펠트랩타입 관련
                attributeForSave = card.attribute
                setMonsterAttribute()
                spellTypeForSave = card.spellType
                // Spell type icons are only touched for spell and trap frames. "nomal" hides both
                // icons, and an unlisted type leaves them as they were.
                if (nowCardFrame == "spell" || nowCardFrame == "trap") {
                    when (spellTypeForSave) {
                        "nomal" -> {
                            binding.imageViewSpellType.visibility = View.GONE
                            binding.imageViewSpellTypeJp.visibility = View.GONE
                        }
                        "continuous" -> setSpellTypeImage(spellTypeForSave!!)
                        "field" -> setSpellTypeImage(spellTypeForSave!!)
                        "equip" -> setSpellTypeImage(spellTypeForSave!!)
                        "quickplay" -> setSpellTypeImage(spellTypeForSave!!)
                        "ritual" -> setSpellTypeImage(spellTypeForSave!!)
                        "counter" -> setSpellTypeImage(spellTypeForSave!!)
                    }
                }
// 레벨 및 랭크관련
                levelForSave = card.level
                // Level and rank are both applied for every frame. setLevelVisibility takes the
                // "level" or "rank" tag to decide which row the count drives.
                setLevelVisibility(levelForSave, "level")
                rankForSave = card.rank
                setLevelVisibility(rankForSave, "rank")
//링크 표시관련
                if (nowCardFrame == "link") {
                    linkAllow1 = card.linkAllow1
                    // INVISIBLE rather than GONE keeps each arrow's slot in the layout, so the
                    // other arrows do not shift.
                    if (linkAllow1) binding.imageViewLink1.visibility =
                        View.VISIBLE else binding.imageViewLink1.visibility =
                        View.INVISIBLE
                    linkAllow2 = card.linkAllow2
                    if (linkAllow2) binding.imageViewLink2.visibility =
                        View.VISIBLE else binding.imageViewLink2.visibility =
                        View.INVISIBLE
                    linkAllow3 = card.linkAllow3
                    if (linkAllow3) binding.imageViewLink3.visibility =
                        View.VISIBLE else binding.imageViewLink3.visibility =
                        View.INVISIBLE
                    linkAllow4 = card.linkAllow4
                    if (linkAllow4) binding.imageViewLink4.visibility =
                        View.VISIBLE else binding.imageViewLink4.visibility =
                        View.INVISIBLE
                    linkAllow6 = card.linkAllow6
                    if (linkAllow6) binding.imageViewLink6.visibility =
                        View.VISIBLE else binding.imageViewLink6.visibility =
                        View.INVISIBLE
                    linkAllow7 = card.linkAllow7
                    if (linkAllow7) binding.imageViewLink7.visibility =
                        View.VISIBLE else binding.imageViewLink7.visibility =
                        View.INVISIBLE
                    linkAllow8 = card.linkAllow8
                    if (linkAllow8) binding.imageViewLink8.visibility =
                        View.VISIBLE else binding.imageViewLink8.visibility =
                        View.INVISIBLE
                    linkAllow9 = card.linkAllow9
                    if (linkAllow9) binding.imageViewLink9.visibility =
                        View.VISIBLE else binding.imageViewLink9.visibility =
                        View.INVISIBLE
                }
//몬스터 종류관련
                monsterTypeForSave = card.monsterType
                binding.textViewType.setText(monsterTypeForSave)
                binding.textViewTypeEn.setText(monsterTypeForSave)
                binding.textViewTypeJp.setText(monsterTypeForSave)
//몬스터 텍스트 관련
                monsterTextForSave = card.monsterText
                nowTextSize = card.textSize
                // A null stored float keeps the previous textSizeFloat. The manual views below
                // dereference it with !!, so it must hold a value by then.
                if (card.textSizeFloat != null) textSizeFloat = card.textSizeFloat
                nowItalic = card.italic
                binding.textViewMonsterText.setText(monsterTextForSave)
                binding.textViewMonsterTextEn.setText(monsterTextForSave)
                binding.textViewMonsterTextJp.setText(monsterTextForSave)
                binding.textViewMonsterTextManual.setText(monsterTextForSave)
                binding.textViewMonsterTextEnManual.setText(monsterTextForSave)
                binding.textViewMonsterTextJpManual.setText(monsterTextForSave)
                // 저장된 값이 null이면 기본값 "auto"
                if (card.autoSizeOrManual == null) autoSizeOrManual =
                    "auto" else autoSizeOrManual = card.autoSizeOrManual
                showMonsterTextAutoOrManual()
                // The uniform auto-size range runs from 5 dip up to nowTextSize in 1 dip steps.
                // For example, a nowTextSize of 12 allows 5, 6, …, 12. The platform rejects a
                // maximum that is not above the minimum, so nowTextSize must be greater than 5.
                binding.textViewMonsterText.setAutoSizeTextTypeUniformWithConfiguration(
                    5, nowTextSize, 1,
                    TypedValue.COMPLEX_UNIT_DIP
                )
                binding.textViewMonsterTextEn.setAutoSizeTextTypeUniformWithConfiguration(
                    5, nowTextSize, 1,
                    TypedValue.COMPLEX_UNIT_DIP
                )
                binding.textViewMonsterTextJp.setAutoSizeTextTypeUniformWithConfiguration(
                    5, nowTextSize, 1,
                    TypedValue.COMPLEX_UNIT_DIP
                )
                // The manual views use one fixed size taken from textSizeFloat instead of
                // auto-sizing.
                binding.textViewMonsterTextManual.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    textSizeFloat!!.toFloat()
                )
                binding.textViewMonsterTextEnManual.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    textSizeFloat!!.toFloat()
                )
                binding.textViewMonsterTextJpManual.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    textSizeFloat!!.toFloat()
                )
                // Italic applies only to the English effect text view.
                if (nowItalic) {
                    binding.textViewMonsterTextEn.setTypeface(
                        ResourcesCompat.getFont(applicationContext, R.font.op_effect_text_italic)
                    )
                } else {
                    binding.textViewMonsterTextEn.setTypeface(
                        ResourcesCompat.getFont(applicationContext, R.font.op_effect_text)
                    )
                }
                //펜듈럼 텍스트 관련
                pendulumTextFS = card.pendulumText
                // The pendulum text size is stored but not applied here. The text is written only
                // when it is non-null, so a null keeps the previous text.
                pendulumTextSizeFS = card.pendulumTextSize
                if (pendulumTextFS != null) {
                    binding.tvPendulumText.text = pendulumTextFS
                    binding.tvPendulumTextEn.text = pendulumTextFS
                    binding.tvPendulumTextJp.text = pendulumTextFS
                }
//공수관련
                atkForSave = card.atk
                binding.textViewAttack.setText(atkForSave)
                // A null flag loads as "off". When "on", the number is hidden with INVISIBLE so
                // the row keeps its space, and the question-mark image takes its place.
                if (card.questionMarkOnOffAtk == null) questionMarkOnOffAtk =
                    "off" else questionMarkOnOffAtk = card.questionMarkOnOffAtk
                if (questionMarkOnOffAtk == "on") {
                    binding.textViewAttack.visibility = View.INVISIBLE
                    binding.imageViewAtkQ.visibility = View.VISIBLE
                } else {
                    binding.textViewAttack.visibility = View.VISIBLE
                    binding.imageViewAtkQ.visibility = View.GONE
                }
                defForSave = card.def
                binding.textViewDefence.setText(defForSave)
                // Same rule as ATK: a null flag means "off", and "on" swaps the number for the
                // question-mark image.
                if (card.questionMarkOnOffDef == null) questionMarkOnOffDef =
                    "off" else questionMarkOnOffDef = card.questionMarkOnOffDef
                if (questionMarkOnOffDef == "on") {
                    binding.textViewDefence.visibility = View.INVISIBLE
                    binding.imageViewDefQ.visibility = View.VISIBLE
                } else {
                    binding.textViewDefence.visibility = View.VISIBLE
                    binding.imageViewDefQ.visibility = View.GONE
                }
//펜듈럼 스케일관련
                if (card.pendulumPoint != null) {
                    pendulumPointFS = card.pendulumPoint
                    binding.tvPendulumNum1.text = pendulumPointFS
                    binding.tvPendulumNum2.text = pendulumPointFS
                }
                // Scale numbers are shown only for the six pendulum frame names and hidden for
                // every other frame.
                if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal"
                    || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual"
                ) {
                    binding.tvPendulumNum1.visibility = View.VISIBLE
                    binding.tvPendulumNum2.visibility = View.VISIBLE
                } else {
                    binding.tvPendulumNum1.visibility = View.INVISIBLE
                    binding.tvPendulumNum2.visibility = View.INVISIBLE
                }

// 링크넘버 관련
                linkPointForSave = card.linkPoint
                binding.textViewLinkNum.setText(linkPointForSave)
//에디션 이미지 관련
                first = card.first
                // Only "ON" or "OFF" changes visibility. Any other value, including null, leaves
                // the edition layout as it was.
                if (first == "ON") binding.layoutEdition.visibility = View.VISIBLE else if (first == "OFF") binding.layoutEdition.visibility = View.INVISIBLE
                // Rows saved without editionType load as "first". The first and limited images are
                // mutually exclusive.
                if (card.editionType == null) editionType =
                    "first" else editionType = card.editionType
                if (editionType == "first") {
                    binding.imageViewFirst.visibility = View.VISIBLE
                    binding.imageViewLimited.visibility = View.GONE
                } else if (editionType == "limited") {
                    binding.imageViewFirst.visibility = View.GONE
                    binding.imageViewLimited.visibility = View.VISIBLE
                }
//크리에이터관련
                creator = card.creator
                if (creator == "ON") binding.layoutCreator.visibility = View.VISIBLE else if (creator == "OFF") binding.layoutCreator.visibility = View.INVISIBLE
                // Rows saved without creatorType load as "1996". "2020" shows the second creator
                // image instead.
                if (card.creatorType == null) creatorType =
                    "1996" else creatorType = card.creatorType
                if (creatorType == "1996") {
                    binding.imageViewCreator.visibility = View.VISIBLE
                    binding.imageViewCreator2.visibility = View.GONE
                } else if (creatorType == "2020") {
                    binding.imageViewCreator.visibility = View.GONE
                    binding.imageViewCreator2.visibility = View.VISIBLE
                }
//시리얼넘버 관련
                serialIsChecked = card.serialIsChecked
                // Only "ON" or "OFF" changes serial visibility. Other values leave it unchanged.
                if (serialIsChecked == "ON") binding.textViewSerial.visibility = View.VISIBLE else if (serialIsChecked == "OFF") binding.textViewSerial.visibility = View.INVISIBLE
                serialNumberForSave = card.serialNumber
                binding.textViewSerial.setText(serialNumberForSave)
//id 관련
                idIsChecked = card.idIsChecked
                // Pendulum frames show the ID in textViewCardID2 and other frames in
                // textViewCardID, so at most one ID view is visible. "OFF" hides both.
                if (idIsChecked == "ON") {
                    if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal"
                        || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual"
                    ) {
                        binding.textViewCardID.visibility = View.INVISIBLE
                        binding.textViewCardID2.visibility = View.VISIBLE
                    } else {
                        binding.textViewCardID.visibility = View.VISIBLE
                        binding.textViewCardID2.visibility = View.INVISIBLE
                    }
                } else if (idIsChecked == "OFF") {
                    binding.textViewCardID.visibility = View.INVISIBLE
                    binding.textViewCardID2.visibility = View.INVISIBLE
                }
                idForSave = card.idText
                binding.textViewCardID.setText(idForSave)
//이미지 관련
                if (card.imageUri != null) binding.imageViewMain.setImageURI(card.imageUri?.let { Uri.parse(it) })
                if (card.pendulumImageUri != null) binding.imageViewMain2.setImageURI(card.pendulumImageUri?.let { Uri.parse(it) })

// 포일 관련부분
                nowFoilForSave = card.selectedFoil
                setFoil(nowFoilForSave)
//goldRare관련부분
                if (card.goldRare != null) {
                    goldRare = card.goldRare
                    getGoldRare_2()
                }
            }
        } else if (requestCode == REQUEST_IMAGE_1) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val source = intent.data
                    // Slot 1 or 2 is passed to the cropper to mark which image request the picked
                    // file belongs to. A result without data is ignored.
                    if (source != null) launchImageCrop(source, 1)
                }
            }
        } else if (requestCode == REQUEST_IMAGE_2) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val source = intent.data
                    if (source != null) launchImageCrop(source, 2)
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                val imageUri_resultUri = UCrop.getOutput(intent!!)
                // Cropped output goes to slot 2 for any pendulum frame and to slot 1 otherwise.
                // The frame decides this, not which image request started the pick.
                if (nowCardFrame != "pendulum" && nowCardFrame != "pendulum_nomal" && nowCardFrame != "pendulum_fusion" && nowCardFrame != "pendulum_synchro" && nowCardFrame != "pendulum_xyz" && nowCardFrame != "pendulum_ritual") {
                    setImage(imageUri_resultUri!!, 1)
                } else {
                    setImage(imageUri_resultUri!!, 2)
                }
            }
        } else {
            finish()
        }
    }

}
