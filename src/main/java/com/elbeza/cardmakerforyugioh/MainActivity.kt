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
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.elbeza.cardmakerforyugioh.billing.BillingManager
import java.io.FileNotFoundException
import java.util.Locale
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.core.view.drawToBitmap
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID
import android.content.ContentValues
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.elbeza.cardmakerforyugioh.onlinegallery.LoginActivity
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostActivity
import java.io.FileOutputStream
import java.io.IOException
import android.graphics.Color
import android.graphics.Shader
import android.os.Environment
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.EmbossMaskFilter
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import data.DatabaseRefs
import com.elbeza.cardmakerforyugioh.billing.BillingManagerHolder
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.ActivityMainBinding
import common.IndexedClickListener
import android.annotation.SuppressLint
import android.util.TypedValue.COMPLEX_UNIT_DIP
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    /**
     * Filled in onCreate from BillingManagerHolder with billingCallback. Being lateinit, any
     * access before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var billingManager: BillingManager

    /**
     * Exposed as a plain JVM field so Java callers can read and stamp it directly.
     */
    @JvmField var backPressedTime: Long = 0
    /**
     * Countdown shared by the five frame setters. At 0 the frame setter shows an interstitial and
     * resets it to 2, a positive value drops by 1, and a negative value goes back to 2. Starting
     * from 0 with ads on, switches 1, 4, 7… show an ad, that is, every third switch. onCreate
     * calls no frame setter, so opening the screen never shows one.
     */
    private var adNum = 0
    /**
     * Mirrors the "reviewNum" preference. showRewardedAd opens the review dialog after a rewarded
     * save only while this is 0.
     */
    var reviewNum = 0
    /**
     * Horizontal text scale of the two Korean name views. A stored card restores it, while
     * setCardName always puts it back to 1f.
     */
    var scaleX = 1f
    /**
     * Horizontal scale of the English name view, handled the same way as scaleX.
     */
    var scaleXEn = 1f
    /**
     * Horizontal scale of the Japanese name view, handled the same way as scaleX.
     */
    var scaleXJp = 1f
    // 광고 로드 성공/실패 카운트
    private var adLoadCount = 0
    /**
     * Counts save taps that found no rewarded ad while online. On the third such tap
     * showRewardedAd resets it to 0 and saves without an ad.
     */
    private var adLoadFailCount = 0
    // 배너 광고
    private lateinit var adViewBanner: AdView
    /**
     * Built once in onCreate and reused. It stays null before that, so the safe calls on it do
     * nothing early on.
     */
    private var dialogReview: ReviewDialog? = null
    /**
     * Read from the "notice" preferences in onCreate before ads are set up. When true it skips
     * every ad path and unlocks gold rare, the secret foils 4 and 5 and the ra, obelisk and osiris
     * frames.
     */
    var isRemoveAd = false
    /**
     * openOnlineGallery opens the post list only while this is true. It starts false, so a
     * signed-in user sees the maintenance toast until something sets it.
     */
    var isServerOn = false
    /**
     * Link arrow flags, numbered 1–4 and 6–9 with no 5. A toggleLinkN helper flips each flag
     * together with its arrow view, and a stored link card restores them.
     */
    var linkAllow1 = false
    var linkAllow2 = false
    var linkAllow3 = false
    var linkAllow4 = false
    var linkAllow6 = false
    var linkAllow7 = false
    var linkAllow8 = false
    var linkAllow9 = false
    // 데이터베이스
    var carddb // 카드 프로파일 데이터베이스
            : CardProfileDatabase? = null
    /**
     * Main-looper handler created in onCreate before recoveryAutoSave. If the order were reversed,
     * handler?.post would silently skip the text-size runnable.
     */
    var handler: Handler? = null

    /**
     * Request code for picking the main illustration. Its result is cropped square, as crop type
     * 1.
     */
    @JvmField val REQUEST_IMAGE_1 = 1
    /**
     * Request code for picking the pendulum illustration. Its result is cropped at 17:16, as crop
     * type 2.
     */
    @JvmField val REQUEST_IMAGE_2 = 2
    /**
     * Permission request code. It shares the value 100 with SUBACTIITY_REQUEST_CODE, which does
     * not clash because permission results and activity results come back through different
     * callbacks.
     */
    private val MY_PERMISSION_ACCESS_ALL = 100
    /**
     * Request code for the card box. Only result code 102 from it restores a card.
     */
    private val SUBACTIITY_REQUEST_CODE = 100
    // 어느 언어 선택을 했는지
    var langForSave = "en"
    /**
     * Key of the current frame, e.g. "nomal", "xyz", "link" or one of the six pendulum keys. Many
     * methods test the pendulum family by comparing against all six strings, so a new pendulum
     * frame must be added to each of those checks.
     */
    var nowCardFrame = "nomal"
    var cardNameForSave = ""
    var nowNameColor = "black"
    var nowNameEffect = "nomal"
    var attributeForSave = "dark"
    var spellTypeForSave = "nomal"
    /**
     * Level shown by the star row, stored and restored with the card and drawn by
     * setLevelVisibility.
     */
    var levelForSave = 4
    /**
     * Rank shown by the Xyz star row, restored with the card and drawn by setLevelVisibility.
     */
    var rankForSave = 4
    var monsterTypeForSave = ""
    var monsterTextForSave = ""
    /**
     * Foil number 0–5 handed to setFoil. setFoil drops it back to 0 for 4 and 5 when ads are not
     * removed.
     */
    var nowFoilForSave = 0
    /**
     * Largest auto-size step, in dp, for the auto monster-text views. setBasicCard sets 9, 10 or
     * 11 by locale, and the autosave or a stored card may then override it.
     */
    var nowTextSize = 9
    var atkForSave = "1200"
    var defForSave = "1200"
    private var linkPointForSave = "3"
    /**
     * A single scale value that both pendulum number views display.
     */
    var pendulumPointFS: String? = "2"
    /**
     * Pendulum effect text. The pendulum text views receive it only in the restore and mode-2
     * paths of setMonsterText and when a card is loaded.
     */
    var pendulumTextFS: String? = null
    var spareString5: String? = null
    /**
     * Only restored from a stored card. Nothing in this class applies it to a view.
     */
    var pendulumTextSizeFS: Int? = null
    /**
     * "1" or "2" selects which Korean name view (textViewName or textViewName2) is visible. Other
     * locales ignore it.
     */
    var cardNameFontNum: String? = "1"
    /**
     * "manual" shows the fixed-size text views. Any other value, including null, counts as auto in
     * showMonsterTextAutoOrManual.
     */
    var autoSizeOrManual: String? = "auto"
    var creatorType: String? = "1996"
    var editionType: String? = "first"
    /**
     * Fixed text size in dp for the manual text views. setMonsterText and the card restore use it
     * with !!, so it must not become null.
     */
    var textSizeFloat: Float? = 9f
    /**
     * "on" replaces the ATK number with the question-mark image. Both the dialog opener and
     * setAtkDef compare it exactly.
     */
    var questionMarkOnOffAtk: String? = "off"
    var questionMarkOnOffDef: String? = "off"
    var nowItalic = false
    /**
     * First-edition toggle. Like creator, serialIsChecked and idIsChecked, it holds "ON" or "OFF"
     * in upper case, and any other value leaves the related views as they were.
     */
    var first = "OFF"
    var creator = "OFF"
    /**
     * "ON" shows the serial number view.
     */
    var serialIsChecked = "OFF"
    /**
     * "ON" shows one of the two card-ID views; pendulum frames use the second one.
     */
    var idIsChecked = "OFF"
    var serialNumberForSave = "89631139"
    var idForSave = "LOB-001"
    private var help_message1 = ""
    private var help_message2 = ""
    var imageUriForSave: String? = null
    var pendulumImageUriFS: String? = null
    var imageThumbnailUriFS: String? = null
    var rubyTextFS: String? = null
    /**
     * The values it uses are "1", "2" and "off".
     */
    var goldRare: String? = "off"
    /**
     * Built at construction time with this activity and handed to the billing holder in onCreate.
     */
    private val billingCallback = MainBillingCallback(this)

    // 언어
    var nowLanguage = ""
    /**
     * The first configured locale in Locale.toString form, e.g. "ko_KR". Every branch compares the
     * exact strings "ko_KR" and "ja_JP", so "ko" alone, "ja" alone or any other region falls
     * through to the English views.
     */
    lateinit var currentLocale: String
    /**
     * The "notice" preferences file. It holds redDot, redDotMore and isRemoveAd, kept apart from
     * the activity-private pref.
     */
    lateinit var sharedPreferencesNotice: SharedPreferences
    /**
     * Activity-private preferences from getPreferences. They hold reviewNum, nowLanguage and every
     * "AS…" autosave key that recoveryAutoSave reads and deleteAutoSaveData removes.
     */
    lateinit var pref: SharedPreferences
    // 구글 리워드 광고
    @JvmField var mRewardedAd: RewardedAd? = null
    /**
     * Whether the online-gallery dot is shown. It defaults to true, so the dot shows until
     * openOnlineGallery stores false.
     */
    private var redDot = true
    private var redDotMore = true
    /**
     * Kept so onDestroy can detach the same listener instance from the "isServerOn" node.
     */
    private var serverStatusListener: ServerStatusListener? = null
    /**
     * List for notices read from the database. The notice listener classes receive this activity
     * and can fill it.
     */
    val noticeFromFB: MutableList<NoticeModel> = ArrayList()
    // 구글 전면광고
    @JvmField var mInterstitialAd: InterstitialAd? = null
    /**
     * Medium-rectangle ad created in every case so the lateinit is always set. It is loaded only
     * when ads are not removed.
     */
    lateinit var exitAdView: AdView
    /**
     * View binding inflated first in onCreate. Every method here touches it, so none may run
     * earlier.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Shows or clears the hologram overlay for goldRare. Without ad removal, "1" or "2" is forced
     * to "off" and the overlay is cleared, which also changes what gets saved. Link and pendulum
     * frames never show a hologram even when unlocked. A value outside "1", "2" and "off" leaves
     * the image as it was.
     */
    fun updateGoldRareImage() {
        when (goldRare) {
            "1" -> if (isRemoveAd) {
                // Link and the six pendulum frames get no hologram.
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
                // Writing "off" back keeps a locked value from reaching later saves or the
                // settings dialog.
                goldRare = "off"
                binding.cardGoldRare.setImageResource(0)
            }

            "2" -> if (isRemoveAd) {
                // Same frame exclusion as style "1", without the early return.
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
        // Builds a composite of the main illustration with a foil texture. It snapshots
        // imageViewMain, puts the texture into ivFoilBack, snapshots that view, then draws the
        // illustration and the texture at (0,0) into a bitmap sized like the illustration. black 2
        // blends with MULTIPLY and 3 with OVERLAY; any other value keeps MULTIPLY over whatever
        // ivFoilBack already shows.
        var bitmap: Bitmap? = null
        try {
            val ivCardIlluste = binding.imageViewMain
            // drawToBitmap throws IllegalStateException when the view is not laid out yet, so
            // setFoil may only reach this after layout.
            val origin = ivCardIlluste.drawToBitmap()

            // The texture has to be assigned before ivFoilBack is snapshotted, or the old content
            // gets captured.
            when (black) {
                2 -> binding.ivFoilBack.setImageResource(R.drawable.sketch_i1)
                3 -> binding.ivFoilBack.setImageResource(R.drawable.tilda)
            }

            val foilImageView = binding.ivFoilBack
            val foilImage = foilImageView.drawToBitmap()
            // Bitmap.getConfig can return null, so ARGB_8888 is the fallback.
            bitmap = Bitmap.createBitmap(origin.width, origin.height, origin.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

            when (black) {
                2 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
                3 -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
            }

            // The texture bitmap is drawn unscaled. If ivFoilBack is smaller than the
            // illustration, only the top-left area is blended.
            canvas.drawBitmap(foilImage, 0f, 0f, paint)
        } catch (fnfe: FileNotFoundException) {
            fnfe.printStackTrace()
        }
        return bitmap
    }

    // 펜듈럼 일러스트 위에 foil 텍스처를 합성한 비트맵을 만든다
    private fun ProcessingBitmapPen(black: Int): Bitmap? {
        // Pendulum twin of ProcessingBitmap. It reads imageViewMain2 and puts the texture into
        // ivFoilBackPendulum, with the same modes for 2 and 3.
        var bitmap: Bitmap? = null
        try {
            val ivCardIllusteP = binding.imageViewMain2
            val origin = ivCardIllusteP.drawToBitmap()

            when (black) {
                2 -> binding.ivFoilBackPendulum.setImageResource(R.drawable.sketch_i1)
                3 -> binding.ivFoilBackPendulum.setImageResource(R.drawable.tilda)
            }

            val foilImageView = binding.ivFoilBackPendulum
            val foilImage = foilImageView.drawToBitmap()
            bitmap = Bitmap.createBitmap(origin.width, origin.height, origin.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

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
        // An emboss MaskFilter is drawn only through a software layer, which is why the "up" and
        // "down" effects pass LAYER_TYPE_SOFTWARE. "nomal" passes LAYER_TYPE_NONE with a null
        // filter to clear both.
        val filter1 = filter

        val textViews = listOf(
            binding.textViewName,
            binding.textViewName2,
            binding.textViewNameEn,
            binding.textViewNameJp
        )

        // Setting the paint's filter does not invalidate the view by itself; the next redraw picks
        // it up.
        textViews.forEach { textView ->
            textView.setLayerType(layerType, null)
            textView.paint.maskFilter = filter1
        }
    }

    // 언어 정보 변경하는거

    private fun changeLocale(lang: String) {
        // Maps "en", "ko" and "ja" to a Locale. Any other code gives null to
        // Configuration.setLocale and leaves nowLanguage unchanged.
        val locale = when (lang) {
            "en" -> Locale("en")
            "ko" -> Locale("ko")
            "ja" -> Locale("ja")
            else -> null
        }
        val config = resources.configuration
        config.setLocale(locale)
        // Changes the configuration of these Resources only; the relaunch below rebuilds the
        // screens with it.
        resources.updateConfiguration(config, resources.displayMetrics)
        // 재부팅하기 (루트 액티비티로 이동)
        val intent = baseContext.packageManager
            .getLaunchIntentForPackage(baseContext.packageName)
        // getLaunchIntentForPackage may return null, and the !! then throws NullPointerException.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task before the launcher
        // activity starts again, so no screen keeps the old language.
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

        // Renders the whole card. The output is as wide as the gap between guideline31 and
        // guideline32 and as tall as constraintLayout. The layout is drawn into its own bitmap and
        // then centred, with an offset of (cardWidth − cl.width) / 2 in integer pixels. Example: a
        // gap of 900 and a layout 1000 wide give −50, so 50 px are cut from each side.
        val cardWidth = binding.guideline32.left - binding.guideline31.left
        val cardHeight = binding.constraintLayout.height

        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, which is
        // the case before layout.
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

        // Copies imageViewMain into a fresh ARGB_8888 bitmap. Outer and inner sizes come from the
        // same view, so both centring offsets are 0 and the result is a plain snapshot the size of
        // the view.
        val ivCardIlluste = binding.imageViewMain
        val illusteWidth = ivCardIlluste.width
        val illusteHeight = ivCardIlluste.height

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

        // Same snapshot as drawBitmapForIlluste, taken from the pendulum illustration view
        // imageViewMain2.
        val ivCardIlluste = binding.imageViewMain2
        val illusteWidth = ivCardIlluste.width
        val illusteHeight = ivCardIlluste.height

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
        // Picks the banner size from the screen's height-to-width ratio in the current
        // orientation. Above 2 it is SMART_BANNER, otherwise BANNER. Example: 1080×2400 gives 2.22
        // and SMART_BANNER; 1080×1920 gives 1.78 and BANNER.
        val displayMetrics = context.resources.displayMetrics
        val adWidthPixels = displayMetrics.widthPixels
        return if (displayMetrics.heightPixels / adWidthPixels.toFloat() > 2) AdSize.SMART_BANNER else AdSize.BANNER
    }

    /**
     * Builds the editor. The order matters: binding first, then the locale, the saved flags,
     * billing and ads, setBasicCard, handler, the autosave restore and finally the dialogs,
     * listeners and database watchers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so nothing that touches a view may run before this assignment.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept in Locale.toString form because every locale branch compares exactly against
        // "ko_KR" and "ja_JP".
        val currentLocale: String = resources.configuration.locales.get(0).toString()

        this.currentLocale = currentLocale

        // ステータスバーの色の指定
        setStatusBarColor()

        // Before layout, top and bottom are 0. Posting to the root view runs cardScaleCheck once
        // the first layout has placed the views.
        binding.root.post { cardScaleCheck() }

        // Localised defaults. recoveryAutoSave replaces them only when the matching "AS…" key
        // exists.
        monsterTypeForSave = getString(R.string.text_download_30)
        monsterTextForSave = getString(R.string.card_text_default)
        cardNameForSave = getString(R.string.card_name_default)

        help_message1 = getString(R.string.btn_help_puls_part1)
        help_message2 = getString(R.string.btn_help_puls_part2)

        //Singletonからデータベースインスタンスを取得
        carddb = CardProfileDatabase.Companion.getInstance(applicationContext)

        pref = getPreferences(MODE_PRIVATE)

        // One editor is shared by the save listeners below, and each of them commits with its own
        // apply.
        val editor = pref.edit()

        sharedPreferencesNotice = getSharedPreferences("notice", MODE_PRIVATE)

        // The dots start visible on a fresh install. openOnlineGallery and openSettings store
        // false, and the dots stay hidden after that.
        redDot = sharedPreferencesNotice.getBoolean("redDot", true)
        binding.ivRedDot.visibility = if (redDot) View.VISIBLE else View.GONE

        redDotMore = sharedPreferencesNotice.getBoolean("redDotMore", true)
        binding.ivRedDotMore.visibility = if (redDotMore) View.VISIBLE else View.GONE

        // Must be read before initiateAds and before any frame setter, since both branch on it.
        isRemoveAd = sharedPreferencesNotice.getBoolean("isRemoveAd", false)

        billingManager = BillingManagerHolder.INSTANCE.getInstance(this, billingCallback)

        // Checks for a flexible store update without waiting; the result arrives later on the
        // success listener.
        updateCheck()

        initiateAds()

        // When "reviewNum" is stored and above 0 while "nowLanguage" is missing, one is taken off
        // and written back. Example: 3 becomes 2. A first launch stores 0, which leaves the field
        // at 0, so the first rewarded save opens the review dialog.
        if (pref.contains("reviewNum")) {
            reviewNum = pref.getInt("reviewNum", -1)

            //言語設定が保存されていない場合はカウントを1減らして保存
            if (pref.getInt("reviewNum", -1) > 0 && !pref.contains("nowLanguage")) editor.putInt("reviewNum", --reviewNum).apply()
        }
        else
        {
            //アプリ初回起動時、レビュー要求の間隔のカウントを0で保存
            editor.putInt("reviewNum", 0).apply()
        }

        // setBasicCard picks the per-locale views and sets nowTextSize to 9, 10 or 11. It has to
        // run before recoveryAutoSave so that an autosaved "ASTextSize" can override it.
        setBasicCard()

        // Created before recoveryAutoSave, which posts its runnable through this handler.
        handler = Handler(Looper.getMainLooper())

        val recoveryAutoSaveListener = AutoSaveRecoveryListener(this)

        // Copies the autosave back into the fields and then into the views.
        recoveryAutoSave(recoveryAutoSaveListener)

        // MonsterTextDialog生成
        val monsterTextDialog = MonsterTextDialog(this)
        // NameDialog生成
        val monsterNameDialog = MonsterNameDialog(this)
        // EtcDialog生成
        val etcDialog = CardSettingsDialog(this)
        // ReviewDialog生成
        dialogReview = ReviewDialog(this)
        // LevelDialog生成
        val levelDialog = LevelRankDialog(this)
        // AttributeDialog生成
        val attributeDialog = AttributePickerDialog(this)
        // CardFrameDialog生成
        val cardFrameDialog = CardFrameDialog(this)
        // SpellTypeDialog生成
        val spellTypeDialog = SpellTypeDialog(this)
        // FoilDialog生成
        val foilDialog = FoilPickerDialog(this)
        // CaptureDialog生成
        val captureDialog = SaveConfirmDialog(this)
        // AtkDefDialog生成
        val atkDefDialog = AtkDefDialog(this)
        // MonsterTypeDialog生成
        val monsterTypeDialog = MonsterTypeDialog(this)
        // ImageDialog生成
        val imageDialog = ImageDialog(this)
        val noticeDialog = NoticeDialog(this)

        //MonsterTextDialogにリスナーを登録
        monsterTextDialog.setOnClickedListener(MonsterTextSaveListener(this,editor))

        //NameDialogにリスナーを登録
        monsterNameDialog.setOnClickedListener(CardNameSaveListener(this,editor,
            recoveryAutoSaveListener
        ))

        //EtcDialogにリスナーを登録
        etcDialog.setOnClickedListener(CardDetailsSaveListener(this,editor))

        //ReviewDialogにリスナーを登録
        dialogReview?.setOnClickedListener(ReviewSaveListener(this,editor))

        //LevelDialogにリスナーを登録
        levelDialog.setOnClickedListener(LevelRankListener(this))

        //AttributeDialogにリスナーを登録
        attributeDialog.setOnClickedListener(MainAttributeSelectListener(this))

        //CardFrameDialogにリスナーを登録
        cardFrameDialog.setOnClickedListener(FrameSelectionHandler(this))

        //SpellTypeDialogにリスナーを登録
        spellTypeDialog.setOnClickedListener(SpellTypeClickListener(this))

        //FoilDialogにリスナーを登録
        foilDialog.setOnClickedListener(FoilClickListener(this))

        //CaptureDialogにリスナーを登録
        captureDialog.setOnClickedListener(SaveConfirmListener(this))

        //AtkDefDialogにリスナーを登録
        atkDefDialog.setOnClickedListener(CardStatsClickListener(this,editor))

        //MonsterTypeDialogにリスナーを登録
        monsterTypeDialog.setOnClickedListener(MonsterTypeClickListener(this,editor))

        //ImageDialogにリスナーを登録
        imageDialog.setOnClickedListener(CardImageOrFoilClickListener(this,foilDialog))

        //NoticeDialogにリスナーを登録
        noticeDialog.setOnClickedListener(DontShowNoticeListener(this))

        //FirebaseRealTimeDataBase「お知らせ」チェック
        DatabaseRefs.noticeRef.limitToLast(1)
            .addListenerForSingleValueEvent(NoticeValueListener(this, noticeDialog))

        //FirebaseRealTimeDataBase「メンテナンス」監視
        serverStatusListener = ServerStatusListener(this)
        // Unlike the notice read, this stays attached and gets every later change of "isServerOn"
        // until onDestroy removes it.
        DatabaseRefs.settingRef.child("isServerOn")
            .addValueEventListener(serverStatusListener!!)

        // The number given to each click listener selects what that listener class does with the
        // dialog or the activity.
        binding.buttonEditName.setOnClickListener(IndexedClickListener(10, monsterNameDialog, this))

        binding.btnChangeCardFrame.setOnClickListener(IndexedClickListener(6, cardFrameDialog, this))

        binding.btnChangeAttribute.setOnClickListener(MainMenuClickRouter(attributeDialog,7))

        binding.btnChangeAttack.setOnClickListener(MainActivityPairClickListener(atkDefDialog, this, 3))

        binding.btnChangeDefence.setOnClickListener(MainActivityPairClickListener(atkDefDialog, this, 4))

        binding.btnChangeLevel.setOnClickListener(ClickDispatcher2(levelDialog,12))

        binding.btnChangeLevelXyz.setOnClickListener(ClickDispatcher2(levelDialog,13))

        binding.btnChangeType.setOnClickListener(IndexedClickListener(9, monsterTypeDialog, this))

        binding.btnMonsterText.setOnClickListener(MainActivityHandlerClickListener(this, monsterTextDialog, 1))

        binding.btnChangeSpellType.setOnClickListener(IndexedClickListener2(spellTypeDialog,0))

        // The link arrow buttons route through MainActivityIndexedClickListener with 8–14, and
        // btnLink9 with 0.
        binding.btnLink1.setOnClickListener(MainActivityIndexedClickListener(this,8))
        binding.btnLink2.setOnClickListener(MainActivityIndexedClickListener(this,9))
        binding.btnLink3.setOnClickListener(MainActivityIndexedClickListener(this,10))
        binding.btnLink4.setOnClickListener(MainActivityIndexedClickListener(this,11))
        binding.btnLink6.setOnClickListener(MainActivityIndexedClickListener(this,12))
        binding.btnLink7.setOnClickListener(MainActivityIndexedClickListener(this,13))
        binding.btnLink8.setOnClickListener(MainActivityIndexedClickListener(this,14))
        binding.btnLink9.setOnClickListener(MainActivityIndexedClickListener(this,0))

        binding.btnLinkNum.setOnClickListener(MainActivityPairClickListener(atkDefDialog, this, 0))

        binding.btnChangeImage.setOnClickListener(IndexedClickListener(5, imageDialog, this))

        binding.btnETC.setOnClickListener(IndexedClickListener(7, etcDialog, this))

        binding.btnCapture.setOnClickListener(IndexedClickListener(8, captureDialog, this))

        binding.btnMyCardBox.setOnClickListener(MainActivityIndexedClickListener(this,1))

        binding.btnSetting.setOnClickListener(MainActivityIndexedClickListener(this,2))

        binding.btnPendulumNum1.setOnClickListener(MainActivityPairClickListener(atkDefDialog, this, 1))
        binding.btnPendulumNum2.setOnClickListener(MainActivityPairClickListener(atkDefDialog, this, 2))

        binding.btnPendulumText.setOnClickListener(MainActivityHandlerClickListener(this, monsterTextDialog, 0))

        binding.btnOnlineGallery.setOnClickListener(MainActivityIndexedClickListener(this,3))

        binding.btnDataReset.setOnClickListener(MainActivityIndexedClickListener(this,4))

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this)
        )
    }

    /**
     * Entry point for saving a card. From Android Q on, MediaStore needs no storage permission, so
     * only the ad decides the path: the rewarded ad's reward callback saves, while removed ads
     * save at once. Below Q both storage permissions must already be granted. Otherwise they are
     * requested, and if a rationale is due, an indefinite snackbar offers the settings screen. A
     * grant does not resume the save; the user presses save again.
     */
    fun saveOk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isRemoveAd) {
                showRewardedAd()
            } else {
                // imgSaveOnClick runs first so the new file URIs are in the fields when
                // addCardProfile starts its insert.
                imgSaveOnClick()
                addCardProfile()
            }
        } else {
            // パーミッションの許可状態を確認する
            if (
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                // 許可されている場合

                if (!isRemoveAd){
                    showRewardedAd()
                } else {
                    imgSaveOnClick()
                    addCardProfile()
                }
            } else {
                // 許可されていない時
                ActivityCompat.requestPermissions(this,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    MY_PERMISSION_ACCESS_ALL
                )

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    val snackbar = Snackbar.make(
                        binding.mainLayout,
                        R.string.snackbar_storage_permission,
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(
                            R.string.snackbar_enable_setting,
                            MainActivityIndexedClickListener(this,5)
                        )
                    snackbar.show()
                }
            }
        }
    }

    /**
     * The permission result for MY_PERMISSION_ACCESS_ALL is inspected per entry; no branch starts
     * another action.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MY_PERMISSION_ACCESS_ALL -> {
                if (grantResults.size != 0){

                    for (result in grantResults){

                        if (result == PackageManager.PERMISSION_DENIED) {
                            // 許可されなかった場合
                        } else {
                            // 許可された場合
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the persistent "isServerOn" listener so the database no longer calls into a
        // destroyed activity.
        serverStatusListener?.let { DatabaseRefs.settingRef.child("isServerOn").removeEventListener(it) }
        super.onDestroy()
    }

    fun setAdLoadCount(number: Int) {
        // Called from outside the class. loadRewardedAd only logs this value.
        adLoadCount = number

    }
    fun getAdLoadCount() = adLoadCount
    fun setAdLoadFailCount(number: Int) {
        // Lets other classes reset the miss counter that showRewardedAd uses.
        adLoadFailCount = number

    }

    /**
     * Copies the ATK, DEF, link and pendulum values into their views. "on" hides a number with
     * INVISIBLE, which keeps its space, and shows the question-mark image. "off" or any other
     * value shows the number and removes the image with GONE. The same pendulumPointFS goes to
     * both scale views.
     */
    fun setAtkDef(){
        binding.textViewAttack.text = atkForSave
        if (questionMarkOnOffAtk == "on"){
            binding.textViewAttack.visibility = View.INVISIBLE
            binding.imageViewAtkQ.visibility = View.VISIBLE
        } else {
            binding.textViewAttack.visibility = View.VISIBLE
            binding.imageViewAtkQ.visibility = View.GONE
        }
        binding.textViewDefence.text = defForSave
        if (questionMarkOnOffDef == "on"){
            binding.textViewDefence.visibility = View.INVISIBLE
            binding.imageViewDefQ.visibility = View.VISIBLE
        } else {
            binding.textViewDefence.visibility = View.VISIBLE
            binding.imageViewDefQ.visibility = View.GONE
        }

        binding.textViewLinkNum.text = linkPointForSave

        binding.tvPendulumNum1.text = pendulumPointFS
        binding.tvPendulumNum2.text = pendulumPointFS

    }

    private fun getSpellTypeDrawableResource(spellType: String): Int {
        // Maps a spell or trap subtype to its icon. "nomal" and any other key throw
        // IllegalArgumentException, so callers handle "nomal" on their own, as onActivityResult
        // does.
        return when (spellType) {
            "ritual" -> R.drawable.spell_ritual
            "continuous" -> R.drawable.spell_continuous
            "counter" -> R.drawable.spell_counter
            "equip" -> R.drawable.spell_equip
            "field" -> R.drawable.spell_field
            "quickplay" -> R.drawable.spell_quickplay
            else -> throw IllegalArgumentException("Unknown spell type: $spellType")
        }
    }

    private fun imgSaveOnClick() {
        // Renders the card and the active illustration (imageViewMain2 for the pendulum frames,
        // imageViewMain otherwise). It then writes the card to the gallery, a thumbnail and the
        // illustration to app storage; the last two store their URIs in fields. Below Q without
        // write permission it only asks for the permissions and saves nothing.
        val cardBitmap = drawBitmap()
        val illusteBitmap = if (nowCardFrame == "pendulum" ||
            nowCardFrame == "pendulum_nomal" ||
            nowCardFrame == "pendulum_fusion" ||
            nowCardFrame == "pendulum_synchro" ||
            nowCardFrame == "pendulum_xyz" ||
            nowCardFrame == "pendulum_ritual"
        ) {
            drawBitmapForIlluste2()
        } else {
            drawBitmapForIlluste()
        }

        // From Q on the card goes through MediaStore. Older versions write the DCIM path directly,
        // which needs WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageOnAboveAndroidQ(cardBitmap)
            saveThumbnail(cardBitmap)
            if (nowCardFrame == "pendulum" ||
                nowCardFrame == "pendulum_nomal" ||
                nowCardFrame == "pendulum_fusion" ||
                nowCardFrame == "pendulum_synchro" ||
                nowCardFrame == "pendulum_xyz" ||
                nowCardFrame == "pendulum_ritual"
            ) {
                saveImageForLoad2(illusteBitmap)
            } else {
                saveImageForLoad(illusteBitmap)
            }
        } else {
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                saveImageOnUnderAndroidQ(cardBitmap)
                saveThumbnail(cardBitmap)
                if (nowCardFrame == "pendulum" ||
                    nowCardFrame == "pendulum_nomal" ||
                    nowCardFrame == "pendulum_fusion" ||
                    nowCardFrame == "pendulum_synchro" ||
                    nowCardFrame == "pendulum_xyz" ||
                    nowCardFrame == "pendulum_ritual"
                ) {
                    saveImageForLoad2(illusteBitmap)
                } else {
                    saveImageForLoad(illusteBitmap)
                }

            } else{
                // Uses request code 1, which lands in onRequestPermissionsResult and not in the
                // MY_PERMISSION_ACCESS_ALL branch there.
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }
    }

    private fun initiateAds() {
        // Both AdViews are created even when ads are removed, so the lateinit properties are
        // always set for code that touches them later.
        exitAdView = AdView(this)
        adViewBanner = AdView(this)
        if (!isRemoveAd) {
            // The SDK is initialised only when ads are shown. The empty callback ignores the
            // initialisation status.
            MobileAds.initialize(this) {}

            val adRequest: AdRequest = AdRequest.Builder().build()
            adViewBanner.adSize = getAdSizeForDevice(applicationContext)
            adViewBanner.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            // The listener is set after loadAd is called; the load completes later on the main
            // thread, and the listener gets its callbacks from then on.
            adViewBanner.loadAd(adRequest)
            adViewBanner.adListener = MainAdListener(this)
            binding.adView.addView(adViewBanner)

            exitAdView.adSize = AdSize.MEDIUM_RECTANGLE
            exitAdView.adUnitId = "YOUR_EXIT_AD_UNIT_ID"
            val adRequest2 = AdRequest.Builder().build()
            exitAdView.loadAd(adRequest2)
            exitAdView.adListener = ExitAdListener(this)

        } else {
            // Hides the container so the removed banner leaves no space.
            binding.adView.visibility = View.GONE
        }

        // Load an ad.
        if (!isRemoveAd) loadAd()
        if (!isRemoveAd) loadRewardedAd()
    }

    private fun launchImageCrop(uri: Uri, cropType: Int) {
        // Starts the cropper on a picked image and writes the result into a new UUID-named file in
        // cacheDir. Type 1 crops square, type 2 at 17:16, both capped at 2000×2000 px; any other
        // type does nothing. The result comes back in onActivityResult under UCrop.REQUEST_CROP.
        val destinationFileName = UUID.randomUUID().toString()
        val uCrop: UCrop
        when (cropType) {
            1 -> {
                uCrop = UCrop.of(
                    Uri.parse(uri.toString()),
                    Uri.fromFile(File(cacheDir, destinationFileName))
                )
                uCrop.withOptions(UCrop.Options())
                uCrop.withAspectRatio(1F, 1F)
                uCrop.withMaxResultSize(2000, 2000)
                uCrop.start(this)
            }
            2 -> {
                uCrop = UCrop.of(
                    Uri.parse(uri.toString()),
                    Uri.fromFile(File(cacheDir, destinationFileName))
                )
                uCrop.withOptions(UCrop.Options())
                uCrop.withAspectRatio(17F, 16F)
                uCrop.withMaxResultSize(2000, 2000)
                uCrop.start(this)
            }
        }
    }

    // ATK 입력 다이얼로그 열기
    private fun showAtkDialog(dialogAtkDef: AtkDefDialog) {
        // Prepares the shared AtkDefDialog for ATK: mode "atk", the current question-mark state
        // and the number shown on the card. setData runs after show, the order every opener here
        // keeps. The !! throws if questionMarkOnOffAtk was ever set to null; the restore paths
        // here replace null with "off".
        dialogAtkDef.setAtkOrDef("atk")
        dialogAtkDef.setQuestionMarkOnOff(questionMarkOnOffAtk!!)
        dialogAtkDef.setInputValue(binding.textViewAttack.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // DEF 입력 다이얼로그 열기
    private fun showDefDialog(dialogAtkDef: AtkDefDialog) {
        // DEF counterpart of showAtkDialog, reading questionMarkOnOffDef and textViewDefence.
        dialogAtkDef.setAtkOrDef("def")
        dialogAtkDef.setQuestionMarkOnOff(questionMarkOnOffDef!!)
        dialogAtkDef.setInputValue(binding.textViewDefence.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 몬스터 타입 다이얼로그 열기
    fun showMonsterTypeDialog(dialogMonsterType: MonsterTypeDialog) {
        // Starts the dialog from the field, not from a view, so it shows the last committed type
        // text.
        dialogMonsterType.setInputValue(monsterTypeForSave)
        dialogMonsterType.show()
        dialogMonsterType.setData()
    }

    // 몬스터 텍스트 다이얼로그 열기 (현재 언어의 텍스트뷰 내용 전달)
    private fun showMonsterTextDialog(dialogMonsterText: MonsterTextDialog) {
        // The two locales are compared as exact strings ("ko_KR", "ja_JP"). Every other value,
        // including other regions of these languages, takes the English view.
        if (currentLocale == "ko_KR") {
            dialogMonsterText.setText(binding.textViewMonsterText.text.toString())
            dialogMonsterText.setNowLanguage("ko")
        } else if (currentLocale == "ja_JP") {
            dialogMonsterText.setText(binding.textViewMonsterTextJp.text.toString())
            dialogMonsterText.setNowLanguage("ja")
        } else {
            dialogMonsterText.setText(binding.textViewMonsterTextEn.text.toString())
            dialogMonsterText.setNowLanguage("en")
        }
        // Size, italic and auto/manual state are passed as well; the pendulum text opener passes
        // none of these.
        dialogMonsterText.setNowTextSize(nowTextSize)
        dialogMonsterText.setNowTextSizeFloat(textSizeFloat!!)
        // True exactly when the English view supplied the text above.
        dialogMonsterText.setNowEn(currentLocale != "ko_KR" && currentLocale != "ja_JP")
        dialogMonsterText.setNowItalic(nowItalic)
        dialogMonsterText.setAutoSizeOrManual(autoSizeOrManual)
        // 1 selects the monster text; showPendulumTextDialog passes 2 for the pendulum text.
        dialogMonsterText.setSelectedTextViewNum(1)
        dialogMonsterText.setHelpMessage1(help_message1)
        dialogMonsterText.setHelpMessage2(help_message2)
        dialogMonsterText.show()
        dialogMonsterText.setData()
        dialogMonsterText.setTextSizeDisplay()
    }

    // 앱 상세 설정 화면 열기
    private fun onFirstSettingsActionClicked() {
        // Opens this app's page in the system settings through a package: URI.
        // onSecondSettingsActionClicked and openAppDetailsSettings build the same intent.
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    // 앱 상세 설정 화면 열기
    private fun onSecondSettingsActionClicked() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    // 기타 설정 (시리얼, ID, 초판, 저작권) 다이얼로그 열기
    fun showEtcDialog(dialogETC: CardSettingsDialog) {
        // Serial and ID come from the visible text views, the other settings from the fields.
        // editionType and creatorType use !!, and goldRare.toString turns null into the text
        // "null".
        dialogETC.setRemoveAd(isRemoveAd)
        dialogETC.setGoldRare(goldRare.toString())
        dialogETC.setSerial(binding.textViewSerial.text.toString())
        dialogETC.setSerialIsChecked(serialIsChecked)
        dialogETC.setId(binding.textViewCardID.text.toString())
        dialogETC.setIdIsChecked(idIsChecked)
        dialogETC.setFirst(first)
        dialogETC.setSelectedEdition(editionType!!)
        dialogETC.setCreator(creator)
        dialogETC.setSelectedCreator(creatorType!!)
        dialogETC.show()
        dialogETC.reflashData()
    }

    // 저장 확인 다이얼로그 열기
    fun showSaveCheckDialog(dialogSaveCheck: SaveConfirmDialog) {
        // The dialog is told whether ads are removed before it is shown.
        dialogSaveCheck.setRemoveAd(isRemoveAd)
        dialogSaveCheck.show()
        dialogSaveCheck.setData()
    }

    // 카드 보관함 열기
    private fun openCardBox() {
        // Only result code 102 with a "returnID" extra restores a card in onActivityResult.
        startActivityForResult(Intent(this, CardBoxActivity::class.java), SUBACTIITY_REQUEST_CODE)
    }

    // 설정 화면 열기 (더보기 빨간 점 숨김)
    private fun openSettings() {
        // Stores false, so the "more" dot stays hidden on every later launch.
        sharedPreferencesNotice.edit().putBoolean("redDotMore", false).apply()
        binding.ivRedDotMore.visibility = View.GONE
        startActivity(Intent(this, SettingActivity::class.java))
    }

    // 펜듈럼 수치 1 입력 다이얼로그 열기
    private fun showPendulumNum1Dialog(dialogAtkDef: AtkDefDialog) {
        // Uses the same "pendulum" mode as the second scale; only the starting value differs, read
        // from tvPendulumNum1.
        dialogAtkDef.setAtkOrDef("pendulum")
        dialogAtkDef.setInputValue(binding.tvPendulumNum1.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 펜듈럼 수치 2 입력 다이얼로그 열기
    private fun showPendulumNum2Dialog(dialogAtkDef: AtkDefDialog) {
        // Reads tvPendulumNum2. Both scale views display pendulumPointFS, so both dialogs start
        // from the same value.
        dialogAtkDef.setAtkOrDef("pendulum")
        dialogAtkDef.setInputValue(binding.tvPendulumNum2.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 펜듈럼 텍스트 다이얼로그 열기 (현재 언어의 텍스트뷰 내용 전달)
    private fun showPendulumTextDialog(dialogMonsterText: MonsterTextDialog) {
        // Picks the pendulum text view of the current locale with the same exact-string rule as
        // the monster text dialog.
        if (currentLocale == "ko_KR") {
            dialogMonsterText.setText(binding.tvPendulumText.text.toString())
            dialogMonsterText.setNowLanguage("ko")
        } else if (currentLocale == "ja_JP") {
            dialogMonsterText.setText(binding.tvPendulumTextJp.text.toString())
            dialogMonsterText.setNowLanguage("ja")
        } else {
            dialogMonsterText.setText(binding.tvPendulumTextEn.text.toString())
            dialogMonsterText.setNowLanguage("en")
        }
        dialogMonsterText.setSelectedTextViewNum(2)
        dialogMonsterText.setHelpMessage1(help_message1)
        dialogMonsterText.setHelpMessage2(help_message2)
        dialogMonsterText.show()
        dialogMonsterText.setData()
    }

    // 온라인 갤러리 열기 (로그인 안 되어 있으면 로그인 화면, 서버가 꺼져 있으면 안내 메시지)
    private fun openOnlineGallery() {
        // The dot is cleared before any check, so even the login or maintenance path hides it for
        // good. Sign-in is checked before server status, so a signed-out user goes to login even
        // during maintenance.
        sharedPreferencesNotice.edit().putBoolean("redDot", false).apply()
        binding.ivRedDot.visibility = View.GONE
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (isServerOn) {
            startActivity(Intent(this, PostActivity::class.java))
        } else {
            Toast.makeText(this, getString(R.string.server_maintenance), Toast.LENGTH_SHORT).show()
        }
    }

    // 초기화 버튼
    private fun onResetButtonClicked() {
        // Goes through the confirmation dialog instead of clearing the autosave at once.
        resetDialog()
    }

/**
 * Copies each autosaved "AS…" key into its field only when the key exists, so missing keys keep
 * the onCreate defaults and the getString defaults are never used. Frame, foil, gold rare, level,
 * attribute, link arrows and images are not part of the autosave. The fields are then pushed to
 * the views, with the text-size runnable posted to run after onCreate returns.
 */
private fun recoveryAutoSave(textSizeAdjustRunnable: AutoSaveRecoveryListener) {
    // 카드 이름
    if (pref.contains("ASCardName")) cardNameForSave = pref.getString("ASCardName", this.getString(R.string.sp_data_first_view)).toString()
    // 명칭 이펙트
    if (pref.contains("ASNameEffect")) nowNameEffect = pref.getString("ASNameEffect", "nomal").toString()
    // 명칭 색상
    if (pref.contains("ASNameColor")) nowNameColor = pref.getString("ASNameColor", "black").toString()
    // 명칭 폰트
    if (pref.contains("ASNameFontNum")) cardNameFontNum = pref.getString("ASNameFontNum", "1")
    // 텍스트 사이즈
    if (pref.contains("ASAutoSizeOrManual")) autoSizeOrManual = pref.getString("ASAutoSizeOrManual", "auto")

    // 텍스트
    if (pref.contains("ASMonsterText")) monsterTextForSave = pref.getString("ASMonsterText", this.getString(R.string.sp_data_second_view)).toString()
    // Overrides the per-locale value that setBasicCard just set.
    if (pref.contains("ASTextSize")) nowTextSize = pref.getInt("ASTextSize", 9)
    if (pref.contains("ASTextSizeFloat")) textSizeFloat = pref.getFloat("ASTextSizeFloat", 9.0f)
    if (pref.contains("ASItalic")) nowItalic = pref.getBoolean("ASItalic", false)
    if (pref.contains("ASPendulumText")) pendulumTextFS = pref.getString("ASPendulumText", this.getString(R.string.sp_data_second_view))

    // 몬스터 타입
    if (pref.contains("ASMonsterType")) monsterTypeForSave = pref.getString("ASMonsterType", this.getString(R.string.sp_data_third_view)).toString()

    // ATK
    if (pref.contains("ASAtk")) atkForSave = pref.getString("ASAtk", "1200").toString()
    // Restores the question-mark flags together with their numbers so setAtkDef hides the matching
    // views.
    if (pref.contains("ASQuestionMarkOnOffAtk")) questionMarkOnOffAtk = pref.getString("ASQuestionMarkOnOffAtk", "off").toString()
    // DEF
    if (pref.contains("ASDef")) defForSave = pref.getString("ASDef", "1200").toString()
    if (pref.contains("ASQuestionMarkOnOffDef")) questionMarkOnOffDef = pref.getString("ASQuestionMarkOnOffDef", "off").toString()

    // LINK
    if (pref.contains("ASLinkPoint")) linkPointForSave = pref.getString("ASLinkPoint", "3").toString()

    // PENDULUM
    if (pref.contains("ASPendulumPoint")) pendulumPointFS = pref.getString("ASPendulumPoint", "2").toString()

    // serial, ID, 초판, 에디션, 저작권
    if (pref.contains("ASSerial")) serialNumberForSave = pref.getString("ASSerial", "89631139").toString()
    if (pref.contains("ASSerialIsChecked")) serialIsChecked = pref.getString("ASSerialIsChecked", "OFF").toString()
    if (pref.contains("ASID")) idForSave = pref.getString("ASID", "LOB-001").toString()
    if (pref.contains("ASIDIsChecked")) idIsChecked = pref.getString("ASIDIsChecked", "OFF").toString()
    if (pref.contains("ASFirst")) first = pref.getString("ASFirst", "OFF").toString()
    if (pref.contains("ASEditionType")) editionType = pref.getString("ASEditionType", "first").toString()
    if (pref.contains("ASCreator")) creator = pref.getString("ASCreator", "OFF").toString()
    if (pref.contains("ASCreatorType")) creatorType = pref.getString("ASCreatorType", "1996").toString()

    // setCardName resets every name scale to 1, so scales are not restored from the autosave.
    setCardName()
    // Posted, not run, so it executes after the current main-thread work including the rest of
    // onCreate.
    handler?.post(textSizeAdjustRunnable)
    // Mode 0 applies both the monster text and, if "ASPendulumText" exists, the pendulum text.
    setMonsterText(0)
    setMonsterType()
    setAtkDef()
    setOthers()
}

/**
 * Opens the shared PostActionDialog in its "reset" role, with ResetDialogListener handling the
 * answer.
 */
private fun resetDialog() {
    val dialogReset = PostActionDialog(this)
    dialogReset.setOnClickedListener(ResetDialogListener(this))
    dialogReset.clickedButton = "reset"
    dialogReset.show()
    dialogReset.setData()
}

    // 갤러리에서 이미지 선택하기
    fun pickFromGallery(SAVE_IMAGE_FOR_LOAD: Int) {
        // Opens the system picker for images limited to JPEG and PNG. The argument is the request
        // code, REQUEST_IMAGE_1 or REQUEST_IMAGE_2, which decides the crop ratio in
        // onActivityResult.
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, SAVE_IMAGE_FOR_LOAD)
    }

    // 비트맵 저장하기 (해당 파일의 URI를 변수에 저장, 카드에 적용하려면 이 파일의 URI를 카드에 적용시킬 것)
    private fun saveImageForLoad(bitmap: Bitmap) {
        // Names the file by the current millisecond, so two saves within the same millisecond
        // write to one file.
        val fileName = System.currentTimeMillis().toString() + ".png"

        // 파일 경로 설정
        val filePath = getExternalFilesDir(null).toString() + "/" + "imagesForLoad"
        val directory = File(filePath)

        // 파일 디렉토리 생성
        if (!directory.exists()) {
            directory.mkdirs()
        }
        try {
            val file = File("$directory/$fileName")
            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)

            // 비트맵 저장
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream)
            fileOutputStream.close()

            // 미디어 스캔 요청 (저장한 파일이 즉시 갤러리에 표시되도록)
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            sendBroadcast(mediaScanIntent)

            // 이미지를 불러올 때 쓸 uri 저장하기
            imageUriForSave = Uri.fromFile(file).toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // PENDULUM에 새로운 이미지 저장
    private fun saveImageForLoad2(bitmap: Bitmap) {
        // Same steps as saveImageForLoad into the same folder, but the URI goes to
        // pendulumImageUriFS.
        val fileName = System.currentTimeMillis().toString() + ".png"

        // 파일 경로 설정
        val filePath = getExternalFilesDir(null).toString() + "/" + "imagesForLoad"
        val directory = File(filePath)

        // 파일 디렉토리 생성
        if (!directory.exists()) {
            directory.mkdirs()
        }
        try {
            val file = File("$directory/$fileName")
            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)

            // 비트맵 저장
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream)
            fileOutputStream.close()

            // 미디어 스캔 요청 (저장한 파일이 즉시 갤러리에 표시되도록)
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            sendBroadcast(mediaScanIntent)

            // 이미지를 불러올 때 쓸 uri 저장하기
            pendulumImageUriFS = Uri.fromFile(file).toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 안드로이드 Q 이상에서 MediaStore를 통해 이미지 저장
    private fun saveImageOnAboveAndroidQ(bitmap: Bitmap) {

        // Publishes the card PNG through MediaStore under a DCIM subfolder. IS_PENDING 1 hides the
        // row from other apps while bytes are written; resetting it to 0 after the stream closes
        // makes the image visible. A null insert result saves nothing, and a failed write leaves
        // the row pending.
        val fileName = System.currentTimeMillis().toString() + ".png"

        val contentValues = ContentValues()
        contentValues.apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/YGO_CardMaker") // 하위 경로 및 파일명 지정법: .../dcim/폴더이름
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // 여기서 가져온 Uri을 통해 그 파일에 접근
        val imageUri: Uri? =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (imageUri != null) {
            try {
                val parcelFileDescriptor: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(imageUri, "w", null)

                if (parcelFileDescriptor != null) {
                    // FileDescriptor를 사용하여 FileOutputStream 생성
                    val fos = FileOutputStream(parcelFileDescriptor.fileDescriptor)
                    // Quality 100 has no effect for PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()

                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(imageUri, contentValues, null, null)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Pre-Q path: writes straight into a public DCIM subfolder, which needs WRITE_EXTERNAL_STORAGE
     * as checked by imgSaveOnClick. The media-scan broadcast then adds the file to the gallery.
     * Exceptions are printed and the card is simply not saved.
     */
    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap) {
        val fileName = System.currentTimeMillis().toString() + ".png"
        val path =
            Environment.getExternalStorageDirectory()
                .absolutePath + "/DCIM/YGO_CardMaker"
        val mFile = File(path)
        if (!mFile.exists()) mFile.mkdirs()

        try {
            val saveFile = File(mFile.toString() + "/" + fileName)
            saveFile.createNewFile()

            val fos = FileOutputStream(saveFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()

            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(saveFile)
                )
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the system app-details page for the given activity's package.
     */
    private fun openAppDetailsSettings(activity: MainActivity, view: View) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    /**
     * Writes a JPEG thumbnail of the card into app storage under "thumbnails" and stores its URI
     * in imageThumbnailUriFS. The canvas has the same size as drawBitmap's output, so the card
     * fills it exactly at (0,0).
     */
    private fun saveThumbnail(bitmap: Bitmap) {
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val path = getExternalFilesDir(null).toString() + "/thumbnails"
        val mFile = File(path)

        if (!mFile.exists()) mFile.mkdirs()

        try {
            val saveFile = File(mFile.toString() + "/" + fileName)
            saveFile.createNewFile()

            val fos = FileOutputStream(saveFile)

            val imagClearWidth = binding.guideline32.left - binding.guideline31.left

            val bitmapWithWhiteBackground = Bitmap.createBitmap(
                imagClearWidth,
                binding.constraintLayout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmapWithWhiteBackground)
            // JPEG keeps no alpha, so the white fill decides what the card's transparent pixels
            // turn into.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            // Quality 50 keeps thumbnails small; the full-size card is saved separately as PNG.
            bitmapWithWhiteBackground.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            fos.close()

            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(saveFile)
                )
            )

            imageThumbnailUriFS = Uri.fromFile(saveFile).toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the name, type, sub-type and monster-text views of the current locale and hides the
     * other two languages. It also sets the matching dark-attribute icon and the default auto-size
     * maximum: 9 for Korean, 10 for Japanese, 11 for anything else. textViewName2 is left alone;
     * setCardName handles it.
     */
    private fun setBasicCard() {
        if (currentLocale == "ko_KR") {
            binding.textViewName.visibility = View.VISIBLE
            binding.textViewNameEn.visibility = View.INVISIBLE
            binding.textViewNameJp.visibility = View.INVISIBLE

            binding.textViewType.visibility = View.VISIBLE
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.INVISIBLE

            binding.textViewTypeSub1.visibility = View.VISIBLE
            binding.textViewTypeSub2.visibility = View.VISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2.visibility = View.INVISIBLE

            binding.textViewMonsterText.visibility = View.VISIBLE
            binding.textViewMonsterTextEn.visibility = View.INVISIBLE
            binding.textViewMonsterTextJp.visibility = View.INVISIBLE

            binding.imageViewAttribute.setImageResource(R.drawable.attribute_dark)

            nowTextSize = 9

        } else if (currentLocale == "ja_JP") {
            binding.textViewName.visibility = View.INVISIBLE
            binding.textViewNameEn.visibility = View.INVISIBLE
            binding.textViewNameJp.visibility = View.VISIBLE

            binding.textViewType.visibility = View.INVISIBLE
            binding.textViewTypeEn.visibility = View.INVISIBLE
            binding.textViewTypeJp.visibility = View.VISIBLE

            binding.textViewTypeSub1.visibility = View.INVISIBLE
            binding.textViewTypeSub2.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1.visibility = View.VISIBLE
            binding.textViewTypeJpSub2.visibility = View.VISIBLE

            binding.textViewMonsterText.visibility = View.INVISIBLE
            binding.textViewMonsterTextEn.visibility = View.INVISIBLE
            binding.textViewMonsterTextJp.visibility = View.VISIBLE

            binding.imageViewAttribute.setImageResource(R.drawable.attribute_dark_jp)

            nowTextSize = 10

        } else {
            binding.textViewName.visibility = View.INVISIBLE
            binding.textViewNameEn.visibility = View.VISIBLE
            binding.textViewNameJp.visibility = View.INVISIBLE

            binding.textViewType.visibility = View.INVISIBLE
            binding.textViewTypeEn.visibility = View.VISIBLE
            binding.textViewTypeJp.visibility = View.INVISIBLE

            binding.textViewTypeSub1.visibility = View.INVISIBLE
            binding.textViewTypeSub2.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1.visibility = View.VISIBLE
            binding.textViewTypeEnSub2.visibility = View.VISIBLE
            binding.textViewTypeJpSub1.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2.visibility = View.INVISIBLE

            binding.textViewMonsterText.visibility = View.INVISIBLE
            binding.textViewMonsterTextEn.visibility = View.VISIBLE
            binding.textViewMonsterTextJp.visibility = View.INVISIBLE

            binding.imageViewAttribute.setImageResource(R.drawable.attribute_dark_en)

            nowTextSize = 11
        }
    }

    /**
     * 1 loads into the main illustration, any other value into the pendulum one. Glide loads
     * asynchronously, so the image appears after this returns.
     */
    private fun setImage(uri: Uri, frameNotFrame: Int) {
        if (frameNotFrame == 1) {
            Glide.with(this)
                .load(uri)
                .into(binding.imageViewMain)
        } else {
            Glide.with(this)
                .load(uri)
                .into(binding.imageViewMain2)
        }
    }

    /**
     * Shows the first level − 1 of eleven star views, the ones named 2 to 12. Example: level 4
     * makes indices 0–2 VISIBLE and the other eight INVISIBLE; level 1 shows none and 12 or more
     * shows all eleven. "level" picks the level row; any other type string, such as "rank", picks
     * the Xyz row.
     */
    fun setLevelVisibility(level: Int, type: String) {
        val levels = listOf(
            binding.level2,binding.level3,binding.level4,binding.level5,binding.level6,
            binding.level7,binding.level8,binding.level9,binding.level10,binding.level11,
            binding.level12
        )
        val xyz = listOf(
            binding.level2Xyz,binding.level3Xyz,binding.level4Xyz,binding.level5Xyz,
            binding.level6Xyz,binding.level7Xyz,binding.level8Xyz,binding.level9Xyz,
            binding.level10Xyz,binding.level11Xyz,binding.level12Xyz
        )

        val levelForIteration = when(type) {
            "level" -> levels
            else -> xyz
        }

        levelForIteration.forEachIndexed { index, imageView ->
            imageView.visibility = if (index < level - 1) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setMonsterAttribute() {
        // Builds the drawable name from the attribute and a locale suffix, e.g. "fire" on ja_JP
        // gives "fire_jp". getIdentifier returns 0 for a missing name, and setImageResource(0)
        // then clears the icon. An attribute outside the seven listed leaves the icon unchanged.
        val langSuffix = when (currentLocale) {
            "ko_KR" -> ""
            "ja_JP" -> "_jp"
            else -> "_en"
        }

        val attributeString = when (attributeForSave) {
            "divine", "dark", "fire", "wind", "earth", "light", "water" -> "$attributeForSave$langSuffix"
            else -> null
        }

        attributeString?.let {
            val attributeRes = resources.getIdentifier(it, "drawable", packageName)
            binding.imageViewAttribute.setImageResource(attributeRes)
        }
    }

    fun setSpellTypeImage(argSpellType: String) {

        // Reads the locale from the configuration again instead of using currentLocale. Only exact
        // "ja_JP" uses the Japanese icon view.
        val japaneseLanguageFlag =
            resources.configuration.locales.get(0).toString() == "ja_JP"
        val imageViewApply = if (japaneseLanguageFlag) binding.imageViewSpellTypeJp else binding.imageViewSpellType
        val imageViewRevoke = if (japaneseLanguageFlag) binding.imageViewSpellType else binding.imageViewSpellTypeJp

        imageViewApply.visibility = View.VISIBLE
        imageViewApply.setImageResource(getSpellTypeDrawableResource(argSpellType))
        // GONE removes the unused icon from layout so it takes no space.
        imageViewRevoke.visibility = View.GONE
    }

    private fun setStatusBarColor() {
        // Lets the window draw behind a transparent status bar and sets the background drawable,
        // so that drawable shows under the status bar.
        val w: Window = window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val image = ContextCompat.getDrawable(this, R.drawable.sub_background)
        w.statusBarColor = Color.TRANSPARENT
        w.setBackgroundDrawable(image)
    }

    private fun setTextViewProperties(fontId: Int?, shader: Shader?) {
        // Applies one name style to all four name views. A shader switches them to a software
        // layer and null switches back to none. fontId is passed on as a colour resource; null
        // leaves the current text colour. Callers run applyLayerTypeAndFilter afterwards, so the
        // name effect decides the final layer type.
        listOf(binding.textViewName, binding.textViewName2, binding.textViewNameEn, binding.textViewNameJp).forEach { textView ->
            textView.apply {

                setLayerType(if (shader != null) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE, null)
                paint.shader = shader

                fontId?.let {
                    EditorHelpers.setTextColor(this@MainActivity, it, textView)
                }
            }
        }
    }

    private fun showAd() {

        // With ads removed nothing shows. Without a loaded interstitial the call does nothing, and
        // the countdown in the frame setters has already been reset.
        if (isRemoveAd) return

        mInterstitialAd?.let {
            mInterstitialAd?.show(this)
        }
    }



    private fun showMonsterTextAutoOrManual() {
        // "manual" hides the three auto-size views and shows the current locale's fixed-size view.
        // Any other value does the reverse. Exact "ko_KR" and "ja_JP" pick their views; every
        // other locale gets the English one.
        if (autoSizeOrManual == "manual") {
            binding.textViewMonsterText.visibility = View.INVISIBLE
            binding.textViewMonsterTextEn.visibility = View.INVISIBLE
            binding.textViewMonsterTextJp.visibility = View.INVISIBLE
            if (currentLocale == "ko_KR") {
                binding.textViewMonsterTextManual.visibility = View.VISIBLE
                binding.textViewMonsterTextEnManual.visibility = View.INVISIBLE
                binding.textViewMonsterTextJpManual.visibility = View.INVISIBLE
            } else if (currentLocale == "ja_JP") {
                binding.textViewMonsterTextManual.visibility = View.INVISIBLE
                binding.textViewMonsterTextEnManual.visibility = View.INVISIBLE
                binding.textViewMonsterTextJpManual.visibility = View.VISIBLE
            } else {
                binding.textViewMonsterTextManual.visibility = View.INVISIBLE
                binding.textViewMonsterTextEnManual.visibility = View.VISIBLE
                binding.textViewMonsterTextJpManual.visibility = View.INVISIBLE
            }
        } else {
            binding.textViewMonsterTextManual.visibility = View.INVISIBLE
            binding.textViewMonsterTextEnManual.visibility = View.INVISIBLE
            binding.textViewMonsterTextJpManual.visibility = View.INVISIBLE
            if (currentLocale == "ko_KR") {
                binding.textViewMonsterText.visibility = View.VISIBLE
                binding.textViewMonsterTextEn.visibility = View.INVISIBLE
                binding.textViewMonsterTextJp.visibility = View.INVISIBLE
            } else if (currentLocale == "ja_JP") {
                binding.textViewMonsterText.visibility = View.INVISIBLE
                binding.textViewMonsterTextEn.visibility = View.INVISIBLE
                binding.textViewMonsterTextJp.visibility = View.VISIBLE
            } else {
                binding.textViewMonsterText.visibility = View.INVISIBLE
                binding.textViewMonsterTextEn.visibility = View.VISIBLE
                binding.textViewMonsterTextJp.visibility = View.INVISIBLE
            }
        }
    }



    /**
     * Gates saving behind a rewarded ad. When one is loaded, the reward callback saves, records
     * the profile and, while reviewNum is 0, opens the review dialog. Otherwise the online misses
     * are counted, and the third saves without an ad. Example: taps 1 and 2 show the loading
     * toast, tap 3 saves and resets the count. Offline misses only toast. Each miss schedules a
     * new load.
     */
    private fun showRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd?.show(this) { _ ->
                imgSaveOnClick()

                addCardProfile()

                if (reviewNum == 0) {
                    dialogReview?.setTempReviewNum(reviewNum)
                    dialogReview?.show()
                }
            }
        } else {
            if (isNetworkAvailable(this)) {
                // Counted only while online, so an offline user can never reach the third-miss
                // save.
                adLoadFailCount++
                if (adLoadFailCount >= 3) {
                    adLoadFailCount = 0
                    // The no-ad path skips the review dialog.
                    imgSaveOnClick()
                    addCardProfile()
                } else {
                    // Ad is still loading
                    Toast.makeText(
                        applicationContext,
                        R.string.ad_is_loading,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else {
                // Ad is still loading
                Toast.makeText(
                    applicationContext,
                    R.string.ad_is_loading,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // Retries the load 2 s later on the main looper. Repeated taps schedule one retry
            // each.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                loadRewardedAd()
            }, 2000)
        }
    }

    /**
     * Launched on a scope that belongs to no lifecycle, so the insert continues even if the
     * activity finishes meanwhile.
     */
    fun addCardProfile() {
        // The insert runs on the IO dispatcher to keep the database write off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Stores the card that was just saved as a profile in the local database
            SaveCardProfileCoroutine(this@MainActivity).saveCardProfile()
        }
    }

    /**
     * Shrinks the card to 80 % when the reset button's bottom is below the card frame's top.
     * Example: top 300 and bottom 320 give 320 > 300, so both scales become 0.8. Scaling only
     * changes drawing, not the layout bounds, so it runs once after the first layout.
     */
    fun cardScaleCheck() {
        val y1 = binding.frame1.top
        val y2 = binding.btnDataReset.bottom
        if (y2 > y1) {
            binding.frame1.scaleX = 0.8F
            binding.frame1.scaleY = 0.8F
        }
    }

    /**
     * Removes every "AS…" key that recoveryAutoSave reads and leaves reviewNum and nowLanguage. It
     * then starts a new MainActivity and finishes this one, so the new instance builds with the
     * onCreate defaults.
     */
    fun deleteAutoSaveData() {

        pref.edit().remove("ASCardName").apply()
        pref.edit().remove("ASNameEffect").apply()
        pref.edit().remove("ASNameColor").apply()
        pref.edit().remove("ASNameFontNum").apply()
        pref.edit().remove("ASAutoSizeOrManual").apply()
        pref.edit().remove("ASMonsterText").apply()
        pref.edit().remove("ASTextSize").apply()
        pref.edit().remove("ASTextSizeFloat").apply()
        pref.edit().remove("ASItalic").apply()
        pref.edit().remove("ASPendulumText").apply()
        pref.edit().remove("ASMonsterType").apply()
        pref.edit().remove("ASAtk").apply()

        pref.edit().remove("ASQuestionMarkOnOffAtk").apply()
        pref.edit().remove("ASDef").apply()
        pref.edit().remove("ASQuestionMarkOnOffDef").apply()

        pref.edit().remove("ASLinkPoint").apply()
        pref.edit().remove("ASPendulumPoint").apply()


        pref.edit().remove("ASSerial").apply()
        pref.edit().remove("ASSerialIsChecked").apply()
        pref.edit().remove("ASID").apply()
        pref.edit().remove("ASIDIsChecked").apply()
        pref.edit().remove("ASFirst").apply()
        pref.edit().remove("ASEditionType").apply()
        pref.edit().remove("ASCreator").apply()
        pref.edit().remove("ASCreatorType").apply()


        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * True when the active network reports internet capability. A missing network or missing
     * capabilities give false. Reading the active network needs the ACCESS_NETWORK_STATE
     * permission.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = manager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities =
            manager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Requests one interstitial; InterstitialLoadCallback receives the result.
     */
    fun loadAd() {
        val request = AdRequest.Builder().build()
        // The loaded interstitial is kept for showAd. A failure is not retried here.
        InterstitialAd.load(this, "<INTERSTITIAL_AD_UNIT_ID>", request, InterstitialLoadCallback(this))
    }

    /**
     * Requests one rewarded ad. RewardedAdLoadListener receives the result, which sets what
     * showRewardedAd checks.
     */
    fun loadRewardedAd() {
        Log.d("test load ad", "adLoadCount: $adLoadCount")
        val request = AdRequest.Builder().build()
        RewardedAd.load(this, "<REWARDED_AD_UNIT_ID>", request, RewardedAdLoadListener(this))
    }

    /**
     * Asks the store for update info. When an update is available and flexible updates are
     * allowed, it shows a toast, listens for the download and starts the flexible flow with
     * UPDATE_REQUEST_CODE. That result code makes onActivityResult keep the editor open. A
     * finished download opens showDialogUpdate.
     */
    private fun updateCheck(){
        val appUpdateManager = AppUpdateManagerFactory.create(this)


        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE  // 업데이트 권장
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) { // 유연한 업데이트 가능
                /*
                AppUpdateType.IMMEDIATE -> 즉시 업데이트
                앱을 사용하기 위해 업데이트를 해야만 사용할 수 있다.
                AppUpdateType.FLEXIBLE -> 유연한 업데이트
                업데이트 가능한 상태임을 표시하고, 사용자가 강제로 업데이트 하게 하지는 않는다.
                 */
                 Toast.makeText(this, getString(R.string.new_update_is_available), Toast.LENGTH_SHORT).show()
                appUpdateManager.registerListener(InstallStateUpdatedListener {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        showDialogUpdate()
                    } else if(it.installStatus() == InstallStatus.INSTALLED) {
                        appUpdateManager.unregisterListener(InstallStateUpdatedListener { })
                    }
                })
                appUpdateManager.startUpdateFlowForResult( // 업데이트 창을 띄운다
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    Constants.UPDATE_REQUEST_CODE
                )
            }
        }
    }


    // 다운로드가 끝난 업데이트를 설치할지 묻는다
    private fun showDialogUpdate() {
        // The positive button calls completeUpdate, which installs the downloaded update and
        // restarts the app; cancelling only closes the dialog.
        AlertDialog.Builder(this).setTitle(R.string.update_title).setMessage(R.string.update_text)
            .setPositiveButton(R.string.update_title) { _, _ -> AppUpdateManagerFactory.create(this).completeUpdate() }
            .setNegativeButton(R.string.update_cancel, null).show()
    }

    /**
     * Routes every result this screen starts. A stored card comes back with result code 102, a
     * picked image goes to the cropper, and a finished crop goes to the card. The flexible update's
     * result leaves the editor open; any other request code not listed here closes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 카드리스트에서 선택한 카드정보를 읽어오는 부분
        if (requestCode == SUBACTIITY_REQUEST_CODE) {
            // Result code 102 means a card was chosen. A missing or −1 "returnID" stops here
            // without changing the screen.
            if (resultCode == 102) {
                val integer = intent?.getIntExtra("returnID", -1)
                if (integer != null && integer == -1) return
                // Reads the stored card by id synchronously on the main thread.
                val card = carddb!!.cardProfileDao().getCard(integer!!)
                //가변언어 관련정보
                langForSave = card.language
                //카드종류 관련정보
                nowCardFrame = card.cardFrame
                // The frame goes first because each frame setter resets visibility, constraints
                // and small-print colours and may change nowNameColor; the stored name colour
                // applied later wins. Loading a card also ticks the ad countdown and may show an
                // interstitial. An unknown key changes no layout but stays in nowCardFrame.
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
                        // token_nostats goes through setMagicTrap, which hides all monster stats.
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
                // All four name views get the same text; the locale and font rules decide which
                // one is seen.
                binding.textViewName.setText(card.cardName)
                binding.textViewName2.setText(card.cardName)
                binding.textViewNameEn.setText(card.cardName)
                binding.textViewNameJp.setText(card.cardName)
                // Applied after the frame setter, so the stored colour replaces any colour the
                // setter forced.
                nowNameColor = card.cardNameColor
                when (nowNameColor) {
                    "black" -> setTextViewProperties(R.color.black, null)
                    "emerald" -> setTextViewProperties(R.color.emerald, null)
                    "purple" -> setTextViewProperties(R.color.purple, null)
                    "blue" -> setTextViewProperties(R.color.blue, null)
                    "red" -> setTextViewProperties(R.color.red, null)
                    "gold" -> setTextViewProperties(R.color.gold, null)
                    "white" -> setTextViewProperties(R.color.white, null)
                    "secret" -> {
                        // The secret colours paint the name with a repeating bitmap shader instead
                        // of a colour resource.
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
                // Emboss direction, ambient, specular and blur radius give "up" a raised and
                // "down" a sunken look; "nomal" removes the filter.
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
                    // Only the Korean locale has two name fonts; other locales keep the visibility
                    // setBasicCard gave them.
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
                // Restores the stored per-language name scales; the autosave path resets them to 1
                // in setCardName.
                scaleX = card.cardNameScaleX
                binding.textViewName.textScaleX = card.cardNameScaleX
                binding.textViewName2.textScaleX = card.cardNameScaleX
                scaleXEn = card.cardNameScaleXEn
                binding.textViewNameEn.textScaleX = card.cardNameScaleXEn
                scaleXJp = card.cardNameScaleXJp
                binding.textViewNameJp.textScaleX = card.cardNameScaleXJp

// 속성 및 스펠트랩타입 관련
                attributeForSave = card.attribute
                // Needs attributeForSave set on the line above, since it builds the icon name from
                // that field.
                setMonsterAttribute()
                spellTypeForSave = card.spellType
                // Subtype icons are shown only for spell and trap. "nomal" hides both icon views;
                // a value outside the listed seven leaves them as they are.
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
                // Both rows are filled whatever the frame; the frame setter already decided which
                // row is visible.
                setLevelVisibility(levelForSave, "level")
                rankForSave = card.rank
                setLevelVisibility(rankForSave, "rank")
//링크 표시관련
                if (nowCardFrame == "link") {
                    // Arrow flags are restored only for link cards. Other frames keep the flags
                    // they already had.
                    linkAllow1 = card.linkAllow1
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
                // Stored auto-size maximum, used just below as the upper bound of the 5 dp range.
                nowTextSize = card.textSize
                if (card.textSizeFloat != null) textSizeFloat = card.textSizeFloat
                nowItalic = card.Italic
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
                // This path uses a 5 dp minimum, while setMonsterText uses 4, so a stored textSize
                // must be above 5 here.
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
                // Only the English monster text switches typeface for italics.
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
                pendulumTextSizeFS = card.pendulumTextSize
                // A null stored pendulum text leaves the pendulum views with their current text.
                if (pendulumTextFS != null) {
                    binding.tvPendulumText.text = pendulumTextFS
                    binding.tvPendulumTextEn.text = pendulumTextFS
                    binding.tvPendulumTextJp.text = pendulumTextFS
                }
//공수관련
                atkForSave = card.atk
                binding.textViewAttack.setText(atkForSave)
                // Cards saved without this field count as "off".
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
                // Scale numbers show only for the six pendulum frames.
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
                // Only exact "ON" or "OFF" changes the edition layout.
                if (first == "ON") binding.layoutEdition.visibility = View.VISIBLE else if (first == "OFF") binding.layoutEdition.visibility = View.INVISIBLE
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
                creator = card.Creator
                if (creator == "ON") binding.layoutCreator.visibility = View.VISIBLE else if (creator == "OFF") binding.layoutCreator.visibility = View.INVISIBLE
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
                if (serialIsChecked == "ON") binding.textViewSerial.visibility = View.VISIBLE else if (serialIsChecked == "OFF") binding.textViewSerial.visibility = View.INVISIBLE
                serialNumberForSave = card.serialNumber
                binding.textViewSerial.setText(serialNumberForSave)
//id 관련
                idIsChecked = card.idIsChecked
                // Pendulum frames show the ID in textViewCardID2, all others in textViewCardID.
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
                // Runs after the frame and images, because foils 2 and 3 pick the view by
                // nowCardFrame and snapshot the loaded illustration.
                setFoil(nowFoilForSave)
//goldRare관련부분
                if (card.goldRare != null) {
                    goldRare = card.goldRare
                    updateGoldRareImage()
                }
            }
        } else if (requestCode == REQUEST_IMAGE_1) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val source = intent.data
                    // A picked main image is cropped square.
                    if (source != null) launchImageCrop(source, 1)
                }
            }
        } else if (requestCode == REQUEST_IMAGE_2) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val source = intent.data
                    // A picked pendulum image is cropped at 17:16.
                    if (source != null) launchImageCrop(source, 2)
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // The target view follows the current frame, not the request that started the
                // pick, so a frame change during picking redirects the image.
                val imageUri_resultUri = UCrop.getOutput(intent!!)
                if (nowCardFrame != "pendulum" && nowCardFrame != "pendulum_nomal" && nowCardFrame != "pendulum_fusion" && nowCardFrame != "pendulum_synchro" && nowCardFrame != "pendulum_xyz" && nowCardFrame != "pendulum_ritual") {
                    setImage(imageUri_resultUri!!, 1)
                } else {
                    setImage(imageUri_resultUri!!, 2)
                }
            }
        } else if (requestCode == Constants.UPDATE_REQUEST_CODE) {
            // 업데이트 결과는 편집 화면을 유지한다
        } else {
            // Request codes not handled above, including the permission-style code 1 if it ever
            // came back here, close the screen.
            finish()
        }
    }


    /**
     * Copies cardNameForSave into all four name views. It chooses the Korean font view by
     * cardNameFontNum under "ko_KR" and hides both Korean views in other locales. It then
     * reapplies the name colour and effect. Colour goes before effect so the emboss effect has the
     * last say on the layer type. An unknown colour or effect key changes nothing.
     */
    fun setCardName() {
        binding.textViewName.text = cardNameForSave
        binding.textViewName2.text = cardNameForSave
        binding.textViewNameEn.text = cardNameForSave
        binding.textViewNameJp.text = cardNameForSave
        if (currentLocale == "ko_KR") {
            when (cardNameFontNum) {
                "1" -> {
                    binding.textViewName.visibility = View.VISIBLE
                    binding.textViewName2.visibility = View.INVISIBLE
                }

                "2" -> {
                    binding.textViewName.visibility = View.INVISIBLE
                    binding.textViewName2.visibility = View.VISIBLE
                }
            }
        } else {
            // Only the Korean views are hidden here; setBasicCard made the English or Japanese
            // view visible.
            binding.textViewName.visibility = View.INVISIBLE
            binding.textViewName2.visibility = View.INVISIBLE
        }
        // Plain colours pass a colour resource id, the secret colours a repeating bitmap shader
        when (nowNameColor) {
            "emerald" -> setTextViewProperties(R.color.emerald, null)

            "purple" -> setTextViewProperties(R.color.purple, null)

            "secret" -> {
                val tmp_shader = BitmapShader(
                    BitmapFactory.decodeResource(resources, R.drawable.shader_secret_ver2),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                setTextViewProperties(null, tmp_shader)
            }

            "red" -> setTextViewProperties(R.color.red, null)

            "blue" -> setTextViewProperties(R.color.blue, null)

            "gold" -> setTextViewProperties(R.color.gold, null)

            "black" -> setTextViewProperties(R.color.black, null)

            "white" -> setTextViewProperties(R.color.white, null)

            "secret2" -> {
                val tmp_shader2 = BitmapShader(
                    BitmapFactory.decodeResource(resources, R.drawable.shader_secret_2),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                setTextViewProperties(null, tmp_shader2)
            }
        }
        when (nowNameEffect) {
            "nomal" -> {
                applyLayerTypeAndFilter(View.LAYER_TYPE_NONE, null)
            }

            "up" -> {
                val direction0 = floatArrayOf(0.1f, 0.1f, 0.1f)
                applyLayerTypeAndFilter(
                    View.LAYER_TYPE_SOFTWARE,
                    EmbossMaskFilter(direction0, 0.2f, 3f, 1f)
                )
            }

            "down" -> {
                val direction1 = floatArrayOf(-0.5f, -0.5f, 0.1f)
                applyLayerTypeAndFilter(
                    View.LAYER_TYPE_SOFTWARE,
                    EmbossMaskFilter(direction1, 0.13f, 0.1f, 1f)
                )
            }
        }
        // Every name scale goes back to 1 on each call, including the autosave restore.
        scaleX = 1.0f
        binding.textViewName.textScaleX = scaleX
        scaleX = 1.0f
        binding.textViewName2.textScaleX = scaleX
        scaleXEn = 1.0f
        binding.textViewNameEn.textScaleX = scaleXEn
        scaleXJp = 1.0f
        binding.textViewNameJp.textScaleX = scaleXJp
    }

    /**
     * Applies foil 0–5. 0 clears every foil view and 1 shows the plain foil overlay. 2 and 3 build
     * a blended bitmap into the basic or pendulum view, matching nowCardFrame. 4 and 5 show the
     * secret overlays only with ads removed; otherwise they drop nowFoilForSave back to 0 and show
     * nothing. Any other number leaves the views unchanged.
     */
    fun setFoil(foilNum: Int) {
        when (foilNum) {
            0 -> {
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
            }

            1 -> {
                binding.ivFoil.setImageResource(R.drawable.foil1)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
            }

            2 -> {
                binding.ivFoil.setImageResource(0)
                if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual") {
                    // ProcessingBitmapPen snapshots views, so the pendulum illustration must be
                    // laid out and loaded by now.
                    binding.ivFoilPendulum.setImageBitmap(ProcessingBitmapPen(foilNum))
                    binding.ivFoilBasic.setImageResource(0)
                } else {
                    // Style 2 or 3 without the pendulum frame blends over the main illustration,
                    // and the pendulum overlay is cleared.
                    binding.ivFoilBasic.setImageBitmap(ProcessingBitmap(foilNum))
                    binding.ivFoilPendulum.setImageResource(0)
                }
            }

            3 -> {
                binding.ivFoil.setImageResource(0)
                if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual") {
                    binding.ivFoilPendulum.setImageBitmap(ProcessingBitmapPen(foilNum))
                    binding.ivFoilBasic.setImageResource(0)
                } else {
                    binding.ivFoilBasic.setImageBitmap(ProcessingBitmap(foilNum))
                    binding.ivFoilPendulum.setImageResource(0)
                }
            }

            4 -> {
                //Secret
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
                if (isRemoveAd) {
                    binding.ivFoil.setImageResource(R.drawable.foilsec1)
                } else {
                    // Writing 0 back means a locked secret foil is never saved or autosaved.
                    nowFoilForSave = 0
                }
            }

            5 -> {
                //Secret2
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
                if (isRemoveAd) {
                    binding.ivFoil.setImageResource(R.drawable.foilsec2)
                } else {
                    nowFoilForSave = 0
                }
            }
        }
    }


    // 1: monster text only, 2: pendulum text only, otherwise monster text plus the saved pendulum text
    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    fun setMonsterText(textTPassed: Int) {

        // Modes 1 and 2 update one text only, while other values restore both. In mode 0 the
        // pendulum views take pendulumTextFS only when "ASPendulumText" exists, so a fresh start
        // keeps the layout's pendulum text.
        if (textTPassed != 1 && textTPassed != 2) {
            binding.textViewMonsterText.text = monsterTextForSave
            binding.textViewMonsterTextEn.text = monsterTextForSave
            binding.textViewMonsterTextJp.text = monsterTextForSave

            binding.textViewMonsterTextManual.text = monsterTextForSave
            binding.textViewMonsterTextEnManual.text = monsterTextForSave
            binding.textViewMonsterTextJpManual.text = monsterTextForSave

            showMonsterTextAutoOrManual()

            // Auto-size runs from 4 dp up to nowTextSize in 1 dp steps, since unit 1 is
            // COMPLEX_UNIT_DIP. Android rejects a maximum that is not above the minimum, so
            // nowTextSize must exceed 4.
            binding.textViewMonsterText.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextEn.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )
            binding.textViewMonsterTextJp.setAutoSizeTextTypeUniformWithConfiguration(
                4, nowTextSize, 1, 1
            )

            // The manual views take a fixed size; textSizeFloat must be non-null because of the
            // !!.
            binding.textViewMonsterTextManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextEnManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )
            binding.textViewMonsterTextJpManual.setTextSize(
                COMPLEX_UNIT_DIP, textSizeFloat!!
            )

            // synolog08 serves italics and synolog01 regular text, and only on the English view.
            if (nowItalic) {
                binding.textViewMonsterTextEn.typeface = ResourcesCompat.getFont(applicationContext, R.font.synolog08)
            } else {
                binding.textViewMonsterTextEn.typeface = ResourcesCompat.getFont(applicationContext, R.font.synolog01)
            }

            if (pref.contains("ASPendulumText")) {
                binding.tvPendulumText.text = pendulumTextFS
                binding.tvPendulumTextEn.text = pendulumTextFS
                binding.tvPendulumTextJp.text = pendulumTextFS

            }
        } else if (textTPassed == 1) {
            // Mode 1 repeats the monster-text part of mode 0 without touching the pendulum views.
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
                binding.textViewMonsterTextEn.typeface = ResourcesCompat.getFont(applicationContext, R.font.synolog08)
            } else {
                binding.textViewMonsterTextEn.typeface = ResourcesCompat.getFont(applicationContext, R.font.synolog01)
            }

        } else if (textTPassed == 2) {
            // Mode 2 writes the pendulum text to all three language views; a null pendulumTextFS
            // empties them.
            binding.tvPendulumText.text = pendulumTextFS
            binding.tvPendulumTextEn.text = pendulumTextFS
            binding.tvPendulumTextJp.text = pendulumTextFS
        }

    }

    /**
     * Writes the type line to all three language views; visibility stays as the frame setters left
     * it.
     */
    @SuppressLint("SetTextI18n")
    fun setMonsterType() {
        binding.textViewType.text = monsterTypeForSave
        binding.textViewTypeEn.text = monsterTypeForSave
        binding.textViewTypeJp.text = monsterTypeForSave
    }

    /**
     * Pushes serial, ID, edition and creator state into the views. Only exact "ON" or "OFF" and
     * the known edition and creator keys change visibility, and pendulum frames use the second ID
     * view. Both ID views get the text here.
     */
    fun setOthers() {
        binding.textViewSerial.text = serialNumberForSave

        if (serialIsChecked == "ON") binding.textViewSerial.visibility = View.VISIBLE
        else if (serialIsChecked == "OFF") binding.textViewSerial.visibility = View.INVISIBLE

        binding.textViewCardID.text = idForSave
        binding.textViewCardID2.text = idForSave

        if (idIsChecked == "ON") {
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

        if (creatorType == "1996") {
            binding.imageViewCreator.visibility = View.VISIBLE
            binding.imageViewCreator2.visibility = View.GONE
        } else if (creatorType == "2020") {
            binding.imageViewCreator.visibility = View.GONE
            binding.imageViewCreator2.visibility = View.VISIBLE
        }

    }



    /**
     * Switches to a regular monster layout with the main illustration, level stars, ATK/DEF and
     * the locale's type line. Pendulum, spell-type, Xyz and link views are hidden. The text bottom
     * goes to guideline28 and the ID end to guideline8, and the small print turns black. A white
     * name with the "nomal" effect turns black. Ends with the ad countdown.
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

            // Regular frames use the first ID view; the second only serves pendulum frames.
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

            // Cloning copies every current constraint, so only the connections changed here move.
            // The margins 10 and 5 are pixels.
            var set: ConstraintSet = ConstraintSet()
            set.clone(constraintLayout)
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

            EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewSerial)
            EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewCardID)
            EditorHelpers.tint(this@MainActivity, R.color.black, imageViewFirst.drawable)
            EditorHelpers.tint(this@MainActivity, R.color.black, imageViewCreator.drawable)
            EditorHelpers.tint(this@MainActivity, R.color.black, imageViewCreator2.drawable)
            EditorHelpers.tint(this@MainActivity, R.color.black, imageViewLimited.drawable)
            // Set before the colour check and the ad, so later code sees the new frame.
            nowCardFrame = nowCard

            // White names on the light frames switch to black only with the "nomal" effect;
            // embossed white names keep their colour.
            if (nowNameColor == "white") {
                if (nowNameEffect == "nomal" ) {
                    EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewName)
                    EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewName2)
                    EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewNameEn)
                    EditorHelpers.setTextColor(this@MainActivity, R.color.black, textViewNameJp)
                    nowNameColor = "black"
                }
            }
            // Same ad countdown as every frame setter; see adNum.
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


    /**
     * Xyz layout: like setMonster, except the rank row replaces the level row and the small print
     * and edition or creator icons turn to whiteF. A black name turns white on the "xyz" frame,
     * and the ad countdown runs afterwards.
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

        if (currentLocale == "ko_KR") {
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
        else if (currentLocale == "ja_JP") {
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


        // Same text and ID anchoring as the regular monster layout.
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        set.connect(binding.textViewMonsterText.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.connect(binding.textViewMonsterTextEn.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.connect(binding.textViewMonsterTextJp.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        set.applyTo(binding.constraintLayout)

        val set2 = ConstraintSet()
        set2.clone(binding.constraintLayout)
        set2.connect(binding.textViewCardID.id, ConstraintSet.END, binding.guideline8.id, ConstraintSet.START, 5)
        set2.applyTo(binding.constraintLayout)

        EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewSerial)
        EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewCardID)
        EditorHelpers.tint(this, R.color.whiteF, binding.imageViewFirst.drawable)
        EditorHelpers.tint(this, R.color.whiteF, binding.imageViewCreator.drawable)
        EditorHelpers.tint(this, R.color.whiteF, binding.imageViewCreator2.drawable)
        EditorHelpers.tint(this, R.color.whiteF, binding.imageViewLimited.drawable)

        nowCardFrame = nowCard
        // Black text would not stand out on the Xyz frame, so the name and nowNameColor flip to
        // white.
        if(nowNameColor == "black" && nowCardFrame == "xyz") {
            EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewName)
            EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewName2)
            EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewNameEn)
            EditorHelpers.setTextColor(this, R.color.whiteF, binding.textViewNameJp)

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




    // 링크몬스터 전환
    fun setLinkMonster(nowCard: String) {
        // Link layout: no DEF and no level or rank rows. The link number shows, and every arrow is
        // reset to INVISIBLE. The toggles only act on VISIBLE or INVISIBLE arrows, while other
        // frames set them GONE, so the arrow buttons work on this frame only. The ID end moves to
        // guideline30 with no margin, the small print uses colorLight, and a black name turns
        // white.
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
        if (currentLocale == "ko_KR") { //한국어
            binding.textViewType!!.visibility = View.VISIBLE
            binding.textViewTypeSub1!!.visibility = View.VISIBLE
            binding.textViewTypeSub2!!.visibility = View.VISIBLE
            binding.textViewTypeEn!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeEnSub2!!.visibility = View.INVISIBLE
            binding.textViewTypeJp!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub1!!.visibility = View.INVISIBLE
            binding.textViewTypeJpSub2!!.visibility = View.INVISIBLE
        } else if (currentLocale == "ja_JP") { //일본어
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
        // The link number replaces the DEF value in the stats line.
        binding.textViewLinkNum!!.visibility = View.VISIBLE

        //11 카드 효과 / 적용
        var constraintSet = ConstraintSet()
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
        // Link cards move the ID to a different guideline than the other frames.
        constraintSet.connect(
            binding.textViewCardID!!.id,
            ConstraintSet.END,
            binding.guideline30!!.id,
            ConstraintSet.START,
            0
        )
        constraintSet.applyTo(binding.constraintLayout)

        //시리얼/카드ID 글씨색 변경
        EditorHelpers.setTextColor(this, R.color.colorLight, binding.textViewSerial!!)
        EditorHelpers.setTextColor(this, R.color.colorLight, binding.textViewCardID!!)


        //글씨 색 변경
        //기본카드 작은 초상화 테두리, 초상화 테두리
        EditorHelpers.tint(this, R.color.colorLight, binding.imageViewFirst!!.drawable)
        EditorHelpers.tint(this, R.color.colorLight, binding.imageViewCreator!!.drawable)
        EditorHelpers.tint(this, R.color.colorLight, binding.imageViewCreator2!!.drawable)
        EditorHelpers.tint(this, R.color.colorLight, binding.imageViewLimited!!.drawable)

        nowCardFrame = nowCard
        // 링크 프레임에서는 검은색 이름을 흰색으로 변경
        if (nowNameColor == "black" && nowCardFrame == "link") {
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewName!!)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewName2!!)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewNameEn!!)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewNameJp!!)
            nowNameColor = "white"
        }


        //--- 광고구현 ---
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

    /**
     * Read access to the private link-point value for the dialog and save classes.
     */
    fun getLinkPointForSave() = linkPointForSave

    /**
     * The value only reaches the card once setAtkDef runs.
     */
    fun setLinkPointForSave(linkPointForSave: String) {
        this.linkPointForSave = linkPointForSave
    }

    /**
     * Pendulum layout: the second illustration and the pendulum foil views show, along with both
     * scales, their buttons and the locale's pendulum text. ID text goes to the second ID view and
     * the small print turns black. "pendulum_xyz" shows the rank row, any other key the level row.
     * Name colour: white with "nomal" turns black except on pendulum_xyz, where black turns white.
     */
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
        if(currentLocale == "ko_KR"){
            binding.tvPendulumText.visibility = View.VISIBLE
            binding.tvPendulumTextEn.visibility = View.INVISIBLE
            binding.tvPendulumTextJp.visibility = View.INVISIBLE
        }else if(currentLocale == "ja_JP"){
            binding.tvPendulumText.visibility = View.INVISIBLE
            // Exact "ja_JP" shows the Japanese pendulum text; any locale that is neither it nor
            // "ko_KR" shows English.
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


        // Only the Xyz pendulum variant uses the rank row.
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

        val constraintSet4 = ConstraintSet()
        constraintSet4.clone(binding.constraintLayout)
        constraintSet4.connect(binding.textViewMonsterText.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.connect(binding.textViewMonsterTextEn.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.connect(binding.textViewMonsterTextJp.id, ConstraintSet.BOTTOM, binding.guideline28.id, ConstraintSet.TOP, 10)
        constraintSet4.applyTo(binding.constraintLayout)

        val constraintSet5 = ConstraintSet()
        constraintSet5.clone(binding.constraintLayout)
        constraintSet5.connect(binding.textViewCardID.id, ConstraintSet.END, binding.guideline8.id, ConstraintSet.START, 5)
        constraintSet5.applyTo(binding.constraintLayout)

        EditorHelpers.setTextColor(this, R.color.black, binding.textViewSerial)
        EditorHelpers.setTextColor(this, R.color.black, binding.textViewCardID)
        EditorHelpers.tint(this, R.color.black, binding.imageViewFirst.drawable)
        EditorHelpers.tint(this, R.color.black, binding.imageViewCreator.drawable)
        EditorHelpers.tint(this, R.color.black, binding.imageViewCreator2.drawable)
        EditorHelpers.tint(this, R.color.black, binding.imageViewLimited.drawable)
        nowCardFrame = nowCard

        // Like setMonster, but an Xyz pendulum keeps a white name, and a black one is switched to
        // white below.
        if(nowNameColor.equals("white") && nowNameEffect.equals("nomal") && !nowCard.equals("pendulum_xyz")){
            EditorHelpers.setTextColor(this, R.color.black, binding.textViewName)
            EditorHelpers.setTextColor(this, R.color.black, binding.textViewName2)
            EditorHelpers.setTextColor(this, R.color.black, binding.textViewNameEn)
            EditorHelpers.setTextColor(this, R.color.black, binding.textViewNameJp)
            nowNameColor = "black"
        }else if(nowCard.equals("pendulum_xyz") && nowNameColor.equals("black")){
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewName)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewName2)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewNameEn)
            EditorHelpers.setTextColor(this, R.color.white, binding.textViewNameJp)
            nowNameColor = "white"
        }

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





    /**
     * Spell, trap and no-stats token layout: ATK/DEF, link number, levels, type lines, attribute
     * and arrows are hidden. The text bottom goes to guidelineStat and the small print turns light
     * brown. Tokens hide the spell labels and turn a white name light brown, tracked as "black".
     * Spell and trap turn a black name white and show the locale's spell labels, with line one set
     * to the spell or trap title. Any other key only gets the shared part.
     */
    fun setMagicTrap(nowCard: String) {

        //Screen Set
        binding.imageViewMain.setVisibility(View.VISIBLE)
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
        // Set early because the branches below read nowCardFrame.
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

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        // Anchoring to guidelineStat instead of guideline28 changes where the effect text ends,
        // since these frames have no stats line.
        constraintSet.connect(binding.textViewMonsterText.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.connect(binding.textViewMonsterTextEn.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.connect(binding.textViewMonsterTextJp.getId(), ConstraintSet.BOTTOM,
            binding.guidelineStat.getId(), ConstraintSet.TOP, 10)
        constraintSet.applyTo(binding.constraintLayout)
        val constraintSet2 = ConstraintSet()
        constraintSet2.clone(binding.constraintLayout)

        constraintSet2.connect(binding.textViewCardID.getId(), ConstraintSet.END,
            binding.guideline8.getId(), ConstraintSet.START, 5)
        constraintSet2.applyTo(binding.constraintLayout)

        //Color Switch
        EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewSerial)
        EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewCardID)
        EditorHelpers.tint(this, R.color.text_light_brown, binding.imageViewFirst.getDrawable())
        EditorHelpers.tint(this, R.color.text_light_brown, binding.imageViewCreator.getDrawable())
        EditorHelpers.tint(this, R.color.text_light_brown, binding.imageViewCreator2.getDrawable())
        EditorHelpers.tint(this, R.color.text_light_brown, binding.imageViewLimited.getDrawable())

        //Set cardName color
        if (nowCardFrame == "token_nostats") {

            //Screen Set
            binding.textViewSpellType1.setVisibility(View.GONE)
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
                EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewName)
                EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewName2)
                EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewNameEn)
                EditorHelpers.setTextColor(this, R.color.text_light_brown, binding.textViewNameJp)
                // The light-brown colour is tracked as "black", so later frame switches treat it
                // as the dark name colour.
                nowNameColor = "black"
            }
        } else if (nowCardFrame == "spell" || nowCardFrame == "trap") {

            //Color Set
            if (nowNameColor.equals("black")) {
                EditorHelpers.setTextColor(this, R.color.text_white, binding.textViewName)
                EditorHelpers.setTextColor(this, R.color.text_white, binding.textViewName2)
                EditorHelpers.setTextColor(this, R.color.text_white, binding.textViewNameEn)
                EditorHelpers.setTextColor(this, R.color.text_white, binding.textViewNameJp)
                nowNameColor = "white"
            }

            //Set Spell&TrapType's Visibility
            if (currentLocale.equals("ko_KR")) {

                //Screen Set
                binding.textViewSpellType1.setVisibility(View.VISIBLE)
                binding.textViewSpellType2.setVisibility(View.VISIBLE)
                binding.textViewSpellType3.setVisibility(View.VISIBLE)
                binding.textViewSpellTypeEn1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeEn3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp1.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp2.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp3.setVisibility(View.INVISIBLE)
                binding.textViewSpellTypeJp4.setVisibility(View.INVISIBLE)
            } else if (currentLocale.equals("ja_JP")) {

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
                // Only the first label changes between spell and trap; the subtype icon is set
                // separately through setSpellTypeImage.
                binding.textViewSpellType1.setText(R.string.spellType)
                binding.textViewSpellTypeEn1.setText(R.string.spellType)
                binding.textViewSpellTypeJp1.setText(R.string.spellType)
            } else if (nowCard == "trap") {
                binding.textViewSpellType1.setText(R.string.trapType)
                binding.textViewSpellTypeEn1.setText(R.string.trapType)
                binding.textViewSpellTypeJp1.setText(R.string.trapType)
            }
        }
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


    /**
     * Static entry points that the separate listener and router classes call. Each one receives
     * the activity or dialog explicitly because these helpers hold no state of their own.
     */
    companion object {

        @JvmStatic fun openCardNameDialog(dialogMonsterName: MonsterNameDialog, activity: MainActivity, view: View) {
            // The current text is taken from textViewName; setCardName writes the same text into
            // all four name views, so it matches every locale.
            dialogMonsterName.setNowLangIsKr(activity.currentLocale == "ko_KR")
            dialogMonsterName.setNowNameFont(activity.cardNameFontNum)
            dialogMonsterName.setText(activity.binding.textViewName.text.toString())
            dialogMonsterName.setNowColor(activity.nowNameColor)
            dialogMonsterName.setNowTextEffect(activity.nowNameEffect)
            dialogMonsterName.show()
            dialogMonsterName.setData()
        }


        @JvmStatic fun openFrames(dialogFrames: CardFrameDialog, activity: MainActivity, view: View) {
            // The ad-removal flag is passed before show so the dialog knows whether the locked
            // frames are allowed.
            dialogFrames.setRemoveAd(activity.isRemoveAd)
            dialogFrames.show()
            dialogFrames.clickBackButton()
        }

        private fun openAttribute(dialogAttribute: AttributePickerDialog, view: View) {
            dialogAttribute.show()
        }


        /**
         * Flips one arrow between VISIBLE and INVISIBLE and keeps linkAllow1 in step. A GONE
         * arrow, as on every frame except link, is left untouched, so the flag cannot change off
         * the link frame. toggleLink2–toggleLink9 repeat this for their own arrows.
         */
        private fun toggleLink1(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink1.isVisible) {
                activity.binding.imageViewLink1.visibility = View.INVISIBLE
                activity.linkAllow1 = false
            } else if (activity.binding.imageViewLink1.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink1.visibility = View.VISIBLE
                activity.linkAllow1 = true
            }
        }

        private fun toggleLink2(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink2.isVisible) {
                activity.binding.imageViewLink2.visibility = View.INVISIBLE
                activity.linkAllow2 = false
            } else if (activity.binding.imageViewLink2.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink2.visibility = View.VISIBLE
                activity.linkAllow2 = true
            }
        }

        private fun toggleLink3(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink3.isVisible) {
                activity.binding.imageViewLink3.visibility = View.INVISIBLE
                activity.linkAllow3 = false
            } else if (activity.binding.imageViewLink3.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink3.visibility = View.VISIBLE
                activity.linkAllow3 = true
            }
        }

        private fun toggleLink4(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink4.isVisible) {
                activity.binding.imageViewLink4.visibility = View.INVISIBLE
                activity.linkAllow4 = false
            } else if (activity.binding.imageViewLink4.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink4.visibility = View.VISIBLE
                activity.linkAllow4 = true
            }
        }

        private fun toggleLink6(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink6.isVisible) {
                activity.binding.imageViewLink6.visibility = View.INVISIBLE
                activity.linkAllow6 = false
            } else if (activity.binding.imageViewLink6.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink6.visibility = View.VISIBLE
                activity.linkAllow6 = true
            }
        }

        private fun toggleLink7(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink7.isVisible) {
                activity.binding.imageViewLink7.visibility = View.INVISIBLE
                activity.linkAllow7 = false
            } else if (activity.binding.imageViewLink7.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink7.visibility = View.VISIBLE
                activity.linkAllow7 = true
            }
        }

        private fun toggleLink8(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink8.isVisible) {
                activity.binding.imageViewLink8.visibility = View.INVISIBLE
                activity.linkAllow8 = false
            } else if (activity.binding.imageViewLink8.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink8.visibility = View.VISIBLE
                activity.linkAllow8 = true
            }
        }

        private fun toggleLink9(activity: MainActivity, view: View) {
            if (activity.binding.imageViewLink9.isVisible) {
                activity.binding.imageViewLink9.visibility = View.INVISIBLE
                activity.linkAllow9 = false
            } else if (activity.binding.imageViewLink9.visibility == View.INVISIBLE) {
                activity.binding.imageViewLink9.visibility = View.VISIBLE
                activity.linkAllow9 = true
            }
        }

        private fun openLinkAtkDef(dialogAtkDef: AtkDefDialog, activity: MainActivity, view: View) {
            // Reuses the ATK/DEF dialog in "link" mode, starting from the number on the card.
            dialogAtkDef.setAtkOrDef("link")
            dialogAtkDef.setInputValue(activity.binding.textViewLinkNum.text.toString())
            dialogAtkDef.show()
            dialogAtkDef.setData()
        }

        @JvmStatic fun onImageOrFoilDialog(dialogImageOrFoil: ImageDialog, activity: MainActivity, view: View) {
            // From Q on the image dialog opens at once. Older versions need both storage
            // permissions, or they ask for them and show a snackbar whose settings action uses
            // listener index 6 when a rationale is due and 7 otherwise.
            if (android.os.Build.VERSION.SDK_INT >=  Build.VERSION_CODES.Q) {
                dialogImageOrFoil.show()
            }else{
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                    Log.d("test permission", "권한 있음")
                    dialogImageOrFoil.show() // 권한이 허용된 상태
                } else {
                    // The snackbar below is built right after this request, so it may show
                    // alongside the system prompt.
                    ActivityCompat.requestPermissions(activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        activity.MY_PERMISSION_ACCESS_ALL)

                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        val snackBar = Snackbar.make(
                            activity.binding.mainLayout,
                            activity.binding.mainLayout.resources.getText(R.string.permission_description),
                            Snackbar.LENGTH_LONG
                        )
                        snackBar.setAction(snackBar.context.getText(R.string.go_to_settings), MainActivityIndexedClickListener(activity, 6))
                        snackBar.show()
                    }else{
                        val snackBar = Snackbar.make(
                            activity.binding.mainLayout,
                            activity.binding.mainLayout.resources.getText(R.string.permission_description),
                            Snackbar.LENGTH_LONG
                        )
                        snackBar.setAction(snackBar.context.getText(R.string.go_to_settings), MainActivityIndexedClickListener(activity, 7))
                        snackBar.show()
                    }
                }
            }
        }

        // 레벨 선택 다이얼로그 열기
        private fun showLevelDialog(dialogLevelNRank: LevelRankDialog) {
            // Mode "level" before show; setImageNTitle runs after show.
            dialogLevelNRank.setLevelOrRank("level")
            dialogLevelNRank.show()
            dialogLevelNRank.setImageNTitle()
        }

        // 랭크 선택 다이얼로그 열기
        private fun showRankDialog(dialogLevelNRank: LevelRankDialog) {
            // Same dialog as the level picker, in "rank" mode.
            dialogLevelNRank.setLevelOrRank("rank")
            dialogLevelNRank.show()
            dialogLevelNRank.setImageNTitle()
        }

        // 마법/함정 타입 다이얼로그 열기
        private fun showSpellTypesDialog(dialogSpellTypes: SpellTypeDialog) {
            dialogSpellTypes.show()
        }

        // Static names the Java click routers call.
        @JvmStatic fun onCreateClick10(activity: MainActivity, view: View) = toggleLink1(activity, view)
        @JvmStatic fun onCreateClick11(activity: MainActivity, view: View) = toggleLink2(activity, view)
        @JvmStatic fun onCreateClick12(activity: MainActivity, view: View) = toggleLink3(activity, view)
        @JvmStatic fun onLink4Click(activity: MainActivity, view: View) = toggleLink4(activity, view)
        @JvmStatic fun onDialogButtonClick(activity: MainActivity, view: View) = toggleLink6(activity, view)
        @JvmStatic fun onCreateClick15(activity: MainActivity, view: View) = toggleLink7(activity, view)
        @JvmStatic fun onCreateClick16(activity: MainActivity, view: View) = toggleLink8(activity, view)
        @JvmStatic fun onCreateClick17(activity: MainActivity, view: View) = toggleLink9(activity, view)
        @JvmStatic fun onCreateClick24(activity: MainActivity, view: View) = activity.openCardBox()
        @JvmStatic fun onPrimaryClick(activity: MainActivity, view: View) = activity.openSettings()
        @JvmStatic fun onCreateClick29(activity: MainActivity, view: View) = activity.openOnlineGallery()
        @JvmStatic fun handleResetClick(activity: MainActivity, view: View) = activity.onResetButtonClicked()
        /**
         * Routes to the system app-details page, as the two routers below it do through their own
         * methods.
         */
        @JvmStatic fun onSaveOkClick(activity: MainActivity, view: View) = activity.openAppDetailsSettings(activity, view)
        @JvmStatic fun onCreateClick19(activity: MainActivity, view: View) = activity.onFirstSettingsActionClicked()
        @JvmStatic fun onImageOrFoilClick(activity: MainActivity, view: View) = activity.onSecondSettingsActionClicked()
        @JvmStatic fun onLinkAtkDefClick(dialog: AtkDefDialog, activity: MainActivity, view: View) = openLinkAtkDef(dialog, activity, view)
        /**
         * Both pendulum scale buttons open the same dialog mode with their own starting value.
         */
        @JvmStatic fun onAtkDefDialogClick(dialog: AtkDefDialog, activity: MainActivity, view: View) = activity.showPendulumNum1Dialog(dialog)
        @JvmStatic fun onCreateClick27(dialog: AtkDefDialog, activity: MainActivity, view: View) = activity.showPendulumNum2Dialog(dialog)
        @JvmStatic fun handleAttackClick(dialog: AtkDefDialog, activity: MainActivity, view: View) = activity.showAtkDialog(dialog)
        @JvmStatic fun onAtkDefClick(dialog: AtkDefDialog, activity: MainActivity, view: View) = activity.showDefDialog(dialog)
        @JvmStatic fun onCreateClick28(activity: MainActivity, dialog: MonsterTextDialog, view: View) = activity.showPendulumTextDialog(dialog)
        /**
         * Routes the monster text button to the locale-aware text dialog opener.
         */
        @JvmStatic fun onCreateClick8(activity: MainActivity, dialog: MonsterTextDialog, view: View) = activity.showMonsterTextDialog(dialog)
        @JvmStatic fun handleLevelClick(dialog: LevelRankDialog, view: View) = showLevelDialog(dialog)
        @JvmStatic fun onCreateClick6(dialog: LevelRankDialog, view: View) = showRankDialog(dialog)
        @JvmStatic fun onAttributeDialogClick(dialog: AttributePickerDialog, view: View) = openAttribute(dialog, view)
        @JvmStatic fun onSpellTypesClick(dialog: SpellTypeDialog, view: View) = showSpellTypesDialog(dialog)
        /**
         * Lets outside code start the rewarded-ad save path, including the three-miss bypass.
         */
        @JvmStatic fun showRewardedAdAction(activity: MainActivity) = activity.showRewardedAd()
        @JvmStatic fun onAdsInitialized(status: InitializationStatus) {}
        /**
         * Passes the update result straight to the given handler.
         */
        @JvmStatic fun updateCheckCallback(handler: InAppUpdateHandler, result: Any?) { handler.invoke(result) }
    }
}
