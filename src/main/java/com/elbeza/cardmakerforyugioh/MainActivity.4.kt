package com.elbeza.cardmakerforyugioh

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import databinding.ActivityMainBinding
import com.bumptech.glide.b_2
import com.google.android.gms.ads.internal.client.a_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import E.k_2
import g.m_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class MainActivity : m_2() {

    private lateinit var binding: ActivityMainBinding

    private var nowTextSize: Int = 0

    private var imageThumbnailUriFS: String? = null

    private var mInterstitialAd: InterstitialAd? = null
    private var isRemoveAd = false

    private var attributeForSave: String = ""

    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap) {
        val fileName = System.currentTimeMillis().toString() + ".png"
        // This writes by path into the shared DCIM/YGO_CardMaker folder and creates it if missing.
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

            // The media scanner broadcast makes the new file visible to gallery apps.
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
     * This opens the system settings page for this app's package.
     */
    private fun openAppDetailsSettings(activity: MainActivity, view: View) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    private fun saveThumbnail(bitmap: Bitmap) {
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // This uses the app-specific external folder.
        val path = getExternalFilesDir(null).toString() + "/thumbnails"
        val mFile = File(path)

        if (!mFile.exists()) mFile.mkdirs()

        try {
            val saveFile = File(mFile.toString() + "/" + fileName)
            saveFile.createNewFile()

            val fos = FileOutputStream(saveFile)

            // The width is the gap between the two guidelines and the height is the whole layout.
            // The source is drawn unscaled at the origin, so anything past these bounds is cut
            // off.
            val imagClearWidth = binding.guideline32.left - binding.guideline31.left

            val bitmapWithWhiteBackground = Bitmap.createBitmap(
                imagClearWidth,
                binding.constraintLayout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmapWithWhiteBackground)
            // JPEG stores no alpha, so the canvas is filled white before the card is drawn on it.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            bitmapWithWhiteBackground.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            fos.close()

            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(saveFile)
                )
            )

            // This is set only after a successful write. On any exception the previous value is
            // kept.
            imageThumbnailUriFS = Uri.fromFile(saveFile).toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBasicCard() {
        // Each text group keeps exactly one language variant visible. The others are INVISIBLE, so
        // they still hold their layout space. The text size is 9 for Korean, 10 for Japanese and
        // 11 otherwise.
        if (getCurrentLocale() == "ko_KR") {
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

        } else if (getCurrentLocale() == "ja_JP") {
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

    private fun setImage(uri: Uri, frameNotFrame: Int) {
        // Value 1 loads into imageViewMain; any other value loads into imageViewMain2.
        if (frameNotFrame == 1) {
            b_2.b(this)
                .c(this)
                .j(uri)
                .w(binding.imageViewMain)
        } else {
            b_2.b(this)
                .c(this)
                .j(uri)
                .w(binding.imageViewMain2)
        }
    }

    internal fun setLevelVisibility(level: Int, type: String) {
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

        // Any type other than "level" selects the Xyz row.
        val levelForIteration = when(type) {
            "level" -> levels
            else -> xyz
        }

        // The lists begin at the level2 view, so level N shows N-1 of them. For example, level 4
        // shows indices 0 to 2 (level2 to level4). Level 1 or lower hides all eleven, and any
        // level above 12 shows all of them.
        levelForIteration.forEachIndexed { index, imageView ->
            imageView.visibility = if (index < level - 1) View.VISIBLE else View.INVISIBLE
        }
    }

    internal fun setMonsterAttribute() {
        val langSuffix = when (getCurrentLocale()) {
            "ko_KR" -> ""
            "ja_JP" -> "_jp"
            else -> "_en"
        }

        // The resource name is the attribute plus a locale suffix, e.g. "fire" under ja_JP becomes
        // "fire_jp". Any value outside these seven leaves the current image unchanged.
        val attributeString = when (attributeForSave) {
            "divine", "dark", "fire", "wind", "earth", "light", "water" -> "$attributeForSave$langSuffix"
            else -> null
        }

        attributeString?.let {
            val attributeRes = resources.getIdentifier(it, "drawable", packageName)
            binding.imageViewAttribute.setImageResource(attributeRes)
        }
    }

    internal fun setSpellTypeImage(argSpellType: String) {

        // This reads the locale directly. Only ja_JP gets the Jp view; Korean and every other
        // locale share imageViewSpellType.
        val japaneseLanguageFlag =
            resources.configuration.locales.get(0).toString() == "ja_JP"
        val imageViewApply = if (japaneseLanguageFlag) binding.imageViewSpellTypeJp else binding.imageViewSpellType
        val imageViewRevoke = if (japaneseLanguageFlag) binding.imageViewSpellType else binding.imageViewSpellTypeJp

        imageViewApply.visibility = View.VISIBLE
        imageViewApply.setImageResource(getSpellTypeDrawableResource(argSpellType))
        // GONE rather than INVISIBLE, so the unused view takes no layout space.
        imageViewRevoke.visibility = View.GONE
    }

    private fun setStatusBarColor() {
        val w: Window = window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // statusBarColor only takes effect with system bar backgrounds drawn and translucent
        // status cleared. The transparent bar then shows the window background drawable.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val image = k_2.getDrawable(this, R.drawable.sub_background)
        w.statusBarColor = Color.TRANSPARENT
        w.setBackgroundDrawable(image)
    }

    private fun setTextViewProperties(fontId: Int?, shader: Shader?) {
        listOf(binding.textViewName, binding.textViewName2, binding.textViewNameEn, binding.textViewNameJp).forEach { textView ->
            textView.apply {

                // A shader puts the name views on a software layer. A null shader sets
                // LAYER_TYPE_NONE, so a later call without a shader undoes an earlier one.
                setLayerType(if (shader != null) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE, null)
                paint.shader = shader

                // A null fontId leaves each view's current font as it is.
                fontId?.let {
                    a_2.n(this@MainActivity, it, textView)
                }
            }
        }
    }

    private fun showAd() {

        // Nothing is shown when ads are removed or no interstitial has been loaded.
        if (isRemoveAd) return

        mInterstitialAd?.let {
            mInterstitialAd?.show(this)
        }
    }

}
