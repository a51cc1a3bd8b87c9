package com.elbeza.cardmakerforyugioh

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.ads.internal.client.a_2
import databinding.ActivityMainBinding
import g.m_2

// This file holds part of the MainActivity class: the code that arranges the card layout
// for an Xyz monster, showing and hiding views and adjusting constraints and colours,
// then counting down the ad display. Members used here but declared elsewhere in the class:
//   private fun showAd()
//   fun getCurrentLocale(): String
class MainActivity : m_2() {

    lateinit var binding: ActivityMainBinding

    private var adNum = 0
    private var isRemoveAd = false

    var nowCardFrame = "normal"
    var nowNameColor = "black"

    var idIsChecked = "OFF"

    /**
     * Sets up the card for an Xyz monster. It shows the Xyz level row and the attack and defence
     * rows, and hides the pendulum, spell and link views.
     */
    fun setXyzMonster(nowCard: String) {
        binding.imageViewMain.visibility = View.VISIBLE
        binding.imageViewMain2.visibility = View.INVISIBLE
        binding.ivFoilBasic.visibility = View.VISIBLE
        binding.ivFoilPendulum.visibility = View.INVISIBLE
        binding.ivFoilBack.visibility = View.VISIBLE
        binding.ivFoilBackPendulum.visibility = View.INVISIBLE
        binding.tvPendulumNum1.visibility = View.INVISIBLE
        binding.tvPendulumNum2.visibility = View.INVISIBLE
        binding.btnPendulumNum1.visibility = View.INVISIBLE
        binding.btnPendulumNum2.visibility = View.INVISIBLE
        binding.tvPendulumText.visibility = View.INVISIBLE
        binding.tvPendulumTextEn.visibility = View.INVISIBLE
        binding.tvPendulumTextJp.visibility = View.INVISIBLE
        binding.btnPendulumText.visibility = View.INVISIBLE

        // Only "ON" shows textViewCardID. textViewCardID2 is hidden in both states. Any other
        // value matches neither branch and leaves both views as they were.
        when (idIsChecked) {
            "ON" -> {
                binding.textViewCardID.visibility = View.VISIBLE
                binding.textViewCardID2.visibility = View.INVISIBLE
            }
            "OFF" -> {
                binding.textViewCardID.visibility = View.INVISIBLE
                binding.textViewCardID2.visibility = View.INVISIBLE
            }
        }

        // Any locale other than "ko_KR" or "ja_JP" falls to the English views.
        if (getCurrentLocale() == "ko_KR") {
            binding.textViewType.visibility = View.VISIBLE
            binding.textViewTypeSub1.visibility = View.VISIBLE
            binding.textViewTypeSub2.visibility = View.VISIBLE
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2.visibility = View.INVISIBLE
        }
        else if (getCurrentLocale() == "ja_JP") {
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewType.visibility = View.INVISIBLE
            binding.textViewTypeSub1.visibility = View.INVISIBLE
            binding.textViewTypeSub2.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.VISIBLE
            binding.textViewTypeJpSub1.visibility = View.VISIBLE
            binding.textViewTypeJpSub2.visibility = View.VISIBLE
        }
        else {
            binding.textViewType.visibility = View.INVISIBLE
            binding.textViewTypeSub1.visibility = View.INVISIBLE
            binding.textViewTypeSub2.visibility = View.INVISIBLE
            binding.textViewTypeEn.visibility = View.VISIBLE
            binding.textViewTypeEnSub1.visibility = View.VISIBLE
            binding.textViewTypeEnSub2.visibility = View.VISIBLE
            binding.textViewTypeJp.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2.visibility = View.INVISIBLE
        }
        binding.btnChangeAttack.visibility = View.VISIBLE
        binding.btnChangeDefence.visibility = View.VISIBLE
        binding.layoutAtk.visibility = View.VISIBLE
        binding.layoutDef.visibility = View.VISIBLE

        // Spell and link views use GONE, so they take no layout space. The pendulum views above
        // use INVISIBLE, which keeps their space.
        binding.textViewSpellType1.visibility = View.GONE
        binding.textViewSpellType2.visibility = View.GONE
        binding.textViewSpellType3.visibility = View.GONE
        binding.textViewSpellTypeEn1.visibility = View.GONE
        binding.textViewSpellTypeEn2.visibility = View.GONE
        binding.textViewSpellTypeEn3.visibility = View.GONE
        binding.textViewSpellTypeJp1.visibility = View.GONE
        binding.textViewSpellTypeJp2.visibility = View.GONE
        binding.textViewSpellTypeJp3.visibility = View.GONE
        binding.imageViewSpellType.visibility = View.GONE
        binding.imageViewSpellTypeJp.visibility = View.GONE

        binding.imageViewAttribute.visibility = View.VISIBLE

        binding.levelLayout2.visibility = View.VISIBLE
        binding.btnChangeLevelXyz.visibility = View.VISIBLE
        binding.levelLayout.visibility = View.GONE
        binding.btnChangeLevel.visibility = View.GONE
        binding.imageViewLink1.visibility = View.GONE
        binding.imageViewLink2.visibility = View.GONE
        binding.imageViewLink3.visibility = View.GONE
        binding.imageViewLink4.visibility = View.GONE
        binding.imageViewLink6.visibility = View.GONE
        binding.imageViewLink7.visibility = View.GONE
        binding.imageViewLink8.visibility = View.GONE
        binding.imageViewLink9.visibility = View.GONE
        binding.textViewLinkNum.visibility = View.GONE


        // All three language variants of the monster text get their bottom tied to guideline28
        // with a margin of 10, whichever one is visible.
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        set.connect(binding.textViewMonsterText.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.connect(binding.textViewMonsterTextEn.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.connect(binding.textViewMonsterTextJp.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.applyTo(binding.constraintLayout)

        // This set is cloned after the first one is applied, so it starts from the bottom
        // connections made above and keeps them.
        val set2 = ConstraintSet()
        set2.clone(binding.constraintLayout)
        set2.connect(binding.textViewCardID.id, ConstraintSet.END, binding.guideline8.id, ConstraintSet.START, 5)
        set2.applyTo(binding.constraintLayout)

        a_2.n(this, R.color.whiteF, binding.textViewSerial)
        a_2.n(this, R.color.whiteF, binding.textViewCardID)
        a_2.m(this, R.color.whiteF, binding.imageViewFirst.drawable)
        a_2.m(this, R.color.whiteF, binding.imageViewCreator.drawable)
        a_2.m(this, R.color.whiteF, binding.imageViewCreator2.drawable)
        a_2.m(this, R.color.whiteF, binding.imageViewLimited.drawable)

        // The frame is stored before the check below, so the check sees the new frame.
        nowCardFrame = nowCard
        // The name colour changes only from "black", and only for the "xyz" frame. Setting
        // nowNameColor to "white" stops later calls from repeating it. Any other frame or colour
        // keeps its current name colour.
        if(nowNameColor == "black" && nowCardFrame == "xyz") {
            a_2.n(this, R.color.whiteF, binding.textViewName)
            a_2.n(this, R.color.whiteF, binding.textViewNameEn)
            a_2.n(this, R.color.whiteF, binding.textViewNameJp)

            nowNameColor = "white"
        }

        // 광고 띄우기
        if(isRemoveAd.not())
        {
            when {
                adNum == 0 -> {
                    showAd()
                    adNum = 2
                }
                adNum > 0 -> {
                    adNum -= 1
                }
                else -> adNum = 2
            }
        }
    }


}
