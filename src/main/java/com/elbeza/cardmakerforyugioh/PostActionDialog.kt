/*
 * Shows one reusable confirmation dialog whose title, message, confirm label and optional controls
 * are chosen by the clickedButton string each time setData runs. The dialog must be shown once so
 * onCreate inflates the views and wires the listeners, and only then configured with setData. Both
 * confirm and cancel report back through the TextStyleListener with the action key, "ok" or
 * "cancel", the saved card language, the report text and the hide-checkbox state, then dismiss.
 * Two Lottie views act as checkboxes: clicks play part of their animation and flip isChecked or
 * isCheckedReport, and setData snaps them to the final frame. Uploads are gated on the terms box
 * and on the daily post count, and a help balloon shows the local time at which UTC midnight
 * falls.
 */
package com.elbeza.cardmakerforyugioh

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.elbeza.cardmakerforyugioh.onlinegallery.post.TermsDialog
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.createBalloon
import app.ui.binding.CustomAlertBinding
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Per-use state lives in public vars so the same instance can be reconfigured and shown again;
 * nothing here resets clickedButton, postingCount or countMax, so they keep their last values.
 */
class PostActionDialog(context: Context) : Dialog(context) {
    lateinit var binding : CustomAlertBinding
    /**
     * Must be set through setOnClickedListener before confirm or cancel is tapped; both handlers
     * call it unguarded, and reading an unset lateinit throws.
     */
    private lateinit var onClickedListener : TextStyleListener
    lateinit var checkBoxLottie : LottieAnimationView
    lateinit var checkBoxReportLottie : LottieAnimationView
    /**
     * Whether the terms box is ticked; only the upload path of handleConfirmClick reads it, and
     * setData clears it for each upload.
     */
    var isChecked : Boolean = false
    /**
     * Hide-checkbox state, sent with every confirm and cancel callback; setData clears it only in
     * the report_post branch.
     */
    var isCheckedReport : Boolean = false
    /**
     * Picks the branch of setData and is echoed back as the first callback argument; any unlisted
     * value, the default included, gets the leave-page texts.
     */
    var clickedButton : String = ""
    lateinit var sharedPreferencesLang : SharedPreferences
    var selectedLang : String = ""
    /**
     * Posts already made today and the daily limit; uploads pass only while postingCount is in 0
     * until countMax, so a countMax of 0 blocks them all.
     */
    var postingCount : Int = 0
    var countMax : Int = 0
    /**
     * Replaced by localTimeCheck in onCreate before the balloon text is built.
     */
    var localTime : String = "1"
    private lateinit var balloon : Balloon
    /**
     * Holds the report text captured on the last non-upload confirm; cancel and upload send it
     * without reading the field again.
     */
    var reportContent : String = ""
    var uploadHelpMessage : String = ""
    /**
     * Needs API 26 because localTimeCheck uses java.time. Inflates the layout, loads the help
     * text, wires the checkboxes, buttons, spinner and report watcher, and builds the balloon
     * once; setData later only toggles these views.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The resource stores line breaks as a backslash followed by n; replace turns each into a
        // real newline for the balloon.
        uploadHelpMessage = context.getString(R.string.upload_help).replace("\\n", "\n")
        // A transparent window background leaves only the inflated layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Mode 0 is MODE_PRIVATE; setData reads the saved language code from this file.
        sharedPreferencesLang = context.getSharedPreferences("uploadLang", 0)

        checkBoxLottie = binding.termsLottieCheck
        checkBoxLottie.setOnClickListener(ClickDispatcher(this, 0))
        checkBoxReportLottie = binding.hideLottieCheck
        checkBoxReportLottie.setOnClickListener(ClickDispatcher(this, 1))
        // One terms dialog is built per onCreate and reused for every tap on the terms text.
        val dialog = TermsDialog(context)
        val adapterLang =  ArrayAdapter.createFromResource(context, R.array.language_list, R.layout.spinner_cardlang)
        adapterLang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCardLang.adapter = adapterLang
        binding.spinnerCardLang.onItemSelectedListener = LanguageSpinnerListener(this)
        localTimeCheck()
        // The balloon text is fixed here from uploadHelpMessage and the current localTime; later
        // assignments to localTime do not rebuild it.
        balloon = createBalloon(context) {
            setWidthRatio(0.80f)
            setHeight(BalloonSizeSpec.WRAP)
            setText("$uploadHelpMessage $localTime")
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextGravity(Gravity.START)
            setTextSize(15f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setMarginRight(8)
            setArrowPosition(0.5f)
            setPadding(2)
            setBackgroundColor(ContextCompat.getColor(context, R.color.header_navy))
            setArrowSize(10)
            setCornerRadius(8f)
        }

        binding.tvTerms.setOnClickListener {
            // Exact match on the locale string, so only ko_KR gets the first page; every other
            // locale, plain ko included, gets the second.
            if (context.resources.configuration.locale.toString() == "ko_KR")
                dialog.setUrl("https://blog.example/2023/01/terms-ko.html")
            else
                dialog.setUrl("https://blog.example/2023/01/terms-and-conditions.html")
            dialog.show()
            dialog.setData()
        }

        binding.btnOKCustomAlert.setOnClickListener(ClickDispatcher(this, 2))
        binding.btnCancelCustomAlert.setOnClickListener(ClickDispatcher(this, 3))
        binding.ivCountHelp.setOnClickListener(ClickDispatcher(this, 4))

        binding.etReport.addTextChangedListener(ReportCountWatcher(this))
    }

    fun setOnClickedListener(listener: TextStyleListener){
        onClickedListener = listener
    }

    /**
     * Rebuilds the layout for the current clickedButton and must run after the first show(), since
     * binding is only assigned in onCreate. It first hides every optional control and clears the
     * report field, then the matching branch re-shows what it needs, so nothing from an earlier
     * use carries over.
     */
    fun setData(){
        binding.spinnerCardLang.visibility = View.GONE
        binding.tvCardLang.visibility = View.GONE
        binding.tvPostingCount.visibility = View.GONE
        binding.ivCountHelp.visibility= View.GONE
        binding.etReport.visibility = View.GONE
        binding.tvReportCount.visibility = View.GONE
        binding.layoutTerms.visibility = View.GONE
        binding.layoutHideCheck.visibility = View.GONE
        binding.viewMargin.visibility = View.GONE
        binding.etReport.text = null
        // Default OK label; a branch below may replace it.
        binding.btnOKCustomAlert.setText(R.string.ok)
        when (clickedButton) {
            "load" -> {
                binding.textViewCustomAlertTitle.setText(R.string.load_post)
                binding.textViewCustomAlertSubtitle.setText(R.string.load_post_msg)
                binding.btnOKCustomAlert.setText(R.string.load_post)
                binding.viewMargin.visibility = View.VISIBLE
                // A dim of 0.8 is set only by load, delete and upload; other branches keep
                // whatever dim the window last had.
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setDimAmount(0.8F)
                }
            }
            "delete" -> {
                binding.textViewCustomAlertTitle.setText(R.string.delete_post)
                binding.textViewCustomAlertSubtitle.setText(R.string.delete_post_msg)
                binding.btnOKCustomAlert.setText(R.string.delete_post)
                binding.viewMargin.visibility = View.VISIBLE
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setDimAmount(0.8F)
                }
            }
            "delete_post" -> {
                // This branch and several below keep the default OK label set above.
                binding.textViewCustomAlertTitle.setText(R.string.delete_cloud_post)
                binding.textViewCustomAlertSubtitle.setText(R.string.delete_cloud_post_msg)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "delete_selected" -> {
                binding.textViewCustomAlertTitle.setText(R.string.delete_post)
                binding.textViewCustomAlertSubtitle.setText(R.string.delete_post_multiple_msg)
                binding.btnOKCustomAlert.setText(R.string.delete_post)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "reset" -> {
                binding.textViewCustomAlertTitle.setText(R.string.reset_data)
                binding.textViewCustomAlertSubtitle.setText(R.string.reset_data_msg)
                binding.btnOKCustomAlert.setText(R.string.ok)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "block_user" -> {
                binding.textViewCustomAlertTitle.setText(R.string.block_user)
                binding.textViewCustomAlertSubtitle.setText(R.string.block_user_info)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "logout" -> {
                binding.textViewCustomAlertTitle.setText(R.string.logout)
                binding.textViewCustomAlertSubtitle.setText(R.string.logout_info)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "delete_account" -> {
                binding.textViewCustomAlertTitle.setText(R.string.delete_account)
                binding.textViewCustomAlertSubtitle.setText(R.string.delete_account_info)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "purchase" -> {
                binding.textViewCustomAlertTitle.setText(R.string.user_store)
                binding.textViewCustomAlertSubtitle.setText(R.string.share_image_purchase_msg)
                binding.btnOKCustomAlert.setText(R.string.ok)
                binding.viewMargin.visibility = View.VISIBLE
            }
            "report_user" -> {
                binding.textViewCustomAlertTitle.setText(R.string.report_user)
                binding.textViewCustomAlertSubtitle.setText(R.string.report_user_msg)
                binding.etReport.visibility = View.VISIBLE
                binding.tvReportCount.visibility = View.VISIBLE
                binding.viewMargin.visibility = View.VISIBLE
            }
            "report_post" -> {
                binding.textViewCustomAlertTitle.setText(R.string.report_post)
                binding.textViewCustomAlertSubtitle.setText(R.string.report_post_msg)
                binding.etReport.visibility = View.VISIBLE
                binding.tvReportCount.visibility = View.VISIBLE
                binding.layoutHideCheck.visibility = View.VISIBLE
                // Jump the report checkbox animation to its unchecked end frame
                val anim = ValueAnimator.ofFloat(1f)
                anim.addUpdateListener(AnimationDispatcher(this, 1))
                // end() on an unstarted animator jumps to its final value 1 and fires the listener
                // once, so progress lands at 1, where the uncheck animation (0.58 to 1) also
                // stops.
                anim.end()
                isCheckedReport = false
            }
            "upload" -> {
                val content = context.getString(R.string.upload_post_msg).replace("\\n", "\n")
                binding.textViewCustomAlertTitle.setText(R.string.upload_post_main)
                binding.btnOKCustomAlert.setText(R.string.ok)
                binding.textViewCustomAlertSubtitle.setText(content)
                binding.spinnerCardLang.visibility = View.VISIBLE
                binding.tvCardLang.visibility = View.VISIBLE
                binding.tvPostingCount.visibility = View.VISIBLE
                binding.ivCountHelp.visibility = View.VISIBLE
                binding.layoutTerms.visibility = View.VISIBLE
                // Shows remaining posts over the limit: countMax 5 and postingCount 2 give (3/5).
                binding.tvPostingCount.text = "${context.getString(R.string.daily_posting_amount)} (${countMax-postingCount}/$countMax)"

                // Jump the terms checkbox animation to its unchecked end frame
                val anim = ValueAnimator.ofFloat(1f)
                anim.addUpdateListener(AnimationDispatcher(this, 0))
                anim.end()
                isChecked = false
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setDimAmount(0.8F)
                }
            }
            else -> {
                binding.textViewCustomAlertTitle.setText(R.string.leave_page)
                binding.textViewCustomAlertSubtitle.setText(R.string.leave_page_msg)
                binding.btnOKCustomAlert.setText(R.string.ok)
                binding.viewMargin.visibility = View.VISIBLE
            }
        }
        // getString is typed nullable, hence the check; a missing or unlisted code matches no
        // branch below and leaves the spinner where it was.
        val tempLang = sharedPreferencesLang.getString("selectedLang", "")
        if (tempLang != null) {
            selectedLang = tempLang
        }
        // Each code maps to a position in the adapter built from language_list in onCreate.
        when(selectedLang){
            "all" -> binding.spinnerCardLang.setSelection(0)
            "en" -> binding.spinnerCardLang.setSelection(1)
            "kr" -> binding.spinnerCardLang.setSelection(2)
            "jp" -> binding.spinnerCardLang.setSelection(3)
            "pt" -> binding.spinnerCardLang.setSelection(4)
            "fr" -> binding.spinnerCardLang.setSelection(5)
            "it" -> binding.spinnerCardLang.setSelection(6)
            "es" -> binding.spinnerCardLang.setSelection(7)
        }
    }


    // Formats the local time of day at which UTC midnight (epoch 0) falls
    @RequiresApi(Build.VERSION_CODES.O)
    private fun localTimeCheck() {
        // Epoch 0 is UTC midnight; in a UTC+9 system zone it reads 09:00 local and formats as AM
        // 09:00, with the marker first and its text following the default locale.
        val epochMillis =  Instant.ofEpochMilli(0L)
        val zonedDateTime = epochMillis.atZone(ZoneId.systemDefault())
        val localDateTime =zonedDateTime.toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern("a hh:mm")
        localTime = localDateTime.format(formatter)
        Log.d("adsfadsfgg",localTime)
    }

    /**
     * Ticking plays progress 0.1 to 0.58 over 600 ms and unticking plays 0.58 to 1; the flag flips
     * at once, not when the animation ends, so a quick second tap starts the opposite animation
     * from its own start value.
     */
    private fun onCheckClicked(v: View?) {
        if (!isChecked){
            val anim = ValueAnimator.ofFloat(0.1F, 0.58F).setDuration(600)
            anim.addUpdateListener(AnimationDispatcher(this, 4))
            anim.start()
            isChecked = true
        } else {
            val anim = ValueAnimator.ofFloat(0.58f, 1f).setDuration(600)
            anim.addUpdateListener(AnimationDispatcher(this, 5))
            anim.start()
            isChecked = false
        }
    }

    /**
     * For upload, the terms box is checked first and the daily limit second; either failure shows
     * a toast and leaves the dialog open, e.g. countMax 3 with postingCount 3 falls outside 0
     * until 3. Other actions read the report field, empty when hidden because setData cleared it,
     * then always confirm and dismiss.
     */
    private fun handleConfirmClick(v: View?) {
        if (clickedButton == "upload"){
            if (!isChecked){
                Toast.makeText(context, R.string.toast_terms_not_checked, Toast.LENGTH_SHORT).show()
            }
            else {
                if (postingCount in 0..< countMax){
                    // Upload sends reportContent as an earlier confirm left it, since the report
                    // field is hidden in this mode.
                    onClickedListener.onClicked(clickedButton, "ok", selectedLang, reportContent, isCheckedReport)
                    dismiss()
                }
                else{
                    Toast.makeText(context, context.getString(R.string.toast_day_max),Toast.LENGTH_SHORT).show()
                }
            }
        }
        else {
            reportContent = binding.etReport.text.toString()
            onClickedListener.onClicked(clickedButton, "ok", selectedLang, reportContent, isCheckedReport)
            dismiss()
        }
    }

    private fun onCancelClicked(v: View?) {
        // Sends the same fields as confirm but with "cancel", whatever the checkbox or report
        // state.
        onClickedListener.onClicked(clickedButton, "cancel", selectedLang, reportContent, isCheckedReport)
        dismiss()
    }

    /**
     * Refreshes the localTime field, then anchors the balloon below the help icon.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onCountHelpClicked(v: View?) {
        localTimeCheck()
        balloon.showAlignBottom(binding.ivCountHelp)
    }

    /**
     * The three terms-box handlers are identical: each copies the animator's current float into
     * the Lottie progress, where 0 to 1 spans the whole animation.
     */
    private fun onCheckAnimationUpdate(animation: ValueAnimator) {
        checkBoxLottie.progress = (animation.animatedValue as Float)
    }
    private fun onCheckAnimationUpdateFromClick(animation: ValueAnimator) {
        checkBoxLottie.progress = (animation.animatedValue as Float)
    }

    private fun onCheckAnimationFromSetData(animation: ValueAnimator) {
        checkBoxLottie.progress = (animation.animatedValue as Float)
    }


    /**
     * Same scheme and ranges as onCheckClicked, but for the hide checkbox and isCheckedReport.
     */
    private fun onReportCheckClicked(v: View?) {
        if (!isCheckedReport){
            val anim = ValueAnimator.ofFloat(0.1F, 0.58F).setDuration(600)
            anim.addUpdateListener(AnimationDispatcher(this, 2))
            anim.start()
            isCheckedReport = true
        } else {
            val anim = ValueAnimator.ofFloat(0.58f, 1f).setDuration(600)
            anim.addUpdateListener(AnimationDispatcher(this, 3))
            anim.start()
            isCheckedReport = false
        }
    }

    /**
     * The three report-box handlers likewise copy the animated value into the report Lottie's
     * progress.
     */
    private fun onReportCheckAnimationFromCreate(animation: ValueAnimator) {
        checkBoxReportLottie.progress = (animation.animatedValue as Float)
    }

    private fun onReportCheckAnimationUpdate(animation: ValueAnimator) {
        checkBoxReportLottie.progress = (animation.animatedValue as Float)
    }

    private fun onReportCheckAnimationFromSetData(animation: ValueAnimator) {
        checkBoxReportLottie.progress = (animation.animatedValue as Float)
    }

    /**
     * Each function forwards to the private member of the same name, so the dispatcher objects
     * built in onCreate and setData can reach handlers that stay private.
     */
    companion object {
        // ClickDispatcher 0-4: the check boxes and buttons of onCreate reach their handlers here.
        @JvmStatic
        fun onCheckClicked(dialog: PostActionDialog, v: View?) = dialog.onCheckClicked(v)

        @JvmStatic
        fun onReportCheckClicked(dialog: PostActionDialog, v: View?) = dialog.onReportCheckClicked(v)

        @JvmStatic
        fun handleConfirmClick(dialog: PostActionDialog, v: View?) = dialog.handleConfirmClick(v)

        @JvmStatic
        fun onCancelClicked(dialog: PostActionDialog, v: View?) = dialog.onCancelClicked(v)

        @JvmStatic
        fun onCountHelpClicked(dialog: PostActionDialog, v: View?) = dialog.onCountHelpClicked(v)

        // AnimationDispatcher 0-5: each check box animator frame reaches its handler above.
        @JvmStatic
        fun onCheckAnimationFromSetData(dialog: PostActionDialog, it: ValueAnimator) = dialog.onCheckAnimationFromSetData(it)

        @JvmStatic
        fun onReportCheckAnimationFromSetData(dialog: PostActionDialog, it: ValueAnimator) = dialog.onReportCheckAnimationFromSetData(it)

        @JvmStatic
        fun onReportCheckAnimationFromCreate(dialog: PostActionDialog, it: ValueAnimator) = dialog.onReportCheckAnimationFromCreate(it)

        @JvmStatic
        fun onReportCheckAnimationUpdate(dialog: PostActionDialog, it: ValueAnimator) = dialog.onReportCheckAnimationUpdate(it)

        @JvmStatic
        fun onCheckAnimationUpdate(dialog: PostActionDialog, it: ValueAnimator) = dialog.onCheckAnimationUpdate(it)

        @JvmStatic
        fun onCheckAnimationUpdateFromClick(dialog: PostActionDialog, it: ValueAnimator) = dialog.onCheckAnimationUpdateFromClick(it)
    }
}
