package com.elbeza.cardmakerforyugioh

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.MaskFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import app.notice.NoticeModel
import databinding.ActivityMainBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.elbeza.cardmakerforyugioh.billing.BillingManager
import java.io.FileNotFoundException
import java.util.Locale

class MainActivity : g.m_2() {

    var billingManager: BillingManager? = null

    var backPressedTime: Long = 0
    private var adNum = 0
    private var reviewNum = 0
    private var scaleX = 1f
    private var scaleXEn = 1f
    private var scaleXJp = 1f
    // 광고 로드 성공/실패 카운트
    private var adLoadCount = 0
    private var adLoadFailCount = 0
    // 배너 광고
    private var adViewBanner: AdView? = null
    private var dialogReview: ReviewDialog? = null
    private var isRemoveAd = false
    private var isServerOn = false
    private var linkAllow1 = false
    private var linkAllow2 = false
    private var linkAllow3 = false
    private var linkAllow4 = false
    private var linkAllow6 = false
    private var linkAllow7 = false
    private var linkAllow8 = false
    private var linkAllow9 = false
    // 데이터베이스
    private var carddb // 카드 프로파일 데이터베이스
            : CardProfileDatabase? = null
    private var handler: Handler? = null

    val REQUEST_IMAGE_1 = 1
    val REQUEST_IMAGE_2 = 2
    private val MY_PERMISSION_ACCESS_ALL = 100
    private val SUBACTIITY_REQUEST_CODE = 100
    // 어느 언어 선택을 했는지
    private var langForSave = "en"
    private var nowCardFrame = "nomal"
    private var cardNameForSave = ""
    private var nowNameColor = "black"
    private var nowNameEffect = "nomal"
    private var attributeForSave = "earth"
    private var spellTypeForSave = "nomal"
    private var levelForSave = 4
    private var rankForSave = 4
    private var monsterTypeForSave = ""
    private var monsterTextForSave = ""
    private var nowFoilForSave = 0
    private var nowTextSize = 9
    private var atkForSave = "1200"
    private var defForSave = "1200"
    private var linkPointForSave = "3"
    private var pendulumPointFS = "2"
    private var pendulumTextFS: String? = null
    private var spareString5: String? = null
    private var pendulumTextSizeFS: Int? = null
    private var cardNameFontNum = "1"
    private var autoSizeOrManual = "auto"
    private var creatorType = "1996"
    private var editionType = "first"
    private var textSizeFloat: Float? = 9f
    private var questionMarkOnOffAtk = "off"
    private var questionMarkOnOffDef = "off"
    private var nowItalic = false
    private var first = "OFF"
    private var creator = "OFF"
    private var serialIsChecked = "OFF"
    private var idIsChecked = "OFF"
    private var serialNumberForSave = "89631139"
    private var idForSave = "LOB-001"
    private var help_message1 = ""
    private var help_message2 = ""
    private var imageUriForSave: String? = null
    private var pendulumImageUriFS: String? = null
    private var imageThumbnailUriFS: String? = null
    private var rubyTextFS: String? = null
    /**
     * Only this class sets this value. The values it uses are "1", "2" and "off".
     */
    var goldRare = "off"
        private set
    private val billingCallback = MainBillingCallback(this)

    // 언어
    private var nowLanguage = ""
    var currentLocale: String? = null
    var sharedPreferencesNotice: SharedPreferences? = null
    var pref: SharedPreferences? = null
    // 구글 리워드 광고
    var mRewardedAd: RewardedAd? = null
    private var redDot = true
    private var redDotMore = true
    private val noticeFromFB: MutableList<NoticeModel> = ArrayList()
    // 구글 전면광고
    var mInterstitialAd: InterstitialAd? = null
    var exitAdView: AdView? = null
    lateinit var binding: ActivityMainBinding
    fun updateGoldRareImage() {
        when (goldRare) {
            "1" -> if (isRemoveAd) {
                // Link and pendulum frames never show the hologram layer, even when ads are
                // removed.
                if (nowCardFrame == "link" || nowCardFrame == "pendulum"
                    || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion"
                    || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz"
                    || nowCardFrame == "pendulum_ritual"
                ) {
                    binding.cardGoldRare.setImageResource(0)
                    return
                }
                binding.cardGoldRare.setImageResource(R.drawable.hologram_1)
                return
            } else {
                goldRare = "off"
                binding.cardGoldRare.setImageResource(0)
            }

            "2" -> if (isRemoveAd) {
                if (nowCardFrame == "link" || nowCardFrame == "pendulum"
                    || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion"
                    || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz"
                    || nowCardFrame == "pendulum_ritual"
                ) {
                    binding.cardGoldRare.setImageResource(0)
                } else {
                    binding.cardGoldRare.setImageResource(R.drawable.hologram_2)
                }
            } else {
                goldRare = "off"
                binding.cardGoldRare.setImageResource(0)
            }

            "off" -> binding.cardGoldRare.setImageResource(0)
        }
    }


