package com.elbeza.cardmakerforyugioh

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import databinding.ActivityMainBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.elbeza.cardmakerforyugioh.onlinegallery.LoginActivity
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/*
 * This file holds part 3 of 15 of MainActivity: the click handlers for the card
 * editing dialogs and buttons, the restore of auto-saved values, the reset flow,
 * and the saving of card images. Members listed below are declared in other parts.
 *
 * val currentLocale: String
 * val pref: SharedPreferences
 * val sharedPreferencesNotice: SharedPreferences
 * fun setAtkDef()
 * fun setCardName()
 * fun setMonsterText(i: Int)
 * fun setMonsterType()
 * fun setOthers()
 */
class MainActivity : g.m_2() {

    lateinit var binding: ActivityMainBinding

    private var cardNameForSave: String? = null
    private var nowNameEffect: String? = null
    private var nowNameColor: String? = null
    private var monsterTypeForSave: String? = null
    private var monsterTextForSave: String? = null
    private var nowTextSize = 0
    private var nowItalic = false
    private var atkForSave: String? = null
    private var defForSave: String? = null
    private var linkPointForSave: String? = null
    private var pendulumPointFS: String? = null
    private var pendulumTextFS: String? = null
    private var cardNameFontNum: String? = null
    private var autoSizeOrManual: String? = null
    private var creatorType: String? = null
    private var editionType: String? = null
    private var textSizeFloat: Float? = null
    private var questionMarkOnOffAtk: String? = null
    private var questionMarkOnOffDef: String? = null
    private var first: String? = null
    private var creator: String? = null
    private var serialIsChecked: String? = null
    private var idIsChecked: String? = null
    private var serialNumberForSave: String? = null
    private var idForSave: String? = null
    private var help_message1: String? = null
    private var help_message2: String? = null
    private var goldRare: String? = null
    private val SUBACTIITY_REQUEST_CODE: Int

    private var handler: Handler? = null
    private var imageUriForSave: String? = null
    private var pendulumImageUriFS: String? = null
    private var isRemoveAd = false
    private var isServerOn = false

