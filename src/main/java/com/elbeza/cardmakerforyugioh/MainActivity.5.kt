package com.elbeza.cardmakerforyugioh

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import g.m_2
import app.notice.NoticeModel
import databinding.ActivityMainBinding

class MainActivity : m_2()
{
    private lateinit var binding: ActivityMainBinding

    lateinit var pref:SharedPreferences
    var carddb:CardProfileDatabase? = null

    lateinit var currentLocale:String

    var dialogReview:ReviewDialog?=null
    private var mRewardedAd:RewardedAd?=null

    var linkAllow1 = false
    var linkAllow2 = false
    var linkAllow3 = false
    var linkAllow4 = false
    var linkAllow6 = false
    var linkAllow7 = false
    var linkAllow8 = false
    var linkAllow9 = false

    var nowItalic = false

    var rubyTextFS:String? = null
    var pendulumTextFS:String? = null
    var imageUriForSave: String? = null
    var imageThumbnailUriFS: String? = null
    var pendulumImageUriFS: String? = null
    var nowFoilForSave = 0
    var spareString5:String? = null

    var autoSizeOrManual:String? = null
    var creatorType:String? = null
    var editionType:String? = null

    var help_message1:String? = null
    var help_message2:String? = null
    var nowLanguage:String? = null

    var reviewNum = 0

    var isServerOn = false

    var handler: Handler? = null

    var redDot = false
    var redDotMore = false


    /**
     * Exactly one of the six monster text views is left visible. Manual mode and locale pick which
     * one, and every locale other than ko_KR or ja_JP gets the English view. INVISIBLE keeps each
     * hidden view's layout space.
     */
    private fun showMonsterTextAutoOrManual() {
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


    var isRemoveAd = false // 광고 제거 여부
    var adLoadCount = 0
    var adLoadFailCount = 0 // 광고 불러오기 실패 카운트

    var langForSave:String? = null

    var nowCardFrame:String? = null

    var cardNameForSave:String? = null
    var nowNameColor:String? = null
    var nowNameEffect:String? = null
    var cardNameFontNum:String? = null

    var scaleX = 0F
    var scaleXEn = 0F
    var scaleXJp = 0F

    var attributeForSave:String? = null
    var spellTypeForSave:String? = null
    var levelForSave = 0
    var rankForSave = 0
    var monsterTypeForSave:String? = null
    var monsterTextForSave:String? = null
    var nowTextSize = 0
    var textSizeFloat:Float? = null

    var atkForSave:String? = null
    var defForSave:String? = null

    var questionMarkOnOffAtk:String? = null
    var questionMarkOnOffDef:String? = null

    var linkPointForSave:String? = null
    var pendulumPointFS:String? = null
    var pendulumTextSizeFS:Int? = null

    var creator:String? = null
    var serialNumberForSave:String? = null
    var idForSave:String? = null
    var serialIsChecked:String? = null
    var idIsChecked:String? = null
    var first:String? = null

    /**
     * A reward is earned only through the show callback, so the image save and the profile insert
     * happen only there. The review dialog opens only while reviewNum is 0.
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
            // With no loaded ad, online taps count toward adLoadFailCount. Offline taps only toast
            // and never count, so saving is not possible offline.
            if (isNetworkAvailable(this)) {
                adLoadFailCount++
                if (adLoadFailCount >= 3) {
                    adLoadFailCount = 0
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
            // This local handler shadows the handler field. Every path without an ad schedules one
            // reload 2000 ms later, so repeated taps each queue another load.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                loadRewardedAd()
            }, 2000)
        }
    }

    fun addCardProfile() {
        // The insert runs on the IO dispatcher to keep the database write off the main thread.
        // When carddb is null, the safe calls skip the insert with no error.
        CoroutineScope(Dispatchers.IO).launch {
            // Stores the card that was just saved as a profile in the local database
            carddb?.cardProfileDao()?.insert(
                CardProfile(
                    lang = langForSave,
                    cardFrame = nowCardFrame,
                    cardName = cardNameForSave,
                    attribute = attributeForSave,
                    spellType = spellTypeForSave,
                    level = levelForSave,
                    rank = rankForSave,
                    monsterType = monsterTypeForSave,
                    monsterText = monsterTextForSave,
                    atk = atkForSave,
                    def = defForSave,
                    linkPoint = linkPointForSave,
                    pendulumPoint = pendulumPointFS,
                    imageUri = imageUriForSave
                )
            )
        }
    }

    /**
     * top and bottom are 0 until the views have been laid out, so this only gives a real result
     * after layout. If the reset button's bottom reaches below the frame's top, the card is shrunk
     * to 80% in both axes.
     */
    fun cardScaleCheck() {
        val y1 = binding.frame1.top
        val y2 = binding.btnDataReset.bottom
        if (y2 > y1) {
            binding.frame1.scaleX = 0.8F
            binding.frame1.scaleY = 0.8F
        }
    }

    fun deleteAutoSaveData() {

        // Each key is removed with its own edit and apply. Each apply is asynchronous, so the
        // removals may still be pending when the new activity starts.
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


        // Starting a fresh MainActivity and finishing this one rebuilds the screen without the
        // cleared auto-save values.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Returns false when there is no active network or no capabilities for it.
     * NET_CAPABILITY_INTERNET does not mean the connection has been validated.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = manager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities =
            manager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun loadAd() {
        val request = AdRequest.Builder().build()
        // The interstitial is shown as soon as it loads. A failure is only logged and is not
        // retried here.
        InterstitialAd.load(this, "<INTERSTITIAL_AD_UNIT_ID>", request,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("test load ad", "Interstitial ad failed to load : ${loadAdError.responseInfo}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(this@MainActivity)
                }
            })
    }

    fun loadRewardedAd() {
        Log.d("test load ad", "adLoadCount: $adLoadCount")
        val request = AdRequest.Builder().build()
        RewardedAd.load(this, "<REWARDED_AD_UNIT_ID>", request,
            object : RewardedAdLoadCallback() {
                // Clearing mRewardedAd makes showRewardedAd take its fallback path of counting and
                // reloading.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedAd = null
                    Log.d(
                        "test load ad",
                        "Rewarded ad failed to load : ${loadAdError.responseInfo}"
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.d("test load ad", "Rewarded ad was loaded.")
                }
            })
    }

    private fun updateCheck(){
        val appUpdateManager = AppUpdateManagerFactory.create(this)


        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // A prompt only appears when an update is available and the FLEXIBLE type is allowed.
        // Otherwise nothing is shown.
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
                // The listener is registered before the flow starts so the DOWNLOADED state is not
                // missed. showDialogUpdate then offers the install.
                appUpdateManager.registerListener(InstallStateUpdatedListener {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        showDialogUpdate()
                    } else if(it.installStatus() == InstallStatus.INSTALLED) {
                        appUpdateManager.unregisterListener(InstallStateUpdatedListener { })
                    }
                })
                // The result comes back to this activity under Constants.UPDATE_REQUEST_CODE.
                appUpdateManager.startUpdateFlowForResult( // 업데이트 창을 띄운다
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    Constants.UPDATE_REQUEST_CODE
                )
            }
        }
    }

    val noticeFromFB: MutableList<NoticeModel> = ArrayList()

    lateinit var sharedPreferencesNotice:SharedPreferences
}
