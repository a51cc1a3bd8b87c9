package com.elbeza.cardmakerforyugioh

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import base.ActivityBase
import com.google.android.gms.ads.internal.client.a_2
import databinding.ActivityMainBinding

// This part switches the card display to the pendulum layout: it sets view visibility for the
// card's type, level, link and text blocks, adjusts constraints and name colours, and handles
// the ad counter.
// Used here, declared in other parts:
//   private fun showAd()
//   val currentLocale: String
class MainActivity : ActivityBase() {
    private var nowNameColor: String = "black"
    private var nowNameEffect: String = "nomal"
    private var nowCardFrame: String = "nomal"
    private var idIsChecked: String = "OFF"
    private var isRemoveAd: Boolean = false
    private var adNum: Int = 0

    lateinit var binding: ActivityMainBinding

    fun setPendulumMonster(nowCard: String){
        binding.imageViewMain.visibility = View.INVISIBLE
        binding.imageViewMain2.visibility = View.VISIBLE
        binding.ivFoilBasic.visibility = View.INVISIBLE
        binding.ivFoilPendulum.visibility = View.VISIBLE
        binding.ivFoilBack.visibility = View.INVISIBLE
        binding.ivFoilBackPendulum.visibility = View.VISIBLE
        binding.tvPendulumNum1.visibility = View.VISIBLE
        binding.tvPendulumNum2.visibility = View.VISIBLE
        binding.btnPendulumNum1.visibility = View.VISIBLE
        binding.btnPendulumNum2.visibility = View.VISIBLE
        // The locale must match exactly; anything other than "ko_KR" or "ja_JP" falls back to the
        // English views.
        if(currentLocale == "ko_KR"){
            binding.tvPendulumText.visibility = View.VISIBLE
            binding.tvPendulumTextEn.visibility = View.INVISIBLE
            binding.tvPendulumTextJp.visibility = View.INVISIBLE
        }else if(currentLocale == "ja_JP"){
            binding.tvPendulumText.visibility = View.INVISIBLE
            binding.tvPendulumTextEn.visibility = View.INVISIBLE
            binding.tvPendulumTextJp.visibility = View.VISIBLE
        }else{
            binding.tvPendulumText.visibility = View.INVISIBLE
            binding.tvPendulumTextEn.visibility = View.VISIBLE
            binding.tvPendulumTextJp.visibility = View.INVISIBLE
        }
        binding.btnPendulumText.visibility = View.VISIBLE

        //ID
        if(idIsChecked == "ON"){
            binding.textViewCardID.visibility = View.INVISIBLE
            binding.textViewCardID2.visibility = View.VISIBLE
        }else if(idIsChecked == "OFF"){
            binding.textViewCardID.visibility = View.INVISIBLE
            binding.textViewCardID2.visibility = View.INVISIBLE
        }
        //말종족
        if(currentLocale == "ko_KR"){
            binding.textViewType.visibility = View.VISIBLE
            binding.textViewTypeSub1.visibility = View.VISIBLE
            binding.textViewTypeSub2.visibility = View.VISIBLE
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2.visibility = View.INVISIBLE
        }else if(currentLocale == "ja_JP"){
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewType.visibility = View.INVISIBLE
            binding.textViewTypeSub1.visibility = View.INVISIBLE
            binding.textViewTypeSub2.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.VISIBLE
            binding.textViewTypeJpSub1.visibility = View.VISIBLE
            binding.textViewTypeJpSub2.visibility = View.VISIBLE
        }else{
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

        //레벨,공격력
        binding.btnChangeAttack.visibility = View.VISIBLE
        binding.btnChangeDefence.visibility = View.VISIBLE
        binding.layoutAtk.visibility = View.VISIBLE
        binding.layoutDef.visibility = View.VISIBLE

        //spell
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


        // The match on "pendulum_xyz" is exact and case-sensitive. Every other value gets the
        // normal level row and button.
        if(nowCard.equals("pendulum_xyz")){
            binding.levelLayout2.visibility = View.VISIBLE
            binding.btnChangeLevelXyz.visibility = View.VISIBLE
            binding.levelLayout.visibility = View.GONE
            binding.btnChangeLevel.visibility = View.GONE
        }else{
            binding.levelLayout2.visibility = View.GONE
            binding.btnChangeLevelXyz.visibility = View.GONE
            binding.levelLayout.visibility = View.VISIBLE
            binding.btnChangeLevel.visibility = View.VISIBLE
        }

        binding.imageViewLink1.visibility = View.GONE
        binding.imageViewLink2.visibility = View.GONE
        binding.imageViewLink3.visibility = View.GONE
        binding.imageViewLink4.visibility = View.GONE
        binding.imageViewLink6.visibility = View.GONE
        binding.imageViewLink7.visibility = View.GONE
        binding.imageViewLink8.visibility = View.GONE
        binding.imageViewLink9.visibility = View.GONE
        binding.textViewLinkNum.visibility = View.GONE

        // clone() copies the layout's current constraints, so only the connections set below
        // change. Nothing takes effect until applyTo(). Connect margins are in pixels.
        val constraintSet4 = ConstraintSet()
        constraintSet4.clone(binding.constraintLayout)
        constraintSet4.connect(binding.textViewMonsterText.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.connect(binding.textViewMonsterTextEn.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.connect(binding.textViewMonsterTextJp.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.applyTo(binding.constraintLayout)

        // This second set is cloned after the first was applied, so the text-block constraints
        // above carry over.
        val constraintSet5 = ConstraintSet()
        constraintSet5.clone(binding.constraintLayout)
        constraintSet5.connect(binding.textViewCardID.id, ConstraintSet.END, binding.guideline8.id, ConstraintSet.START, 5)
        constraintSet5.applyTo(binding.constraintLayout)

        a_2.n(this, R.color.black, binding.textViewSerial)
        a_2.n(this, R.color.black, binding.textViewCardID)
        a_2.m(this, R.color.black, binding.imageViewFirst.drawable)
        a_2.m(this, R.color.black, binding.imageViewCreator.drawable)
        a_2.m(this, R.color.black, binding.imageViewCreator2.drawable)
        a_2.m(this, R.color.black, binding.imageViewLimited.drawable)
        // The frame is recorded here so later calls can tell which layout is showing.
        nowCardFrame = nowCard

        // Name colour follows the frame. Entering pendulum_xyz with a black name switches it to
        // white. Leaving xyz for another pendulum frame switches a white name back to black, but
        // only while the name effect is "nomal"; with any other effect the white name is kept.
        if(nowNameColor.equals("white") && nowNameEffect.equals("nomal") && !nowCard.equals("pendulum_xyz")){
            a_2.n(this, R.color.black, binding.textViewName)
            a_2.n(this, R.color.black, binding.textViewNameEn)
            a_2.n(this, R.color.black, binding.textViewNameJp)
            nowNameColor = "black"
        }else if(nowCard.equals("pendulum_xyz") && nowNameColor.equals("black")){
            a_2.n(this, R.color.white, binding.textViewName)
            a_2.n(this, R.color.white, binding.textViewNameEn)
            a_2.n(this, R.color.white, binding.textViewNameJp)
            nowNameColor = "white"
        }

        // The ad counter shows an ad on the first call with adNum at 0, then counts down 2, 1, 0,
        // so with ads enabled an ad appears on every third call (calls 1, 4, 7 and so on). A
        // negative adNum is reset to 2 without showing an ad. Nothing here runs when isRemoveAd is
        // true.
        if(isRemoveAd == false){
            if(adNum == 0){
                showAd()
                adNum = 2
            }else if(adNum > 0){
                adNum -= 1
            }else{
                adNum = 2
            }
        }
    }



}
