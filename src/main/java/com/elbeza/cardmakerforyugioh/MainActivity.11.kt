package com.elbeza.cardmakerforyugioh

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.ads.internal.client.a_2
import databinding.ActivityMainBinding

class MainActivity : g.m_2() {
    private var adNum:Int = 0

    lateinit var binding: ActivityMainBinding

    private var nowCardFrame: String? = ""
    private var nowNameColor: String? = ""
    private var nowNameEffect: String? = ""

    private var isRemoveAd: Boolean = false
    private var idIsChecked: String? = ""

    /**
     * Switches the card layout to a non-pendulum monster. Pendulum views become INVISIBLE and keep
     * their space, while spell and link views become GONE and are dropped from the layout.
     * nowCardFrame records the given frame.
     */
    fun setMonster(nowCard: String) {
        with(binding) {
            imageViewMain.visibility = View.VISIBLE
            imageViewMain2.visibility = View.INVISIBLE
            ivFoilBasic.visibility = View.VISIBLE
            ivFoilPendulum.visibility = View.INVISIBLE
            ivFoilBack.visibility = View.VISIBLE
            ivFoilBackPendulum.visibility = View.INVISIBLE
            tvPendulumNum1.visibility = View.INVISIBLE
            tvPendulumNum2.visibility = View.INVISIBLE
            btnPendulumNum1.visibility = View.INVISIBLE
            btnPendulumNum2.visibility = View.INVISIBLE
            tvPendulumText.visibility = View.INVISIBLE
            tvPendulumTextEn.visibility = View.INVISIBLE
            tvPendulumTextJp.visibility = View.INVISIBLE
            btnPendulumText.visibility = View.INVISIBLE

            // A null or any value other than "ON" or "OFF" matches neither branch, so
            // textViewCardID keeps its previous visibility. textViewCardID2 is hidden in both
            // branches.
            when (idIsChecked) {
                "ON" -> {
                    textViewCardID.visibility = View.VISIBLE
                    textViewCardID2.visibility = View.INVISIBLE
                }

                "OFF" -> {
                    textViewCardID.visibility = View.INVISIBLE
                    textViewCardID2.visibility = View.INVISIBLE
                }
            }
            levelLayout.visibility = View.VISIBLE
            btnChangeLevel.visibility = View.VISIBLE

            // Any locale other than ko_KR or ja_JP falls through to the English type labels.
            // Exactly one of the three label sets is left visible.
            if (currentLocale == "ko_KR") {
                textViewType.visibility = View.VISIBLE
                textViewTypeSub1.visibility = View.VISIBLE
                textViewTypeSub2.visibility = View.VISIBLE
                textViewTypeEn.visibility = View.INVISIBLE
                textViewTypeEnSub1.visibility = View.INVISIBLE
                textViewTypeEnSub2.visibility = View.INVISIBLE
                textViewTypeJp.visibility = View.INVISIBLE
                textViewTypeJpSub1.visibility = View.INVISIBLE
                textViewTypeJpSub2.visibility = View.INVISIBLE
            } else if (currentLocale == "ja_JP") {
                textViewTypeEn.visibility = View.INVISIBLE
                textViewTypeEnSub1.visibility = View.INVISIBLE
                textViewTypeEnSub2.visibility = View.INVISIBLE
                textViewType.visibility = View.INVISIBLE
                textViewTypeSub1.visibility = View.INVISIBLE
                textViewTypeSub2.visibility = View.INVISIBLE
                textViewTypeJp.visibility = View.VISIBLE
                textViewTypeJpSub1.visibility = View.VISIBLE
                textViewTypeJpSub2.visibility = View.VISIBLE
            } else {
                textViewType.visibility = View.INVISIBLE
                textViewTypeSub1.visibility = View.INVISIBLE
                textViewTypeSub2.visibility = View.INVISIBLE
                textViewTypeEn.visibility = View.VISIBLE
                textViewTypeEnSub1.visibility = View.VISIBLE
                textViewTypeEnSub2.visibility = View.VISIBLE
                textViewTypeJp.visibility = View.INVISIBLE
                textViewTypeJpSub1.visibility = View.INVISIBLE
                textViewTypeJpSub2.visibility = View.INVISIBLE
            }

            btnChangeAttack.visibility = View.VISIBLE
            btnChangeDefence.visibility = View.VISIBLE
            layoutAtk.visibility = View.VISIBLE
            layoutDef.visibility = View.VISIBLE

            //특수 카드 안보이게
            textViewSpellType1.visibility = View.GONE
            textViewSpellType2.visibility = View.GONE
            textViewSpellType3.visibility = View.GONE
            textViewSpellTypeEn1.visibility = View.GONE
            textViewSpellTypeEn2.visibility = View.GONE
            textViewSpellTypeEn3.visibility = View.GONE
            textViewSpellTypeJp1.visibility = View.GONE
            textViewSpellTypeJp2.visibility = View.GONE
            textViewSpellTypeJp3.visibility = View.GONE
            imageViewSpellType.visibility = View.GONE
            imageViewSpellTypeJp.visibility = View.GONE
            imageViewAttribute.visibility = View.VISIBLE
            levelLayout2.visibility = View.GONE
            btnChangeLevelXyz.visibility = View.GONE
            levelLayout.visibility = View.VISIBLE
            btnChangeLevel.visibility = View.VISIBLE

            //링크 카드 안보이게
            imageViewLink1.visibility = View.GONE
            imageViewLink2.visibility = View.GONE
            imageViewLink3.visibility = View.GONE
            imageViewLink4.visibility = View.GONE
            imageViewLink6.visibility = View.GONE
            imageViewLink7.visibility = View.GONE
            imageViewLink8.visibility = View.GONE
            imageViewLink9.visibility = View.GONE
            textViewLinkNum.visibility = View.GONE

            var set: ConstraintSet = ConstraintSet()
            set.clone(constraintLayout)
            // ConstraintSet margins are in pixels. All three language variants of the monster text
            // are pinned the same 10 above guideline28, so switching language does not move the
            // text box.
            set.connect(
                textViewMonsterText.id,
                ConstraintSet.BOTTOM,
                guideline28.id,
                ConstraintSet.TOP,
                10
            )
            set.connect(
                textViewMonsterTextEn.id,
                ConstraintSet.BOTTOM,
                guideline28.id,
                ConstraintSet.TOP,
                10
            )
            set.connect(
                textViewMonsterTextJp.id,
                ConstraintSet.BOTTOM,
                guideline28.id,
                ConstraintSet.TOP,
                10
            )
            set.applyTo(constraintLayout)
            // A new set is cloned after the first applyTo, so it starts from the layout that
            // already includes the text constraints. Reusing the old set would carry stale state.
            set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(
                textViewCardID.id,
                ConstraintSet.END,
                guideline8.id,
                ConstraintSet.START,
                5
            )
            set.applyTo(constraintLayout)

            a_2.n(this@MainActivity, 2131099682, textViewSerial)
            a_2.n(this@MainActivity, 2131099682, textViewCardID)
            a_2.m(this@MainActivity, 2131099682, imageViewFirst.drawable)
            a_2.m(this@MainActivity, 2131099682, imageViewCreator.drawable)
            a_2.m(this@MainActivity, 2131099682, imageViewCreator2.drawable)
            a_2.m(this@MainActivity, 2131099682, imageViewLimited.drawable)
            nowCardFrame = nowCard

            // The name is recolored only when it is white with the "nomal" effect. Setting
            // nowNameColor to "black" afterwards stops a later call from applying it again. Any
            // other color or effect is left unchanged.
            if (nowNameColor == "white") {
                if (nowNameEffect == "nomal" ) {
                    a_2.n(this@MainActivity, 2131099682, textViewName)
                    a_2.n(this@MainActivity, 2131099682, textViewNameEn)
                    a_2.n(this@MainActivity, 2131099682, textViewNameJp)
                    nowNameColor = "black"
                }
            }
            // Ads run on a countdown: a call that finds adNum at 0 shows an ad and resets it to 2,
            // and the next two calls only count down. An ad therefore appears on every third call.
            // A negative count resets to 2 without showing an ad.
            if (!isRemoveAd) {
                if (adNum == 0) {
                    showAd();
                    adNum = 2;
                } else if (adNum > 0) {
                    adNum -= 1;
                } else {
                    adNum = 2;
                }
            }
        }
    }
}
