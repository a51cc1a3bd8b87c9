/*
 * Runs one dialog for two jobs, chosen by clickedButton before setData: renaming the user, when it
 * is "name", or allowing a profile-picture change. onStart attaches database listeners for the
 * name list and the forbidden words, and onStop removes them. setData resets the terms check box
 * and, in name mode, loads countMax once. timeCheck or timeCheckPhoto sets the timeCheck flag and
 * the countdown text. OK needs the terms box ticked, then in name mode all three load flags, then
 * checkNameValid before it writes. setOnClickedListener must be called before OK is pressed,
 * because the lateinit listener is read there.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.getValue
import com.elbeza.cardmakerforyugioh.R
import data.DatabaseRefs
import data.UserSession
import app.ui.binding.ChangeNameBinding
import java.util.Locale

class NameChangeDialog(context: Context) : Dialog(context) {
    private lateinit var binding: ChangeNameBinding
    val nameList = ArrayList<String>()
    val prohibitedList = ArrayList<String>()
    /**
     * Last name change as a millisecond string; it is compared with UserSession.time, and text
     * that is not a number is handled by the catch in timeCheck.
     */
    var time = "0"
    /**
     * Only "name" selects rename mode; any other value runs the profile-picture path.
     */
    var clickedButton = ""
    private lateinit var onClickedListener: OnTwoStringClickListener
    var isChecked = false
    lateinit var checkBoxLottie: LottieAnimationView
    /**
     * These three flags start false and must all be true before a rename is checked; setData sets
     * loadComplete back to false each time.
     */
    var nameLoadCheck = false
    var loadComplete = false
    var wordLoadComplete = false
    /**
     * Written only by timeCheck and timeCheckPhoto; OK refuses while it is false.
     */
    var timeCheck = false
    /**
     * These values are not edited here; they are copied unchanged into the UserModel written on
     * rename.
     */
    var postingCount = 0
    var countMax = 0
    var lastPosting = "0"
    var timePhoto = "0"
    var timePosting = "0"
    private var nameListLoadListener: ValueEventListener? = null
    private var prohibitedWordsListener: ValueEventListener? = null
    val MONTH : Long = 2592000000L // 30 days
    /**
     * WEEK is an Int of 604800000; 2*WEEK is 1209600000, which still fits in Int.
     */
    val WEEK = (7 * 86400000) // 1 week
    val DAY = 86400000  // 1 Day
    val HOUR = 3600000 // 1 Hour
    val MINUTE = 60000 // 1 Minute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Transparent window background, so only the layout's own drawing shows around the
        // content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        checkBoxLottie = binding.termsLottieCheck
        checkBoxLottie.setOnClickListener(OptionClickListener(this, 0))
        var editText = ""
        val dialogWebView = TermsDialog(context)
        var userNameForCheckListener =
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (i in snapshot.children) {
                        val name = i.getValue<String>().toString().trim()
                        nameList.add(name)
                    }
                    nameLoadCheck = true
                }

                override fun onCancelled(error: DatabaseError) {}

            }

        var prohibitedWordListener =
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (i in snapshot.children) {
                        val word = i.getValue<String>().toString().trim()
                        prohibitedList.add(word)
                    }
                    wordLoadComplete = true
                }

                override fun onCancelled(error: DatabaseError) {}

            }
        binding.tvTerms.setOnClickListener{ onTermsClicked(dialogWebView , it)}
        // editText keeps whatever onOkClicked returns, so the next click starts from the last
        // submitted text.
        binding.btnOKChangeName.setOnClickListener { editText = onOkClicked(editText, it) }
        binding.btnCancelChangeName.setOnClickListener(OptionClickListener(this, 1))

    }

    override fun onStart() {
        super.onStart()
        // These listeners are attached with addValueEventListener while the dialog is shown, so
        // they keep firing for later changes until it stops.
        nameListLoadListener = DatabaseRefs.userNameForCheckRef.addValueEventListener(NameListLoadListener(this))
        prohibitedWordsListener = DatabaseRefs.forbiddenWordRef.addValueEventListener(ProhibitedWordsListener(this))
    }

    override fun onStop() {
        // Removing the listeners and nulling the fields means the next onStart attaches fresh
        // ones, and detached ones stop adding to the lists.
        nameListLoadListener?.let { DatabaseRefs.userNameForCheckRef.removeEventListener(it) }
        prohibitedWordsListener?.let { DatabaseRefs.forbiddenWordRef.removeEventListener(it) }
        nameListLoadListener = null
        prohibitedWordsListener = null
        super.onStop()
    }

    fun setOnClickedListener(listener: OnTwoStringClickListener) {
        onClickedListener = listener
    }

    fun setData() {
        // A single-value animator that is ended at once jumps straight to 1.0, the same end frame
        // the uncheck animation reaches, so the box shows unchecked to match isChecked = false.
        ValueAnimator.ofFloat(1.0f).apply {
            addUpdateListener(AnimatorUpdateHandler(this@NameChangeDialog, 0))
            end()
        }
        isChecked = false

        if(clickedButton == "name"){
            binding.tvChangeNameTitle.text = context.getString(R.string.change_name)
            binding.tvChangeNameSub.text = context.getString(R.string.must_follow_terms)
            binding.etChangeName.visibility = View.VISIBLE
            binding.viewUnderline.visibility = View.VISIBLE
            binding.etChangeName.setText("")
            loadComplete = false
            // Read once, not watched; until it arrives loadComplete stays false and OK shows the
            // loading toast.
            DatabaseRefs.settingRef.child("countMax")
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            countMax = snapshot.getValue(Int::class.java)!!
                            loadComplete = true
                        }

                        override fun onCancelled(error: DatabaseError) {}

                    })
        }else{
            binding.tvChangeNameTitle.text = context.getString(R.string.change_profile_pic)
            binding.tvChangeNameSub.text = context.getString(R.string.must_follow_terms_profile)
            binding.etChangeName.visibility = View.GONE
            binding.viewUnderline.visibility = View.GONE
        }
    }

    fun timeCheck(){
        var timeDiff = 0.toLong()
        timeCheck = false
        try {
            // Non-numeric time or session time sends timeDiff to exactly 2*WEEK, which fails the
            // strict > test, so the wait shows as 0 days 0 hours 0 minutes and timeCheck stays
            // false.
            val timeTemp = time.toLong()
            val currentTime = UserSession.time.toLong()
            timeDiff = currentTime - timeTemp
        }catch (e: Exception){
            timeDiff = 2*WEEK.toLong()
        }
        try{
            // Worked example: timeDiff 826200000 (9 days 13 hours 30 minutes) leaves 383400000,
            // shown as 4 days, 10 hours, 30 minutes.
            val remainingTime = (2*WEEK - timeDiff)

            // Strictly greater, so a gap of exactly two weeks still blocks.
            if(timeDiff > 2*WEEK){
                binding.tvChangeNameTime.text = ""
                timeCheck = true
            }else if(context.resources.configuration.locale.toString() == "ko_KR"){
                binding.tvChangeNameTime.text = (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + " 후에 변경 가능."
            }else if(context.resources.configuration.locale.toString() == "ja_JP" ){
                binding.tvChangeNameTime.text = (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + "後から名前を変更できます。"
            }else{
                binding.tvChangeNameTime.text = "You can change the name after " + (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + "."
            }
        }catch (e: Exception){ }
    }

    fun timeCheckPhoto(){
        var timeDiff = 0.toLong()
        timeCheck = false
        try {
            // Same countdown as timeCheck, but measured from timePhoto; it writes the same text
            // view and the same timeCheck flag.
            val timeTemp = timePhoto.toLong()
            val currentTime = UserSession.time.toLong()
            timeDiff = currentTime - timeTemp
        }catch (e: Exception){
            timeDiff = 2*WEEK.toLong()
        }
        try{
            val remainingTime = (2*WEEK - timeDiff)


            if(timeDiff > 2*WEEK){
                binding.tvChangeNameTime.text = ""
                timeCheck = true
            }else if(context.resources.configuration.locale.toString() == "ko_KR"){
                binding.tvChangeNameTime.text = (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + " 후에 변경 가능."
            }else if(context.resources.configuration.locale.toString() == "ja_JP" ){
                binding.tvChangeNameTime.text = (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + "後から名前を変更できます。"
            }else{
                binding.tvChangeNameTime.text = "You can change the name after " + (remainingTime / DAY).toString() + context.getString(R.string.days) + " " + (remainingTime%DAY / HOUR).toString() + context.getString(R.string.hours) + " " + (remainingTime%DAY%HOUR / MINUTE).toString() + context.getString(R.string.minutes_then_change) + "."
            }
        }catch (e: Exception){ }
    }

    // 0: valid, 1: already used, 2: bad length, 3: prohibited word, 4: changed too recently
    private fun checkNameValid(): Int {
        // The checks run in a fixed order, and the first failure wins. The time rule comes first,
        // then the length of the trimmed text, then the forbidden words on a lowercased copy, then
        // an exact, case-sensitive match against nameList. For example, "  Ab  " trims to "Ab"
        // with length 2 and returns 2.
        val name = binding.etChangeName.text.toString().trim()
        val lowercaseName = name.lowercase(Locale.ROOT)

        if(!timeCheck){
            return 4
        }else if ( name.length < 3 || name.length > 16){
            return 2
        }else if(prohibitedWordCheck(lowercaseName)){
            return 3
        }else if(nameList.contains(name)){
            return 1
        }

        return 0

    }

    // Returns the last entered name, which later clicks reuse
    private fun onOkClicked(inputValue: String, it: View?): String {
        var inputValue = inputValue

        // Nothing is checked or written until the terms box is ticked.
        if(!isChecked){
            Toast.makeText(context, R.string.confirm_rules, Toast.LENGTH_SHORT).show()
            return inputValue
        }

        if(clickedButton == "name"){

            // Validation needs the name list, countMax and the forbidden words, because
            // checkNameValid and the written record use all three.
            if(!nameLoadCheck || !loadComplete || !wordLoadComplete){
                Toast.makeText(context, R.string.changing_name_loading, Toast.LENGTH_SHORT).show()
                return inputValue
            }else{
                val nameCheck = checkNameValid()
                if(nameCheck == 1){
                    Toast.makeText(context, R.string.name_already_used, Toast.LENGTH_SHORT).show()
                    return inputValue
                }else if(nameCheck == 2){
                    Toast.makeText(context, R.string.name_character_limit, Toast.LENGTH_SHORT).show()
                    return inputValue
                }else if(nameCheck == 3){
                    Toast.makeText(context, R.string.prohibited_word, Toast.LENGTH_SHORT).show()
                    return inputValue
                }else if(nameCheck == 4){
                    Toast.makeText(context, R.string.two_weeks_left, Toast.LENGTH_SHORT).show()
                    return inputValue
                }

                val inputName = binding.etChangeName.text.toString().trim()

                val uid = UserSession.uid
                // The user's record is deleted and rewritten whole with the new name, the session
                // time as the name-change time, and the carried-over photo, posting and count
                // fields.
                DatabaseRefs.usersRef.child(uid).removeValue()
                DatabaseRefs.usersRef.child(uid).setValue(UserModel(inputName,UserSession.time,timePhoto,timePosting,0,false,"user",lastPosting,postingCount, countMax))
                // The user's entry under the reported-name ref is removed, and the new name is
                // stored under their uid in the name list other users are checked against.
                DatabaseRefs.reportedNameByUserRef.child(uid).removeValue()
                DatabaseRefs.userNameForCheckRef.child(uid).setValue(inputName)

                // The returned and reported value is the untrimmed text, while the database gets
                // the trimmed name.
                inputValue = binding.etChangeName.text.toString()
                (onClickedListener as ProfileFieldClickListener).onClicked(inputValue, clickedButton)
                dismiss()
            }

        }else{

            // Photo mode depends on timeCheckPhoto having run first, and it passes the carried
            // input value on unchanged.
            if(!timeCheck){
                Toast.makeText(context, R.string.two_weeks_after_profilepic, Toast.LENGTH_SHORT).show()
            }else{
                (onClickedListener as ProfileFieldClickListener).onClicked(inputValue, clickedButton)
                dismiss()
            }

        }
        return inputValue
    }

    private fun onTermsClicked(dialogWebView: TermsDialog, it: View?) {

        // Picks the Korean terms page for the "ko_KR" locale and the default page otherwise;
        // show() runs before setData().
        if (context.resources.configuration.locale.toString() == "ko_KR") {
            dialogWebView.setUrl("https://terms.example/ko.html")
        } else {
            dialogWebView.setUrl("https://terms.example/en.html")
        }
        dialogWebView.show()
        dialogWebView.setData()
    }

    private fun onCheckBoxClicked(it: View) {

        // Checking plays progress 0.1 to 0.58, and unchecking plays 0.58 to 1.0. isChecked flips
        // at once, so OK sees the new state before the animation ends.
        if(!isChecked){
            ValueAnimator.ofFloat(0.1f, 0.58f).apply {
                duration = 600
                addUpdateListener(AnimatorUpdateHandler(this@NameChangeDialog, 1))
                start()
            }
            isChecked = true
        }else{
            ValueAnimator.ofFloat(0.58f, 1.0f).apply {
                duration = 600
                addUpdateListener(AnimatorUpdateHandler(this@NameChangeDialog, 2))
                start()
            }
            isChecked = false
        }
    }

    private fun onCancelClicked(it: View?) {
        dismiss()
    }

    private fun prohibitedWordCheck(name: String): Boolean {
        Log.d("NameTest",name)
        // Substring match against the lowercased name. Entries are compared as loaded, trimmed but
        // not lowercased, so an entry with capitals never matches.
        prohibitedList.forEach {
            Log.d("NameTest",it)
            if(name.contains(it)){
                return true
            }
        }

        return false
    }

    companion object {
        // OptionClickListener mode 0: the terms check box; mode 1: cancel.
        @JvmStatic
        fun onFirstOptionClick(dialog: NameChangeDialog, it: View) = dialog.onCheckBoxClicked(it)

        @JvmStatic
        fun onSecondOptionClick(dialog: NameChangeDialog, it: View?) = dialog.onCancelClicked(it)

        // AnimatorUpdateHandler modes 0, 1, 2: the check box frames of setData, of checking and of
        // unchecking.
        @JvmStatic
        fun onFirstAnimationUpdate(dialog: NameChangeDialog, it: ValueAnimator) = with(dialog) {
            // All three update modes do the same thing: they copy the animator's Float into the
            // check box progress.
            val animatedValue = it.animatedValue as Float
            checkBoxLottie.progress = animatedValue
        }

        @JvmStatic
        fun onSecondAnimationUpdate(dialog: NameChangeDialog, it: ValueAnimator) = with(dialog) {
            val animatedValue = it.animatedValue as Float
            checkBoxLottie.progress = animatedValue
        }

        @JvmStatic
        fun onThirdAnimationUpdate(dialog: NameChangeDialog, it: ValueAnimator) = with(dialog) {
            val animatedValue = it.animatedValue as Float
            checkBoxLottie.progress = animatedValue
        }
    }
}