    // 일러스트 위에 foil 텍스처를 합성한 비트맵을 만든다
    private fun ProcessingBitmap(black: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val ivCardIlluste = binding.imageViewMain
            val origin = android.support.v4.media.session.a_2.h(ivCardIlluste)

            // The foil resource has to be set before the foil view is read back into a bitmap
            // below, or the previous texture would be blended.
            when (black) {
                2 -> binding.ivFoilBack.setImageResource(R.drawable.sketch_i1)
                3 -> binding.ivFoilBack.setImageResource(R.drawable.tilda)
            }

            val foilImageView = binding.ivFoilBack
            val foilImage = android.support.v4.media.session.a_2.h(foilImageView)
            bitmap = Bitmap.createBitmap(origin.width, origin.height, origin.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

            // Type 2 pairs the sketch_i1 texture with MULTIPLY and type 3 pairs tilda with
            // OVERLAY. Any other value keeps whatever foil image is already loaded and the
            // MULTIPLY mode set above.
            when (black) {
                2 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
                3 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
            }

            // The foil is drawn unscaled at the top-left corner, so it only covers the whole
            // illustration when both are the same size.
            canvas.drawBitmap(foilImage, 0f, 0f, paint)
        } catch (fnfe: FileNotFoundException) {
            fnfe.printStackTrace()
        }
        return bitmap
    }

    // 펜듈럼 일러스트 위에 foil 텍스처를 합성한 비트맵을 만든다
    private fun ProcessingBitmapPen(black: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val ivCardIllusteP = binding.imageViewMain2
            val origin = android.support.v4.media.session.a_2.h(ivCardIllusteP)

            when (black) {
                2 -> binding.ivFoilBackPendulum.setImageResource(R.drawable.sketch_i1)
                3 -> binding.ivFoilBackPendulum.setImageResource(R.drawable.tilda)
            }

            val foilImageView = binding.ivFoilBackPendulum
            val foilImage = android.support.v4.media.session.a_2.h(foilImageView)
            bitmap = Bitmap.createBitmap(origin.width, origin.height, origin.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

            // Same texture and blend mapping as ProcessingBitmap: 2 is MULTIPLY, 3 is OVERLAY, and
            // anything else keeps the loaded texture with MULTIPLY.
            when (black) {
                2 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
                3 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
            }

            canvas.drawBitmap(foilImage, 0f, 0f, paint)
        } catch (fnfe: FileNotFoundException) {
            fnfe.printStackTrace()
        }
        return bitmap
    }

    /*
     * 카드 이름 텍스트뷰들에 레이어 타입과 마스크 필터를 적용합니다.
     */
    private fun applyLayerTypeAndFilter(layerType: Int, filter: MaskFilter?) {
        val filter1 = filter

        val textViews = listOf(
            binding.textViewName,
            binding.textViewName2,
            binding.textViewNameEn,
            binding.textViewNameJp
        )

        // All four name views get the same layer type and filter. Passing null removes any mask
        // filter.
        textViews.forEach { textView ->
            textView.setLayerType(layerType, null)
            textView.paint.maskFilter = filter1
        }
    }

    // 언어 정보 변경하는거

    private fun changeLocale(lang: String) {
        // An unsupported code gives a null locale and leaves nowLanguage unchanged below.
        val locale = when (lang) {
            "en" -> Locale("en")
            "ko" -> Locale("ko")
            "ja" -> Locale("ja")
            else -> null
        }
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        // 재부팅하기 (루트 액티비티로 이동)
        val intent = baseContext.packageManager
            .getLaunchIntentForPackage(baseContext.packageName)
        // This throws if the package has no launch intent. CLEAR_TASK together with NEW_TASK drops
        // the whole back stack, so the app restarts from its launcher activity with the new
        // resources.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
        startActivity(intent)
        when (lang) {
            "en" -> nowLanguage = "en"
            "ja" -> nowLanguage = "ja"
            "ko" -> nowLanguage = "ko"
        }
    }

