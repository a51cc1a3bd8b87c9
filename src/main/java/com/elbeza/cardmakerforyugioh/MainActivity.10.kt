package com.elbeza.cardmakerforyugioh

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.ads.internal.client.a_2
import databinding.ActivityMainBinding
import g.m_2

// This part of MainActivity arranges the card view for a chosen card frame:
// it sets which views are shown, adjusts text colours and constraints, and runs the ad counter.
// Members used here but declared elsewhere in the class:
//   private fun showAd()
//   fun getCurrentLocale(): String
class MainActivity : m_2() {

    //Main Activity's XML components
    lateinit var binding: ActivityMainBinding

    /**
     * Countdown of calls to setMagicTrap left before the next ad. Starting at 0 means the first
     * call shows one.
     */
    private var adNum = 0

    //Main Activity's variables
    private var nowCardFrame: String? = null
    /**
     * Holds "white" or "black" once set. While it is null, the equals checks below are false, so
     * the name text colour is never switched.
     */
    private var nowNameColor: String? = null
    /**
     * With a value other than "ON" or "OFF", including null, the card ID views keep their current
     * visibility.
     */
    private var idIsChecked: String? = null
    private var isRemoveAd = false

    /**
     * Lays out the card for a non-monster frame: "spell", "trap" or "token_nostats". Any other
     * value still gets the common hiding, constraints and colours below, but the name colour and
     * spell-type views stay as they were.
     */
    fun setMagicTrap(nowCard: String) {

        //Screen Set
        binding.imageViewMain.setVisibility(View.VISIBLE)
        // INVISIBLE keeps these views' space in the layout, while the stat and type views below
        // use GONE and give theirs up.
        binding.imageViewMain2.setVisibility(View.INVISIBLE)
        binding.ivFoilBasic.visibility = View.VISIBLE
        binding.ivFoilPendulum.visibility = View.INVISIBLE
        binding.ivFoilBack.visibility = View.VISIBLE
        binding.ivFoilBackPendulum.visibility = View.INVISIBLE
        binding.tvPendulumNum1.setVisibility(View.INVISIBLE)
        binding.tvPendulumNum2.setVisibility(View.INVISIBLE)
        binding.btnPendulumNum1.setVisibility(View.INVISIBLE)
        binding.btnPendulumNum2.setVisibility(View.INVISIBLE)
        binding.tvPendulumText.setVisibility(View.INVISIBLE)
        binding.tvPendulumTextEn.setVisibility(View.INVISIBLE)
        binding.tvPendulumTextJp.setVisibility(View.INVISIBLE)
        binding.btnPendulumText.setVisibility(View.INVISIBLE)

        if (idIsChecked == "ON") {
            binding.textViewCardID.setVisibility(View.VISIBLE)
            binding.textViewCardID2.setVisibility(View.INVISIBLE)
        } else if (idIsChecked == "OFF") {
            binding.textViewCardID.setVisibility(View.INVISIBLE)
            binding.textViewCardID2.setVisibility(View.INVISIBLE)
        }
        nowCardFrame = nowCard
        binding.layoutAtk.setVisibility(View.GONE)
        binding.layoutDef.setVisibility(View.GONE)
        binding.btnChangeAttack.setVisibility(View.GONE)
        binding.btnChangeDefence.setVisibility(View.GONE)
        binding.textViewLinkNum.setVisibility(View.GONE)
        binding.levelLayout.setVisibility(View.GONE)
        binding.btnChangeLevel.setVisibility(View.GONE)
        binding.levelLayout2.setVisibility(View.GONE)
        binding.btnChangeLevelXyz.setVisibility(View.GONE)
        binding.textViewType.setVisibility(View.GONE)
        binding.textViewTypeSub1.setVisibility(View.GONE)
        binding.textViewTypeSub2.setVisibility(View.GONE)

        binding.textViewTypeEn.setVisibility(View.GONE)
        binding.textViewTypeEnSub1.setVisibility(View.GONE)
        binding.textViewTypeEnSub2.setVisibility(View.GONE)

        binding.textViewTypeJp.setVisibility(View.GONE)
        binding.textViewTypeJpSub1.setVisibility(View.GONE)
        binding.textViewTypeJpSub2.setVisibility(View.GONE)
        binding.imageViewAttribute.setVisibility(View.GONE)
        binding.imageViewLink1.setVisibility(View.GONE)
        binding.imageViewLink2.setVisibility(View.GONE)
        binding.imageViewLink3.setVisibility(View.GONE)
        binding.imageViewLink4.setVisibility(View.GONE)
        binding.imageViewLink6.setVisibility(View.GONE)
        binding.imageViewLink7.setVisibility(View.GONE)
        binding.imageViewLink8.setVisibility(View.GONE)
        binding.imageViewLink9.setVisibility(View.GONE)

        // The clone starts from the layout's current constraints, so only these bottom edges
        // change and everything else carries over. Margins passed to connect are in pixels.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        constraintSet.connect(binding.textViewMonsterText.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.connect(binding.textViewMonsterTextEn.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.connect(binding.textViewMonsterTextJp.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.applyTo(binding.constraintLayout)
        // Cloned after the first set is applied, so it keeps the monster-text changes above.
        val constraintSet2 = ConstraintSet()
        constraintSet2.clone(binding.constraintLayout)

        constraintSet2.connect(binding.textViewCardID.getId(), ConstraintSet.END,
            binding.guideline8.getId(), ConstraintSet.START, 5)
        constraintSet2.applyTo(binding.constraintLayout)

        //Color Switch
        a_2.n(this, R.color.text_light_brown, binding.textViewSerial)
        a_2.n(this, R.color.text_light_brown, binding.textViewCardID)
        a_2.m(this, R.color.text_light_brown, binding.imageViewFirst.getDrawable())
        a_2.m(this, R.color.text_light_brown, binding.imageViewCreator.getDrawable())
        a_2.m(this, R.color.text_light_brown, binding.imageViewCreator2.getDrawable())
        a_2.m(this, R.color.text_light_brown, binding.imageViewLimited.getDrawable())

        //Set cardName color
        if (nowCardFrame == "token_nostats") {

            //Screen Set
            binding.textViewSpellType1.setVisibility(View.GONE)
            // The token frame has no spell or trap type, so every spell-type view is removed from
            // the layout.
            binding.textViewSpellType2.setVisibility(View.GONE)
            binding.textViewSpellType3.setVisibility(View.GONE)
            binding.textViewSpellTypeEn1.setVisibility(View.GONE)
            binding.textViewSpellTypeEn2.setVisibility(View.GONE)
            binding.textViewSpellTypeEn3.setVisibility(View.GONE)
            binding.textViewSpellTypeJp1.setVisibility(View.GONE)
            binding.textViewSpellTypeJp2.setVisibility(View.GONE)
            binding.textViewSpellTypeJp3.setVisibility(View.GONE)
            binding.imageViewSpellType.setVisibility(View.GONE)
            binding.imageViewSpellTypeJp.setVisibility(View.GONE)

            //Color Set
            if (nowNameColor.equals("white")) {
                // Names are recoloured only when the tracked colour differs from the target. The
                // tracked value is then updated, so repeated calls skip the work.
                a_2.n(this, R.color.text_light_brown, binding.textViewName)
                a_2.n(this, R.color.text_light_brown, binding.textViewNameEn)
                a_2.n(this, R.color.text_light_brown, binding.textViewNameJp)
                nowNameColor = "black"
            }
        } else if (nowCardFrame == "spell" || nowCardFrame == "trap") {

            //Color Set
            if (nowNameColor.equals("black")) {
                // Spell and trap names are white. The token frame above switches them back to
                // light brown and records "black".
                a_2.n(this, R.color.text_white, binding.textViewName)
                a_2.n(this, R.color.text_white, binding.textViewNameEn)
                a_2.n(this, R.color.text_white, binding.textViewNameJp)
                nowNameColor = "white"
            }

            //Set Spell&TrapType's Visibility
            if (getCurrentLocale().equals("ko_KR")) {

                //Screen Set
                binding.textViewSpellType1.setVisibility(View.VISIBLE)
                // The spell-type row shown depends on the locale: "ko_KR" shows the plain views,
                // "ja_JP" the Jp views (including a fourth), and any other locale the En views.
                binding.textViewSpellType2.setVisibility(View.VISIBLE)
                binding.textViewSpellType3.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeEn1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp4.setVisibility(View.INVISIBLE)
            } else if (getCurrentLocale().equals("ja_JP")) {

                //Screen Set
                binding.textViewSpellType1.setVisibility(View.INVISIBLE)
                binding.textViewSpellType2.setVisibility(View.INVISIBLE)
                binding.textViewSpellType3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp1.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeJp2.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeJp3.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeJp4.setVisibility(View.VISIBLE)
            } else {

                //Screen Set
                binding.textViewSpellType1.setVisibility(View.INVISIBLE)
                binding.textViewSpellType2.setVisibility(View.INVISIBLE)
                binding.textViewSpellType3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn1.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeEn2.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeEn3.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeJp1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp4.setVisibility(View.INVISIBLE)
            }

            //Change Spell&Trap
            if (nowCard == "spell") {
                // Only the first spell-type view of each language gets a new label. The others
                // keep their existing text.
                binding.textViewSpellType1.setText(R.string.spellType)
                binding.textViewSpellTypeEn1.setText(R.string.spellType)
                binding.textViewSpellTypeJp1.setText(R.string.spellType)
            } else if (nowCard == "trap") {
                binding.textViewSpellType1.setText(R.string.trapType)
                binding.textViewSpellTypeEn1.setText(R.string.trapType)
                binding.textViewSpellTypeJp1.setText(R.string.trapType)
            }
        }
        // Ad pacing: an ad is shown when the counter is 0, then the counter resets to 2, so an ad
        // appears on every third call (show, skip, skip, show). A negative counter returns to 2
        // without showing. With isRemoveAd set, the counter is never touched.
        if (!isRemoveAd) {
            if (adNum == 0) {
                showAd()
                adNum = 2
            } else if (adNum > 0) {
                adNum--
            } else {
                adNum = 2
            }
        }
    }

}
