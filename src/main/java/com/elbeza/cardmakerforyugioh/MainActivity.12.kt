package com.elbeza.cardmakerforyugioh

import android.annotation.SuppressLint
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import app.ui.binding.ActivityMainBinding
import base.ActivityBase
import font.FontHelper

// This part handles the monster text, type, pendulum text and the optional details
// (serial, id, edition, creator) shown on the card.
@SuppressLint("GestureBackNavigation")
class MainActivity : ActivityBase() {

    lateinit var binding: ActivityMainBinding

    lateinit var nowLanguage: String
    var pendulumImageUriFS: String? = null
    var nowTextSize = 0

    var nowFoilForSave = 0

    var nowItalic = false

    var nowCardFrame: String = ""
    lateinit var nowNameColor: String
    lateinit var nowNameEffect: String
    var monsterTypeForSave: String = ""
    var monsterTextForSave: String = ""

    private var pendulumTextFS: String? = null

    private var serialNumberForSave: String? = null
    private var idForSave: String? = null
    private var first: String? = null
    private var editionType: String? = null
    private var creator: String? = null
    private var creatorType: String? = null

    private var serialIsChecked: String? = null
    private var idIsChecked: String? = null

    var textSizeFloat: Float? = null

    // 1: monster text only, 2: pendulum text only, otherwise monster text plus the saved pendulum text
    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    fun setMonsterText(textTPassed: Int) {

        if (textTPassed != 1 && textTPassed != 2) {
            // The same text goes to the auto-sized and manual views in all three languages, so
            // they stay in sync whichever pair is visible.
            binding.textViewMonsterText.text = monsterTextForSave
            binding.textViewMonsterTextEn.text = monsterTextForSave
            binding.textViewMonsterTextJp.text = monsterTextForSave

            binding.textViewMonsterTextManual.text = monsterTextForSave
            binding.textViewMonsterTextEnManual.text = monsterTextForSave
            binding.textViewMonsterTextJpManual.text = monsterTextForSave

            showMonsterTextAutoOrManual()

            // Auto-size runs from 4 dp up to nowTextSize in 1 dp steps, since unit 1 is
            // COMPLEX_UNIT_DIP. Android rejects a maximum that is not above the minimum, so
            // nowTextSize must exceed 4; its default of 0 would throw.
            binding.textViewMonsterText.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextEn.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextJp.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )

            // The manual views use a fixed size instead of auto-size. The `!!` makes this branch
            // throw if textSizeFloat has not been set before the call.
            binding.textViewMonsterTextManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextEnManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextJpManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )

            // Only the English view switches between the two fonts; the other monster text views
            // keep their current typeface.
            if (nowItalic) {
                binding.textViewMonsterTextEn.typeface = FontHelper.load(applicationContext, R.font.synolog08)
            } else {
                binding.textViewMonsterTextEn.typeface = FontHelper.load(applicationContext, R.font.synolog01)
            }

            // This path copies the pendulum text only when the preference key exists. Mode 2
            // copies it unconditionally, even when it is null.
            if (pref.contains("ASPendulumText")) {
                binding.tvPendulumText.text = pendulumTextFS
                binding.tvPendulumTextEn.text = pendulumTextFS
                binding.tvPendulumTextJp.text = pendulumTextFS

            }
        } else if (textTPassed == 1) {
            binding.textViewMonsterText.text = monsterTextForSave
            binding.textViewMonsterTextEn.text = monsterTextForSave
            binding.textViewMonsterTextJp.text = monsterTextForSave

            binding.textViewMonsterTextManual.text = monsterTextForSave
            binding.textViewMonsterTextEnManual.text = monsterTextForSave
            binding.textViewMonsterTextJpManual.text = monsterTextForSave

            showMonsterTextAutoOrManual()

            binding.textViewMonsterText.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextEn.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextJp.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )

            binding.textViewMonsterTextManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextEnManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextJpManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )

            if (nowItalic) {
                binding.textViewMonsterTextEn.typeface = FontHelper.load(applicationContext, R.font.synolog08)
            } else {
                binding.textViewMonsterTextEn.typeface = FontHelper.load(applicationContext, R.font.synolog01)
            }

        } else if (textTPassed == 2) {
            binding.tvPendulumText.text = pendulumTextFS
            binding.tvPendulumTextEn.text = pendulumTextFS
            binding.tvPendulumTextJp.text = pendulumTextFS
        }

    }

    @SuppressLint("SetTextI18n")
    fun setMonsterType() {
        binding.textViewType.text = monsterTypeForSave
        binding.textViewTypeEn.text = monsterTypeForSave
        binding.textViewTypeJp.text = monsterTypeForSave
    }

    /**
     * Each flag is compared to exact strings. Any other value, including null, leaves that view's
     * visibility as it was.
     */
    fun setOthers() {
        binding.textViewSerial.text = serialNumberForSave

        // Hidden views use INVISIBLE, so they still keep their space in the layout.
        if (serialIsChecked == "ON") binding.textViewSerial.visibility = View.VISIBLE
        else if (serialIsChecked == "OFF") binding.textViewSerial.visibility = View.INVISIBLE

        binding.textViewCardID.text = idForSave
        binding.textViewCardID2.text = idForSave

        if (idIsChecked == "ON") {
            // Pendulum frames show the ID in textViewCardID2 and every other frame uses
            // textViewCardID. A frame name missing from this exact list falls to the non-pendulum
            // view.
            if (nowCardFrame == "pendulum" ||
                nowCardFrame == "pendulum_nomal" ||
                nowCardFrame == "pendulum_fusion" ||
                nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" ||
                nowCardFrame == "pendulum_ritual"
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

        if (first == "ON") {
            binding.layoutEdition.visibility = View.VISIBLE
        } else if (first == "OFF") {
            binding.layoutEdition.visibility = View.INVISIBLE
        }

        // The alternative images use GONE, so only the chosen one takes up space.
        if (editionType == "first") {
            binding.imageViewFirst.visibility = View.VISIBLE
            binding.imageViewLimited.visibility = View.GONE
        } else if (editionType == "limited") {
            binding.imageViewFirst.visibility = View.GONE
            binding.imageViewLimited.visibility = View.VISIBLE
        }

        if (creator == "ON") {
            binding.layoutCreator.visibility = View.VISIBLE
        } else if (creator == "OFF") {
            binding.layoutCreator.visibility = View.INVISIBLE
        }

        // These two values choose between imageViewCreator and imageViewCreator2. Any other value
        // leaves both unchanged.
        if (creatorType == "1996") {
            binding.imageViewCreator.visibility = View.VISIBLE
            binding.imageViewCreator2.visibility = View.GONE
        } else if (creatorType == "2020") {
            binding.imageViewCreator.visibility = View.GONE
            binding.imageViewCreator2.visibility = View.VISIBLE
        }

    }

}