    /*
     * 전체 카드를 하나의 비트맵으로 만들어 주는 메소드
     */
    private fun drawBitmap(): Bitmap {

        // The card width is the gap between the two guidelines. Views that are not laid out yet
        // give a size of 0, and Bitmap.createBitmap rejects that.
        val cardWidth = binding.guideline32.left - binding.guideline31.left
        val cardHeight = binding.constraintLayout.height

        val cardCanvasBitmap = Bitmap.createBitmap(
            cardWidth, cardHeight,
            Bitmap.Config.ARGB_8888
        )
        val cardCanvas = Canvas(cardCanvasBitmap)
        val cl = binding.constraintLayout
        val clBitmap = Bitmap.createBitmap(
            cl.width, cl.height,
            Bitmap.Config.ARGB_8888
        )
        val clCanvas = Canvas(clBitmap)
        cl.draw(clCanvas)
        // The layout is centred on the card. If it is wider it is cropped evenly on both sides:
        // for a card of 900 and a layout of 1000, the offset is -50.
        cardCanvas.drawBitmap(
            clBitmap,
            ((cardWidth - cl.width) / 2).toFloat(),
            ((cardHeight - cl.height) / 2).toFloat(),
            null
        )
        return cardCanvasBitmap
    }

    /*
     * 일러스트를 만들어 주는 메소드
     */
    private fun drawBitmapForIlluste(): Bitmap {

        val ivCardIlluste = binding.imageViewMain
        val illusteWidth = ivCardIlluste.width
        val illusteHeight = ivCardIlluste.height

        // Both bitmaps use the same view's size, so the centring offsets below are always 0.
        val ivCardIllusteCanvasBitmap = Bitmap.createBitmap(
            illusteWidth, illusteHeight,
            Bitmap.Config.ARGB_8888
        )
        val illusteCanvas = Canvas(ivCardIllusteCanvasBitmap)

        val ivIlluste = binding.imageViewMain
        val ivIllusteBitmap = Bitmap.createBitmap(
            ivIlluste.width, ivIlluste.height,
            Bitmap.Config.ARGB_8888
        )
        val illusteCanvas2 = Canvas(ivIllusteBitmap)
        ivIlluste.draw(illusteCanvas2)
        illusteCanvas.drawBitmap(
            ivIllusteBitmap,
            ((illusteWidth - ivIlluste.width) / 2).toFloat(),
            ((illusteHeight - ivIlluste.height) / 2).toFloat(), null
        )
        return ivCardIllusteCanvasBitmap
    }

    /*
     * 펜듈럼 일러스트를 만들어 주는 메소드
     */
    private fun drawBitmapForIlluste2(): Bitmap {

        val ivCardIlluste = binding.imageViewMain2
        val illusteWidth = ivCardIlluste.width
        val illusteHeight = ivCardIlluste.height

        // The same as drawBitmapForIlluste, but for the pendulum illustration view. The offsets
        // are always 0 here too.
        val ivCardIllusteCanvasBitmap = Bitmap.createBitmap(
            illusteWidth, illusteHeight,
            Bitmap.Config.ARGB_8888
        )
        val illusteCanvas = Canvas(ivCardIllusteCanvasBitmap)

        val ivIlluste = binding.imageViewMain2
        val ivIllusteBitmap = Bitmap.createBitmap(
            ivIlluste.width, ivIlluste.height,
            Bitmap.Config.ARGB_8888
        )
        val illusteCanvas2 = Canvas(ivIllusteBitmap)
        ivIlluste.draw(illusteCanvas2)
        illusteCanvas.drawBitmap(
            ivIllusteBitmap,
            ((illusteWidth - ivIlluste.width) / 2).toFloat(),
            ((illusteHeight - ivIlluste.height) / 2).toFloat(), null
        )
        return ivCardIllusteCanvasBitmap
    }

    /*
     * 구글 광고 디스플레이 사이즈 계산 메소드
     */
    private fun getAdSizeForDevice(context: Context): AdSize {
        val displayMetrics = context.resources.displayMetrics
        val adWidthPixels = displayMetrics.widthPixels
        // Tall screens get SMART_BANNER. 1080x2400 gives 2.22 and so SMART_BANNER, while 1080x1920
        // gives 1.78 and so BANNER.
        return if (displayMetrics.heightPixels / adWidthPixels.toFloat() > 2) AdSize.SMART_BANNER else AdSize.BANNER
    }

}
