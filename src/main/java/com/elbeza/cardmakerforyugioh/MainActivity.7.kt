/*
 * Builds the card editor screen: it inflates the layout, restores saved preferences and the
 * auto-saved card, and creates one dialog per editable card part, each given a listener that
 * writes the result back through this activity. Buttons open those dialogs through small listener
 * classes that carry an index naming the action. The activity watches a Realtime Database flag for
 * server status and reads the newest notice once. A billing callback persists whether ads were
 * removed, and saveOk uses that flag to choose between showing a rewarded ad first and saving the
 * card image and profile directly. The listener on the server status flag is held in a field so
 * that onDestroy can detach it.
 */
package com.elbeza.cardmakerforyugioh

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import databinding.ActivityMainBinding
import database.DatabaseRefs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.elbeza.cardmakerforyugioh.billing.BillingCallback
import com.elbeza.cardmakerforyugioh.billing.BillingManager
import com.elbeza.cardmakerforyugioh.billing.BillingManagerHolder
import com.elbeza.cardmakerforyugioh.billing.ProductStatus
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The `String` fields ending in ForSave hold the card values that the dialog listeners write back,
 * and setAtkDef copies several of them into the views.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Counters for rewarded-ad loading, set from outside through setAdLoadCount and
     * setAdLoadFailCount.
     */
    private var adLoadCount = 0
    private var adLoadFailCount = 0

    lateinit var billingManager: BillingManager

    private lateinit var binding: ActivityMainBinding

    private lateinit var carddb: CardProfileDatabase

    private var dialogReview: ReviewDialog? = null

    /**
     * When true, saveOk skips the rewarded ad and saves straight away; it is loaded from the
     * "notice" preferences and set by the billing callback.
     */
    private var isRemoveAd = false

    /**
     * Interval counter for asking the user to review the app, kept in the activity preferences
     * under "reviewNum".
     */
    private var reviewNum = 0

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private val MY_PERMISSION_ACCESS_ALL = 1

    private lateinit var cardNameForSave: String

    var attributeForSave: String = ""

    private lateinit var monsterTypeForSave: String
    private lateinit var monsterTextForSave: String

    var atkForSave: String = ""
    private var defForSave: String = ""
    private var linkPointForSave: String = ""
    private var pendulumPointFS: String = ""

    var autoSizeOrManual: String? = null

    /**
     * The value "on" means the stat is shown as a question-mark image instead of text; see
     * setAtkDef.
     */
    private var questionMarkOnOffAtk: String = ""
    private var questionMarkOnOffDef: String = ""

    private lateinit var help_message1: String
    private lateinit var help_message2: String

    private lateinit var handler: Handler

    /**
     * Kept so that onDestroy can detach the same instance that was registered as a continuous
     * value listener.
     */
    private var serverStatusListener: ServerStatusListener? = null

    private var redDot: Boolean = false
    private var redDotMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val currentLocale: String = resources.configuration.locales.get(0).toString()

        setCurrentLocale(currentLocale)

        // ステータスバーの色の指定
        setStatusBarColor()

        // Posted so cardScaleCheck runs after the first layout pass, when the views have measured
        // sizes.
        binding.root.post { cardScaleCheck() }

        monsterTypeForSave = getString(R.string.text_download_30)
        monsterTextForSave = getString(R.string.card_text_default)
        cardNameForSave = getString(R.string.card_name_default)

        help_message1 = getString(R.string.btn_help_puls_part1)
        help_message2 = getString(R.string.btn_help_puls_part2)

        //Singletonからデータベースインスタンスを取得
        carddb = CardProfileDatabase.getInstance(applicationContext)

        // The activity preferences and the editor taken from them are shared by several dialog
        // listeners created below, so they must exist before those listeners are built.
        pref = getPreferences(MODE_PRIVATE)

        val editor = pref.edit()

        sharedPreferencesNotice = getSharedPreferences("notice", MODE_PRIVATE)

        // Both red-dot flags default to true, so the dots appear until a stored false hides them.
        redDot = sharedPreferencesNotice.getBoolean("redDot", true)
        binding.ivRedDot.visibility = if (redDot) View.VISIBLE else View.GONE

        redDotMore = sharedPreferencesNotice.getBoolean("redDotMore", true)
        binding.ivRedDotMore.visibility = if (redDotMore) View.VISIBLE else View.GONE

        isRemoveAd = sharedPreferencesNotice.getBoolean("isRemoveAd", false)

        // billingCallback is declared further down, but property initializers run while the object
        // is constructed, before onCreate, so it is already set here.
        billingManager = BillingManagerHolder.getInstance(this, billingCallback)

        updateCheck()

        initiateAds()

        // Example: a stored value of 3 with no "nowLanguage" key becomes 2 and is saved back. A
        // stored value of 0 is left unchanged. If the key is missing, 0 is written on first
        // launch.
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

        setBasicCard()

        // Created before the auto-save recovery and the dialog listeners that take this activity,
        // in case they post work through it.
        handler = Handler(Looper.getMainLooper())

        val recoveryAutoSaveListener = AutoSaveRecoveryListener(this)

        recoveryAutoSave(recoveryAutoSaveListener)

        // MonsterTextDialog生成
        val monsterTextDialog = MonsterTextDialog(this)
        // NameDialog生成
        val monsterNameDialog = MonsterNameDialog(this)
        // EtcDialog生成
        val etcDialog = EtcDialog(this)
        // ReviewDialog生成
        dialogReview = ReviewDialog(this)
        // LevelDialog生成
        val levelDialog = LevelDialog(this)
        // AttributeDialog生成
        val attributeDialog = AttributeDialog(this)
        // CardFrameDialog生成
        val cardFrameDialog = CardFrameDialog(this)
        // SpellTypeDialog生成
        val spellTypeDialog = SpellTypeDialog(this)
        // FoilDialog生成
        val foilDialog = ImageSourceDialog(this)
        // CaptureDialog生成
        val captureDialog = CaptureDialog(this)
        // AtkDefDialog生成
        val atkDefDialog = AtkDefDialog(this)
        // MonsterTypeDialog生成
        val monsterTypeDialog = MonsterTypeDialog(this)
        // ImageDialog生成
        val imageDialog = ImageDialog(this)
        // Every dialog is built with this activity as its context, and its listener is attached
        // next. The listeners that take `editor` write their values into the same activity
        // preferences.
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
        cardFrameDialog.setOnClickedListener(FrameSelectListener(this))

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
        val statusListener = ServerStatusListener(this)
        serverStatusListener = statusListener
        // addValueEventListener keeps firing on every change to "isServerOn" until the listener is
        // removed in onDestroy.
        DatabaseRefs.settingRef.child("isServerOn")
            .addValueEventListener(statusListener)

        // The integer passed to each click listener picks which action that listener performs. The
        // same class can serve several buttons, for example the eight link-arrow buttons with
        // indices 8 to 14 and 0.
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

        // Registered with this activity as its lifecycle owner, so the back-press callback is
        // dropped when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this)
        )
    }

    /**
     * Entry point for saving the card. On Android 10 (API 29) and later, no storage permission is
     * checked. Below that, both read and write permissions must already be granted. In either
     * case, when ads are not removed, the rewarded ad is shown instead of saving here; otherwise
     * the image is saved and then the card profile is added.
     */
    fun saveOk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isRemoveAd) {
                showRewardedAd()
            } else {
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

                // shouldShowRequestPermissionRationale is true only after a previous denial
                // without "don't ask again". On a first request, no snackbar is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    // LENGTH_INDEFINITE keeps the snackbar visible until dismissed or its action
                    // is tapped. The action uses index 5 of MainActivityIndexedClickListener.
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
        // The listener is removed before super.onDestroy, so database updates stop reaching an
        // activity that is being destroyed.
        serverStatusListener?.let {
            DatabaseRefs.settingRef.child("isServerOn").removeEventListener(it)
        }
        serverStatusListener = null
        super.onDestroy()
    }

    fun setAdLoadCount(number: Int) {
        adLoadCount = number

    }
    fun setAdLoadFailCount(number: Int) {
        adLoadFailCount = number

    }

    /**
     * Every outcome shows a toast. Only a successful purchase, a restored purchase or a PURCHASED
     * status sets isRemoveAd and persists it under "isRemoveAd" in the "notice" preferences.
     */
    private val billingCallback = object : BillingCallback {
        override fun onPurchaseSuccess(purchase: Purchase) {
            // 購入成功
            toast(R.string.text_thanks)
            sharedPreferencesNotice.edit {
                putBoolean("isRemoveAd", true).apply()
            }
            isRemoveAd = true
        }

        override fun restorePurchaseSuccess(purchase: Purchase) {
            // The toast is delayed by 200 ms on the main dispatcher, while the flag is stored and
            // set immediately, without waiting for that delay.
            CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                toast(R.string.text_restore_complete)
            }
            sharedPreferencesNotice.edit {
                putBoolean("isRemoveAd", true).apply()
            }
            isRemoveAd = true
        }

        override fun onStatusChanged(status: ProductStatus) {
            when (status) {
                ProductStatus.PURCHASED -> {
                    toast(R.string.text_already_purchased)

                    // The preference is written only when the in-memory flag is still false, which
                    // avoids a redundant write on repeated PURCHASED reports.
                    if (!isRemoveAd){
                        sharedPreferencesNotice.edit {
                            putBoolean("isRemoveAd", true).apply()
                        }
                    }

                    isRemoveAd = true

                }
                // A pending purchase does not remove ads yet; isRemoveAd keeps its current value.
                ProductStatus.PENDING -> {
                    toast(R.string.text_wait_purchase_complete)

                }
                ProductStatus.NOT_PURCHASED -> {
                    toast(R.string.text_canceled)

                }
            }
        }
        override fun onError() {
            toast(R.string.text_canceled)

        }

        override fun onProductDetailsResponse(productDetails: ProductDetails) {

        }

    }

    /**
     * Pushes the saved attack, defence, link and pendulum values into their views. For ATK and
     * DEF, "on" hides the text and shows the question-mark image; any other value, including the
     * empty default, shows the text. The text is made INVISIBLE rather than GONE, so it keeps its
     * layout space.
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

        // Both pendulum scale views get the same single value, pendulumPointFS.
        binding.tvPendulumNum1.text = pendulumPointFS
        binding.tvPendulumNum2.text = pendulumPointFS

    }

}
