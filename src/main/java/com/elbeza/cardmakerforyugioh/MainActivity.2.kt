package com.elbeza.cardmakerforyugioh

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import databinding.ActivityMainBinding
import g.m_2
import java.io.File
import java.util.UUID

class MainActivity : m_2() {
    internal lateinit var binding: ActivityMainBinding
    private lateinit var adViewBanner: AdView
    internal lateinit var exitAdView: AdView

    private var isRemoveAd = false

    /**
     * Each flag is true exactly when its matching link arrow is visible, as long as the toggles
     * are the only code that changes them.
     */
    private var linkAllow1 = false
    private var linkAllow2 = false
    private var linkAllow3 = false
    private var linkAllow4 = false
    private var linkAllow6 = false
    private var linkAllow7 = false
    private var linkAllow8 = false
    private var linkAllow9 = false

    /**
     * This request code is used when opening the image or foil dialog, and it differs from the
     * code 1 used when saving.
     */
    private val MY_PERMISSION_ACCESS_ALL = 0

    /**
     * These stay null until a frame, colour, effect or font is chosen. Null is passed to the
     * dialogs as it is.
     */
    private var nowCardFrame: String? = null
    private var nowNameColor: String? = null
    private var nowNameEffect: String? = null
    private var cardNameFontNum: String? = null

    /**
     * Only these six lowercase keys are accepted. Any other string throws, so callers must not
     * pass an empty or unchecked value.
     */
    private fun getSpellTypeDrawableResource(spellType: String): Int {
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
        val cardBitmap = drawBitmap()
        // The same six pendulum frame names are checked again at 75 and 90, so a new pendulum
        // frame must be added in all three places. A null nowCardFrame matches none of them and
        // takes the non-pendulum path.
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

        // From Android Q up, the image is written with no storage permission check. Below Q,
        // WRITE_EXTERNAL_STORAGE must already be granted or nothing is written.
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
                // Nothing is saved on this tap. This request uses code 1, while the dialog path
                // uses MY_PERMISSION_ACCESS_ALL (0).
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }
    }

    private fun initiateAds() {
        // Both AdViews are created even when ads are removed, so these lateinit fields are set
        // after this call whatever isRemoveAd holds.
        exitAdView = AdView(this)
        adViewBanner = AdView(this)
        // isRemoveAd must be set before this runs, because ads are loaded or hidden only at this
        // point.
        if (!isRemoveAd) {
            MobileAds.initialize(this) {}

            val adRequest: AdRequest = AdRequest.Builder().build()
            adViewBanner.adSize = getAdSizeForDevice(applicationContext)
            adViewBanner.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            adViewBanner.loadAd(adRequest)
            adViewBanner.adListener = MainAdListener(this)
            binding.adView.addView(adViewBanner)

            exitAdView.adSize = AdSize.MEDIUM_RECTANGLE
            exitAdView.adUnitId = "YOUR_EXIT_AD_UNIT_ID"
            val adRequest2 = AdRequest.Builder().build()
            exitAdView.loadAd(adRequest2)
            exitAdView.adListener = ExitAdListener(this)

        } else {
            // With ads removed, the banner container is hidden and no AdRequest is built.
            binding.adView.visibility = View.GONE
        }

        // Load an ad.
        if (!isRemoveAd) loadAd()
        if (!isRemoveAd) loadRewardedAd()
    }

    private fun launchImageCrop(uri: Uri, cropType: Int) {
        // A fresh random name in cacheDir means each crop writes a new file and never overwrites
        // an earlier result.
        val destinationFileName = UUID.randomUUID().toString()
        val uCrop: UCrop
        // Type 1 crops square and type 2 crops at 17:16, both capped at 2000 px per side. For
        // 17:16 that is about 2000 x 1882. Any other cropType starts no crop.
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

    companion object {

        private fun openCardNameDialog(dialogMonsterName: CardNameDialog, activity: MainActivity, view: View) {
            // Korean is detected only on an exact "ko_KR" match, so any other locale string counts
            // as not Korean.
            dialogMonsterName.setNowLangIsKr(activity.getCurrentLocale() == "ko_KR")
            // All current values are passed in before show(), and setData() runs after it.
            dialogMonsterName.setNowNameFont(activity.cardNameFontNum)
            dialogMonsterName.setText(activity.binding.textViewName.text.toString())
            dialogMonsterName.setNowColor(activity.nowNameColor)
            dialogMonsterName.setNowTextEffect(activity.nowNameEffect)
            dialogMonsterName.show()
            dialogMonsterName.setData()
        }


        private fun openFrames(dialogFrames: FrameSelectionDialog, activity: MainActivity, view: View) {
            // The removal flag is handed over before show(), so the dialog has it when it opens.
            dialogFrames.setRemoveAd(activity.isRemoveAd)
            dialogFrames.show()
            dialogFrames.clickBackButton()
        }

        private fun openAttribute(dialogAttribute: AttributePickerDialog, view: View) {
            dialogAttribute.show()
        }


        /**
         * Only VISIBLE and INVISIBLE are flipped. A GONE arrow stays as it is and linkAllow1 is
         * left unchanged. The same rule holds for every toggleLink below.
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
            // The "link" mode opens the dialog with the current link number as its starting input.
            dialogAtkDef.setAtkOrDef("link")
            dialogAtkDef.setInputValue(activity.binding.textViewLinkNum.text.toString())
            dialogAtkDef.show()
            dialogAtkDef.setData()
        }

        private fun onImageOrFoilDialog(dialogImageOrFoil: ImageFoilDialog, activity: MainActivity, view: View) {
            // From Q up, the dialog opens without any check. Below Q, both read and write storage
            // permissions are required.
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
                    // The snackbar below is shown straight after the request is sent, without
                    // waiting for the user's answer.
                    ActivityCompat.requestPermissions(activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        activity.MY_PERMISSION_ACCESS_ALL)

                    // shouldShowRequestPermissionRationale is false on a first request and after
                    // the user chose not to be asked again. Listener index 6 or 7 tells those
                    // cases apart, although the snackbar text is the same.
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
    }
}