    // ATK 입력 다이얼로그 열기
    private fun showAtkDialog(dialogAtkDef: DialogAtkDef) {
        dialogAtkDef.setAtkOrDef("atk")
        // This throws if questionMarkOnOffAtk is still null, and recoveryAutoSave assigns it only
        // when ASQuestionMarkOnOffAtk is stored.
        dialogAtkDef.setQuestionMarkOnOff(questionMarkOnOffAtk!!)
        dialogAtkDef.setInputValue(binding.textViewAttack.text.toString())
        // Keep the order: the inputs are passed before show(), and setData() is called only after
        // show().
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // DEF 입력 다이얼로그 열기
    private fun showDefDialog(dialogAtkDef: DialogAtkDef) {
        dialogAtkDef.setAtkOrDef("def")
        dialogAtkDef.setQuestionMarkOnOff(questionMarkOnOffDef!!)
        dialogAtkDef.setInputValue(binding.textViewDefence.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 레벨 선택 다이얼로그 열기
    private fun showLevelDialog(dialogLevelNRank: DialogLevelNRank) {
        dialogLevelNRank.setLevelOrRank("level")
        dialogLevelNRank.show()
        dialogLevelNRank.setImageNTitle()
    }

    // 랭크 선택 다이얼로그 열기
    private fun showRankDialog(dialogLevelNRank: DialogLevelNRank) {
        dialogLevelNRank.setLevelOrRank("rank")
        dialogLevelNRank.show()
        dialogLevelNRank.setImageNTitle()
    }

    // 몬스터 타입 다이얼로그 열기
    private fun showMonsterTypeDialog(dialogMonsterType: DialogMonsterType) {
        dialogMonsterType.setInputValue(monsterTypeForSave)
        dialogMonsterType.show()
        dialogMonsterType.setData()
    }

    // 몬스터 텍스트 다이얼로그 열기 (현재 언어의 텍스트뷰 내용 전달)
    private fun showMonsterTextDialog(dialogMonsterText: DialogMonsterText) {
        // The two locales are compared as exact strings with different separators ("ko_KR",
        // "ja-JP"). Every other value, including other regions of these languages, takes the
        // English view.
        if (currentLocale == "ko_KR") {
            dialogMonsterText.setText(binding.textViewMonsterText.text.toString())
            dialogMonsterText.setNowLanguage("ko")
        } else if (currentLocale == "ja-JP") {
            dialogMonsterText.setText(binding.textViewMonsterTextJp.text.toString())
            dialogMonsterText.setNowLanguage("ja")
        } else {
            dialogMonsterText.setText(binding.textViewMonsterTextEn.text.toString())
            dialogMonsterText.setNowLanguage("en")
        }
        dialogMonsterText.setNowTextSize(nowTextSize)
        dialogMonsterText.setNowTextSizeFloat(textSizeFloat!!)
        // This is true exactly when the else branch above chose the English view.
        dialogMonsterText.setNowEn(currentLocale != "ko_KR" && currentLocale != "ja-JP")
        dialogMonsterText.setNowItalic(nowItalic)
        dialogMonsterText.setAutoSizeOrManual(autoSizeOrManual)
        // 1 selects the monster text view, and the pendulum text dialog passes 2.
        dialogMonsterText.setSelectedTextViewNum(1)
        dialogMonsterText.setHelpMessage1(help_message1)
        dialogMonsterText.setHelpMessage2(help_message2)
        dialogMonsterText.show()
        dialogMonsterText.setData()
        dialogMonsterText.setTextSizeDisplay()
    }

    // 마법/함정 타입 다이얼로그 열기
    private fun showSpellTypesDialog(dialogSpellTypes: DialogSpellTypes) {
        dialogSpellTypes.show()
    }

    // 앱 상세 설정 화면 열기
    private fun onFirstSettingsActionClicked() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // This builds "package:<this app>", which the system settings action needs to open this
        // app's details page.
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
    private fun showEtcDialog(dialogETC: DialogEtc) {
        dialogETC.setRemoveAd(isRemoveAd)
        // Unlike the `!!` calls beside it, a null goldRare is passed as the string "null" instead
        // of throwing.
        dialogETC.setGoldRare(goldRare.toString())
        dialogETC.setSerial(binding.textViewSerial.text.toString())
        dialogETC.setSerialIsChecked(serialIsChecked)
        dialogETC.setId(binding.textViewCardID.text.toString())
        dialogETC.setIdIsChecked(idIsChecked)
        dialogETC.setFirst(first)
        // Both `!!` here throw if editionType or creatorType was never assigned.
        dialogETC.setSelectedEdition(editionType!!)
        dialogETC.setCreator(creator)
        dialogETC.setSelectedCreator(creatorType!!)
        dialogETC.show()
        dialogETC.reflashData()
    }

    // 저장 확인 다이얼로그 열기
    private fun showSaveCheckDialog(dialogSaveCheck: DialogSaveCheck) {
        dialogSaveCheck.setRemoveAd(isRemoveAd)
        dialogSaveCheck.show()
        dialogSaveCheck.setData()
    }

    // 카드 보관함 열기
    private fun openCardBox() {
        // The result comes back through onActivityResult under SUBACTIITY_REQUEST_CODE.
        startActivityForResult(Intent(this, CardBoxActivity::class.java), SUBACTIITY_REQUEST_CODE)
    }

    // 설정 화면 열기 (더보기 빨간 점 숨김)
    private fun openSettings() {
        // The flag is stored before leaving, so the dot stays hidden when this screen returns.
        sharedPreferencesNotice.edit().putBoolean("redDotMore", false).apply()
        binding.ivRedDotMore.visibility = View.GONE
        startActivity(Intent(this, SettingActivity::class.java))
    }

    // 펜듈럼 수치 1 입력 다이얼로그 열기
    private fun showPendulumNum1Dialog(dialogAtkDef: DialogAtkDef) {
        dialogAtkDef.setAtkOrDef("pendulum")
        dialogAtkDef.setInputValue(binding.tvPendulumNum1.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 펜듈럼 수치 2 입력 다이얼로그 열기
    private fun showPendulumNum2Dialog(dialogAtkDef: DialogAtkDef) {
        dialogAtkDef.setAtkOrDef("pendulum")
        dialogAtkDef.setInputValue(binding.tvPendulumNum2.text.toString())
        dialogAtkDef.show()
        dialogAtkDef.setData()
    }

    // 펜듈럼 텍스트 다이얼로그 열기 (현재 언어의 텍스트뷰 내용 전달)
    private fun showPendulumTextDialog(dialogMonsterText: DialogMonsterText) {
        if (currentLocale == "ko_KR") {
            dialogMonsterText.setText(binding.tvPendulumText.text.toString())
            dialogMonsterText.setNowLanguage("ko")
        } else if (currentLocale == "ja-JP") {
            dialogMonsterText.setText(binding.tvPendulumTextJp.text.toString())
            dialogMonsterText.setNowLanguage("ja")
        } else {
            dialogMonsterText.setText(binding.tvPendulumTextEn.text.toString())
            dialogMonsterText.setNowLanguage("en")
        }
        dialogMonsterText.setSelectedTextViewNum(2)
        dialogMonsterText.show()
        dialogMonsterText.setData()
    }

    // 온라인 갤러리 열기 (로그인 안 되어 있으면 로그인 화면, 서버가 꺼져 있으면 안내 메시지)
    private fun openOnlineGallery() {
        // The red dot is cleared on every tap, even when the gallery does not open.
        sharedPreferencesNotice.edit().putBoolean("redDot", false).apply()
        binding.ivRedDot.visibility = View.GONE
        // The sign-in check comes first, so a signed-out user goes to login whatever isServerOn
        // holds.
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (isServerOn) {
            startActivity(Intent(this, PostActivity::class.java))
        } else {
            Toast.makeText(this, getString(2131952009), Toast.LENGTH_SHORT).show()
        }
    }

    // 초기화 버튼
    private fun onResetButtonClicked() {
        resetDialog()
    }

/**
 * Each field is overwritten only when its key exists, so the getString defaults are never used,
 * and an absent key leaves the current value in place.
 */
private fun recoveryAutoSave(textSizeAdjustRunnable: TextScaleAdjuster) {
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
    if (pref.contains("ASTextSize")) nowTextSize = pref.getInt("ASTextSize", 9)
    if (pref.contains("ASTextSizeFloat")) textSizeFloat = pref.getFloat("ASTextSizeFloat", 9.0f)
    if (pref.contains("ASItalic")) nowItalic = pref.getBoolean("ASItalic", false)
    if (pref.contains("ASPendulumText")) pendulumTextFS = pref.getString("ASPendulumText", this.getString(R.string.sp_data_second_view))

    // 몬스터 타입
    if (pref.contains("ASMonsterType")) monsterTypeForSave = pref.getString("ASMonsterType", this.getString(R.string.sp_data_third_view)).toString()

    // ATK
    if (pref.contains("ASAtk")) atkForSave = pref.getString("ASAtk", "1200").toString()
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

    // The fields are all restored before any view is refreshed, because the set functions read
    // them.
    setCardName()
    // post() queues the text size adjustment on the handler's looper, so it runs after this method
    // and the set calls below have finished. If handler is null, the adjustment is skipped.
    handler?.post(textSizeAdjustRunnable)
    setMonsterText(0)
    setMonsterType()
    setAtkDef()
    setOthers()
}

private fun resetDialog() {
    val dialogReset = PostActionDialog(this)
    // ResetDialogListener receives this activity so it can act on the reset choice, and "reset"
    // selects which action the dialog presents.
    dialogReset.setOnClickedListener(ResetDialogListener(this))
    dialogReset.setClickedButton("reset")
    dialogReset.show()
    dialogReset.setData()
}

    // 갤러리에서 이미지 선택하기
    fun pickFromGallery(SAVE_IMAGE_FOR_LOAD: Int) {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // This lets the receiving activity read the returned content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, SAVE_IMAGE_FOR_LOAD)
    }

    // 비트맵 저장하기 (해당 파일의 URI를 변수에 저장, 카드에 적용하려면 이 파일의 URI를 카드에 적용시킬 것)
    private fun saveImageForLoad(bitmap: Bitmap) {
        // A millisecond timestamp name such as 1234567890123.png. Two saves in the same
        // millisecond get the same name, and FileOutputStream then overwrites the earlier file.
        val fileName = System.currentTimeMillis().toString() + ".png"

        // 파일 경로 설정
        val filePath = getExternalFilesDir(null).toString() + "/" + "imagesForLoad"
        val directory = File(filePath)

        // 파일 디렉토리 생성
        if (!directory.exists()) {
            // The mkdirs result is unchecked. If it fails, opening the stream throws inside the
            // try and the error is only logged.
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
            // Every exception ends here with a stack trace and no message to the user.
            e.printStackTrace()
        }
    }

    // PENDULUM에 새로운 이미지 저장
    private fun saveImageForLoad2(bitmap: Bitmap) {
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

        val fileName = System.currentTimeMillis().toString() + ".png"

        val contentValues = ContentValues()
        contentValues.apply {
            // On Q and later the image goes to shared storage under DCIM/YGO_CardMaker, with no
            // storage permission or file path needed.
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/YGO_CardMaker") // 하위 경로 및 파일명 지정법: .../dcim/폴더이름
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // IS_PENDING 1 keeps the new MediaStore entry hidden from other apps while its bytes
            // are still being written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // 여기서 가져온 Uri을 통해 그 파일에 접근
        val imageUri: Uri? =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is written and the user gets no message.
        if (imageUri != null) {
            try {
                val parcelFileDescriptor: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(imageUri, "w", null)

                if (parcelFileDescriptor != null) {
                    // FileDescriptor를 사용하여 FileOutputStream 생성
                    val fos = FileOutputStream(parcelFileDescriptor.fileDescriptor)
                    // PNG is lossless, so the quality argument has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()

                    // The values are cleared first so this update changes only IS_PENDING, which
                    // makes the finished image visible.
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

}
