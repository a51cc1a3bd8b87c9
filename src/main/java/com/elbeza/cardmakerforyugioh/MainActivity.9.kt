package com.elbeza.cardmakerforyugioh

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.ActivityMainBinding
import base.ActivityBase
import com.google.android.gms.ads.internal.client.a_2

class MainActivity : ActivityBase() {

    private var isRemoveAd = false
    //false = 광고보이기, true = 광고 제거

    lateinit var binding: ActivityMainBinding
    private var adNum = 0 //광고 출력을 위한 것

    // 카드 프레임에 따라서 글자색을 자동으로 바꾸기 위해
    private var nowCardFrame: String? = null //현재 선택된 카드 프레임을 저장
    private var nowNameColor: String? = null //현재 적용된 이름의 글자색을 저장

    private var linkPointForSave: String? = null //링크 배열을 저장+기록


    private var idIsChecked: String? = null //카드 ID의 사용 여부

    // 링크몬스터 전환
    fun setLinkMonster(nowCard: String) {
        // Pendulum views are hidden so that nothing left over from a pendulum frame shows on a
        // link card.
        binding.imageViewMain!!.visibility = View.VISIBLE
        binding.imageViewMain2!!.visibility = View.INVISIBLE
        binding.ivFoilBasic!!.visibility = View.VISIBLE
        binding.ivFoilPendulum!!.visibility = View.INVISIBLE
        binding.ivFoilBack!!.visibility = View.VISIBLE
        binding.ivFoilBackPendulum!!.visibility = View.INVISIBLE
        binding.tvPendulumNum1!!.visibility = View.INVISIBLE
        binding.tvPendulumNum2!!.visibility = View.INVISIBLE
        binding.btnPendulumNum1!!.visibility = View.INVISIBLE
        binding.btnPendulumNum2!!.visibility = View.INVISIBLE
        binding.tvPendulumText!!.visibility = View.INVISIBLE
        binding.tvPendulumTextEn!!.visibility = View.INVISIBLE
        binding.tvPendulumTextJp!!.visibility = View.INVISIBLE
        binding.btnPendulumText!!.visibility = View.INVISIBLE

        //3 카드ID / 적용
        if (idIsChecked == "ON") { //카드 ID
            binding.textViewCardID.setVisibility(View.VISIBLE)
            binding.textViewCardID2.setVisibility(View.INVISIBLE)
        } else if (idIsChecked == "OFF") { //카드 ID
            binding.textViewCardID.setVisibility(View.INVISIBLE)
            binding.textViewCardID2.setVisibility(View.INVISIBLE)
        }

        //6 카드 타입 / 적용
        if (getCurrentLocale() == "ko_KR") { //한국어
            binding.textViewType!!.visibility = View.VISIBLE
            binding.textViewTypeSub1!!.visibility = View.VISIBLE
            binding.textViewTypeSub2!!.visibility = View.VISIBLE
            binding.textViewTypeEn!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2!!.visibility = View.INVISIBLE
            binding.textViewTypeJp!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2!!.visibility = View.INVISIBLE
        } else if (getCurrentLocale() == "ja_JP") { //일본어
            binding.textViewTypeEn!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2!!.visibility = View.INVISIBLE
            binding.textViewType!!.visibility = View.INVISIBLE
            binding.textViewTypeSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeSub2!!.visibility = View.INVISIBLE
            binding.textViewTypeJp!!.visibility = View.VISIBLE
            binding.textViewTypeJpSub1!!.visibility = View.VISIBLE
            binding.textViewTypeJpSub2!!.visibility = View.VISIBLE
        } else { //영어 = 기타언어
            binding.textViewType!!.visibility = View.INVISIBLE
            binding.textViewTypeSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeSub2!!.visibility = View.INVISIBLE
            binding.textViewTypeEn!!.visibility = View.VISIBLE
            binding.textViewTypeEnSub1!!.visibility = View.VISIBLE
            binding.textViewTypeEnSub2!!.visibility = View.VISIBLE
            binding.textViewTypeJp!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2!!.visibility = View.INVISIBLE
        }
        binding.btnChangeAttack!!.visibility = View.VISIBLE
        binding.layoutAtk!!.visibility = View.VISIBLE
        // GONE removes these views from the layout, so they take no space. INVISIBLE views
        // elsewhere keep their space.
        binding.textViewSpellType1!!.visibility = View.GONE
        binding.textViewSpellType2!!.visibility = View.GONE
        binding.textViewSpellType3!!.visibility = View.GONE
        binding.textViewSpellTypeEn1!!.visibility = View.GONE
        binding.textViewSpellTypeEn2!!.visibility = View.GONE
        binding.textViewSpellTypeEn3!!.visibility = View.GONE
        binding.textViewSpellTypeJp1!!.visibility = View.GONE
        binding.textViewSpellTypeJp2!!.visibility = View.GONE
        binding.textViewSpellTypeJp3!!.visibility = View.GONE
        binding.imageViewSpellType!!.visibility = View.GONE
        binding.imageViewSpellTypeJp!!.visibility = View.GONE
        binding.imageViewAttribute!!.visibility = View.VISIBLE
        binding.levelLayout2!!.visibility = View.GONE
        binding.btnChangeLevelXyz!!.visibility = View.GONE
        binding.levelLayout!!.visibility = View.GONE
        binding.btnChangeLevel!!.visibility = View.GONE
        binding.layoutDef!!.visibility = View.GONE
        binding.imageViewLink1!!.visibility = View.INVISIBLE
        binding.imageViewLink2!!.visibility = View.INVISIBLE
        binding.imageViewLink3!!.visibility = View.INVISIBLE
        binding.imageViewLink4!!.visibility = View.INVISIBLE
        binding.imageViewLink6!!.visibility = View.INVISIBLE
        binding.imageViewLink7!!.visibility = View.INVISIBLE
        binding.imageViewLink8!!.visibility = View.INVISIBLE
        binding.imageViewLink9!!.visibility = View.INVISIBLE
        binding.textViewLinkNum!!.visibility = View.VISIBLE

        //11 카드 효과 / 적용
        var constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the bottom anchors set below
        // change. The margins are in pixels.
        constraintSet.clone(binding.constraintLayout)
        constraintSet.connect(
            binding.textViewMonsterText!!.id,
            ConstraintSet.BOTTOM,
            binding.guideline28!!.id,
            ConstraintSet.TOP,
            10
        )
        constraintSet.connect(
            binding.textViewMonsterTextEn!!.id,
            ConstraintSet.BOTTOM,
            binding.guideline28!!.id,
            ConstraintSet.TOP,
            10
        )
        constraintSet.connect(
            binding.textViewMonsterTextJp!!.id,
            ConstraintSet.BOTTOM,
            binding.guideline28!!.id,
            ConstraintSet.TOP,
            10
        )
        constraintSet.applyTo(binding.constraintLayout)

        //4 카드 ID 위치 안내선에 위치조정
        constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        constraintSet.connect(
            binding.textViewCardID!!.id,
            ConstraintSet.END,
            binding.guideline30!!.id,
            ConstraintSet.START,
            0
        )
        constraintSet.applyTo(binding.constraintLayout)

        //시리얼/카드ID 글씨색 변경
        a_2.n(this, R.color.colorLight, binding.textViewSerial!!)
        a_2.n(this, R.color.colorLight, binding.textViewCardID!!)


        //글씨 색 변경
        //기본카드 작은 초상화 테두리, 초상화 테두리
        a_2.m(this, R.color.colorLight, binding.imageViewFirst!!.drawable)
        a_2.m(this, R.color.colorLight, binding.imageViewCreator!!.drawable)
        a_2.m(this, R.color.colorLight, binding.imageViewCreator2!!.drawable)
        a_2.m(this, R.color.colorLight, binding.imageViewLimited!!.drawable)

        // This must be stored before the name-colour check below, because that check reads it.
        nowCardFrame = nowCard
        // 링크 프레임에서는 검은색 이름을 흰색으로 변경
        if (nowNameColor == "black" && nowCardFrame == "link") {
            a_2.n(this, 2131100490, binding.textViewName!!)
            a_2.n(this, 2131100490, binding.textViewNameEn!!)
            a_2.n(this, 2131100490, binding.textViewNameJp!!)
            nowNameColor = "white"
        }


        //--- 광고구현 ---
        if (!isRemoveAd) {
            // The counter shows an ad on every third link switch. A value of 0 shows one and
            // resets to 2. The next two calls count down 2→1→0, so the fourth call shows again. A
            // negative value is reset to 2 without showing an ad.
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

    /**
     * This only stores the value. Nothing on screen is updated here.
     */
    fun setLinkPointForSave(linkPointForSave: String) {
        this.linkPointForSave = linkPointForSave
    }
}
