/*
 * Shows saved card profiles in a two-column grid, with debounced search, a sort dialog and
 * multi-select deletion. onCreate builds the binding, adapter, dialogs and listener objects, and
 * hands the shared sortState and searching holders to both SortSelectListener and
 * SearchTextWatcher. showCards keeps exactly one LiveData query observed, and CardBoxObserver
 * passes its lists to the adapter. Selection state lives in deleteMode and deleteList, which must
 * change together with adapter.setDeleteMode, notifyDataSetChanged and deleteModeUIChange. The
 * companion handlers take the activity as a parameter and act on its binding, adapter and fields.
 */
package com.elbeza.cardmakerforyugioh

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchListBinding
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlin.jvm.internal.Ref

class CardBoxActivity : AppCompatActivity() {

    lateinit var binding: SearchListBinding
    lateinit var cardProfileViewModel: CardProfileViewModel
    lateinit var adapter: CardProfileAdapter

    /**
     * True while selection mode is on; onBackPressed and onCancelSelectClick turn it off and reset
     * the adapter and toolbar in the same step.
     */
    var deleteMode: Boolean = false
    /**
     * While this is true and deleteMode is false, onBackPressed swallows the back press.
     */
    var isDeleting: Boolean = false
    /**
     * The same list instance is given to the adapter, so clearing it here also clears the
     * adapter's selection; the delete button does nothing while it is empty.
     */
    var deleteList = ArrayList<Int>()
    var deleteListModel = ArrayList<CardProfile>()

    // The one query the list shows. A sort or search replaces it, so an earlier query can't
    // overwrite the list when the table changes.
    private var shownCards: LiveData<List<CardProfile>>? = null

    /**
     * Window.statusBarColor, set in setStatusBarColor, needs API 21, hence the Lollipop
     * requirement.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener below touches its
        // views.
        binding = SearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()

        // Sort 기준 저장용: holders shared with SortSelectListener and SearchTextWatcher
        val sortState = Ref.ObjectRef<String>().apply { element = "id_desc" }
        val searching = Ref.ObjectRef<String>().apply { element = "" }
        // This watcher is not attached to the field; the debounce timer below calls its
        // afterTextChanged directly.
        val searchTextWatcher = SearchTextWatcher(this, sortState, searching)

        // Each dialog is created once and reused; its click listener is attached at the end of
        // onCreate.
        val popupDialog = CardPopupDialog(this)
        val sortDialog = SortDialog(this)
        val postActionDialog = PostActionDialog(this)

        // CardProfileAdapter 초기화
        adapter = CardProfileAdapter(
            CardClickHandler(this, popupDialog),
            CardBoxSelectLambda(this),
            deleteList
        )

        // RecyclerView 설정
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)

        binding.recyclerView.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is qualified explicitly.
            adapter = this@CardBoxActivity.adapter
            this.layoutManager = layoutManager
            // Tells RecyclerView that adapter content changes don't resize the view itself, so it
            // can skip a full relayout.
            setHasFixedSize(true)
        }

        // ViewModel 초기화
        cardProfileViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[CardProfileViewModel::class.java]

        // 데이터 관찰
        when (sortState.element) {
            "id_desc" -> {
                // Each sort key pairs a query with an observer index: id_desc uses sortDesc with
                // 0, id_asc getAll with 1, name_asc sortNameAsc with 2, and name_desc sortNameDesc
                // with 3.
                showCards(cardProfileViewModel.sortDesc(), 0)
            }

            "id_asc" -> {
                showCards(cardProfileViewModel.getAll(), 1)
            }

            "name_asc" -> {
                showCards(cardProfileViewModel.sortNameAsc(), 2)
            }

            "name_desc" -> {
                showCards(cardProfileViewModel.sortNameDesc(), 3)
            }
        }

        // The second argument selects the companion handler, here onBackButtonClick.
        binding.btnBack.setOnClickListener(ToolbarClickListener(this, 0))

        binding.floatingFilter.setOnClickListener {
            // The current sort is passed in before show so the dialog opens with that choice
            // marked.
            sortDialog.setSortState(sortState.element)
            sortDialog.show()
            sortDialog.setData()
        }

        binding.cancelButton2.setOnClickListener(ToolbarClickListener(this, 1))

        binding.floatingMenu.setOnClickListener(ToolbarClickListener(this, 2))

        // Debounces the search: each change cancels the pending timer in onTextChanged, and
        // afterTextChanged starts a new one-second timer. Typing "a" then "b" quickly cancels the
        // first timer, so the search runs once with "ab" a second after the last key.
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                // The single pending countdown; null when no search is waiting.
                private var timer: CountDownTimer? = null

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The clear button is shown only while the field has text.
                    if (binding.etSearch.text.isNotEmpty()) {
                        binding.cancelButton2.visibility = View.VISIBLE
                    } else {
                        binding.cancelButton2.visibility = View.GONE
                    }

                    // Drops the pending search so only the latest text gets searched.
                    timer?.cancel()
                    timer = null

                }

                override fun afterTextChanged(
                    s: Editable?
                ) {
                    // Search once typing has paused for a second
                    timer = object : CountDownTimer(1000, 1000) {
                        override fun onTick(
                            millisUntilFinished: Long
                        ) {
                        }

                        // The keyword is stored in searching before the search runs, so a later
                        // sort still filters by it.
                        override fun onFinish() {
                            searching.element = binding.etSearch.text.toString()
                            searchTextWatcher.afterTextChanged(binding.etSearch.text)

                            timer?.cancel()
                            timer = null
                        }

                    }.start()

                    // Empty text refreshes the list at once. The timer started above still fires a
                    // second later and shows the unfiltered list again.
                    if (binding.etSearch.text.isNullOrEmpty()) {
                        searchTextWatcher.afterTextChanged(binding.etSearch.text)
                    }
                }

            }
        )

        // Select mode
        binding.btnSelectCancel.setOnClickListener(ToolbarClickListener(this, 3))

        // The label lets the lambda return early, so an empty selection opens no dialog.
        binding.btnDeleteSelected.setOnClickListener deleteSelected@{
            if (deleteList.size <= 0) return@deleteSelected
            // clickedButton tells the shared dialog which action is being confirmed;
            // DeleteConfirmListener handles the answer.
            postActionDialog.clickedButton = "delete_selected"
            postActionDialog.show()
            postActionDialog.setData()
        }

        // DialogOnCLickedListener

        popupDialog.setOnClickedListener(CardBoxActionHandler(this))
        // The listener shares the sortState and searching holders, so a sort keeps the keyword
        // and a later search keeps the sort.
        sortDialog.setOnClickedListener(SortSelectListener(sortState, this, searching))

        // DeleteDialogOnClicked
        postActionDialog.setOnClickedListener(DeleteConfirmListener(this))
    }

    // index picks the CardBoxObserver case that hands the query's lists to the adapter.
    fun showCards(cards: LiveData<List<CardProfile>>, index: Int) {
        // On the first call shownCards is null and nothing is removed; after that, the previous
        // query is detached before the new one is stored.
        shownCards?.removeObservers(this)
        shownCards = cards
        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and drops the observer when it is destroyed.
        cards.observe(this, CardBoxObserver(this, index))
    }

    /**
     * The translucent-status flag must be cleared and system bar backgrounds enabled for
     * statusBarColor to apply; a transparent bar then lets the window background drawable show
     * behind it.
     */
    private fun setStatusBarColor() {
        val window: Window = window

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@CardBoxActivity,
                    R.drawable.soildtwonorm
                )
            )
        }
    }

    /**
     * Reads deleteMode and switches the back/cancel buttons, counter, title and delete button to
     * match, so call it after deleteMode changes.
     */
    fun deleteModeUIChange() {
        if (deleteMode) {
            binding.btnBack.visibility = View.GONE
            binding.btnSelectCancel.visibility = View.VISIBLE
            binding.tvSelected.visibility = View.VISIBLE

            binding.textViewBoxTitle.text = getString(R.string.selected_title)

            binding.btnDeleteSelected.visibility = View.VISIBLE

        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnSelectCancel.visibility = View.GONE
            binding.tvSelected.visibility = View.GONE

            binding.textViewBoxTitle.text = getString(R.string.title_card_box)


            binding.btnDeleteSelected.visibility = View.GONE
        }
    }

    /**
     * Shows the count followed by the selected_num string; with three cards selected, the text is
     * "3" plus that string.
     */
    fun selectedNumCheck() {
        binding.tvSelected.text =
            "${deleteList.size}${applicationContext.getString(R.string.selected_num)}"
    }

    /**
     * The record is deleted through the ViewModel first; each of the three image files is then
     * removed in its own try, so a failure on one still lets the other two be attempted, and
     * failures are only logged.
     */
    fun deleteCard(cardProfile: CardProfile) {
        cardProfileViewModel.delete(cardProfile)

        try {
            deleteTrashImage(cardProfile.imageUri)
            Log.d("deleteTest", "DeleteTest1: success")
        } catch (e: Exception) {
            Log.d("deleteTest", "DeleteTest1: $e")
        }
        try {
            deleteTrashImage(cardProfile.pendulumImageUri)
            Log.d("deleteTest", "DeleteTest2: success")
        } catch (e: Exception) {
            Log.d("deleteTest", "DeleteTest2: $e")
        }
        try {
            deleteTrashImage(cardProfile.imageThumbnailUri)
            Log.d("deleteTest", "DeleteTest3: success")
        } catch (e: Exception) {
            Log.d("deleteTest", "DeleteTest3: $e")
        }
    }

    /**
     * A null string is skipped; a URI without a path makes path!! throw, which the callers in
     * deleteCard catch.
     */
    private fun deleteTrashImage(uriString: String?) {
        uriString?.let {
            val uri = Uri.parse(uriString)
            File(uri.path!!).delete()
        }
    }

    /**
     * In selection mode, back only leaves selection; otherwise, unless isDeleting, it returns the
     * same returnValue 100 result as the back button.
     */
    override fun onBackPressed() {
        if (deleteMode) {
            deleteMode = false
            adapter.setDeleteMode(deleteMode)
            deleteList.clear()
            adapter.notifyDataSetChanged()
            deleteModeUIChange()
        } else if (!isDeleting) {
            val intent = Intent().apply {
                putExtra("returnValue", 100)
            }

            setResult(RESULT_OK, intent)
            finish()
            super.onBackPressed()
        }

    }

    /**
     * Converts with the screen density and truncates; at density 2.0, 50dp gives 100px, and at
     * 1.5, 16.5dp gives 24px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    companion object {
        // CardBoxObserver 0-3: the list the box opens with, by sortState.
        @JvmStatic
        fun onDescProfilesLoaded(activity: CardBoxActivity, cardProfiles: List<CardProfile>) =
            activity.adapter.setCardProfiles(cardProfiles)

        /**
         * Like the other three loaders, this replaces the adapter's whole list with what the query
         * delivered.
         */
        @JvmStatic
        fun onAllProfilesLoaded(activity: CardBoxActivity, cardProfiles: List<CardProfile>) =
            activity.adapter.setCardProfiles(cardProfiles)

        @JvmStatic
        fun onNameAscProfilesLoaded(activity: CardBoxActivity, cardProfiles: List<CardProfile>) =
            activity.adapter.setCardProfiles(cardProfiles)

        @JvmStatic
        fun onNameDescProfilesLoaded(activity: CardBoxActivity, cardProfiles: List<CardProfile>) =
            activity.adapter.setCardProfiles(cardProfiles)

        // ToolbarClickListener 0: back.
        @JvmStatic
        fun onBackButtonClick(activity: CardBoxActivity, view: View?) = with(activity) {

            val intent = Intent().apply {
                putExtra("returnValue", 100)
            }

            setResult(RESULT_OK, intent)
            finish()
        }

        // ToolbarClickListener 1: clears the search field.
        @JvmStatic
        fun onClearSearchClick(activity: CardBoxActivity, view: View?) = with(activity) {
            // Setting empty text fires the field's watcher, which hides the clear button and
            // refreshes the list at once without waiting for the timer.
            binding.etSearch.setText("")
        }

        // ToolbarClickListener 2: shows or hides the search panel.
        @JvmStatic
        fun onFloatingMenuClick(activity: CardBoxActivity, view: View?) = with(activity) {
            // Panel state is read from bottomCardView: INVISIBLE means closed. The card is made
            // visible before its alpha animates from 0 to 1, so the fade-in can be seen. The field
            // widens from 50dp to 220dp while the filter button rises 65dp and fades in, all four
            // over 200ms together.
            if (binding.bottomCardView.visibility == View.INVISIBLE) {

                binding.bottomCardView.visibility = View.VISIBLE
                binding.floatingMenu.setImageDrawable(getDrawable(R.drawable.icon_search_24px))
                binding.floatingMenu.setMaxImageSize(dpToPx(16f))

                val transEdt =
                    ValueAnimator.ofInt(dpToPx(50f), dpToPx(220f)).setDuration(200)
                transEdt.addUpdateListener(CardBoxAnimationListener(this, 0))

                val slideUpBottomCard =
                    ObjectAnimator.ofFloat(binding.bottomCardView, "alpha", 0f, 1f).setDuration(200)

                val slideUpFloatingBtn =
                    ObjectAnimator.ofFloat(
                        binding.floatingFilter,
                        "translationY",
                        dpToPx(-65f).toFloat()
                    )
                        .setDuration(200)

                val fadeInFloatingBtn =
                    ObjectAnimator.ofFloat(binding.floatingFilter, "alpha", 0f, 1f).setDuration(200)

                AnimatorSet().apply {
                    playTogether(transEdt, slideUpBottomCard, slideUpFloatingBtn, fadeInFloatingBtn)
                }.start()

            } else {

                // Closing narrows the field to 50dp, returns the filter button to translationY 0
                // and fades both it and the card out over 200ms.
                binding.floatingMenu.setImageDrawable(getDrawable(R.drawable.menu_24px))
                binding.floatingMenu.setMaxImageSize(dpToPx(18f))

                val transEdt =
                    ValueAnimator.ofInt(dpToPx(200f), dpToPx(50f)).setDuration(200)
                transEdt.addUpdateListener(CardBoxAnimationListener(this, 1))

                val slideUpBottomCard =
                    ObjectAnimator.ofFloat(
                        binding.bottomCardView,
                        "alpha", 1f, 0f
                    ).setDuration(200)

                // AnimatorEndListener hides the card at the end of the fade-out; a cancelled
                // animator ends too, so the card is never left visible at zero alpha.
                slideUpBottomCard.addListener(AnimatorEndListener(this))

                val slideDownFloatingBtn =
                    ObjectAnimator.ofFloat(binding.floatingFilter, "translationY", 0f)
                        .setDuration(200)

                val fadeOutFloatingBtn =
                    ObjectAnimator.ofFloat(binding.floatingFilter, "alpha", 1f, 0f)
                        .setDuration(200)

                AnimatorSet().apply {
                    playTogether(transEdt, slideUpBottomCard, slideDownFloatingBtn, fadeOutFloatingBtn)
                }.start()
            }
        }

        // ToolbarClickListener 3: leaves selection mode.
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun onCancelSelectClick(activity: CardBoxActivity, view: View?) = with(activity) {
            // Same reset as the selection branch of onBackPressed; notifyDataSetChanged redraws
            // every item so no selection marks remain.
            deleteMode = false
            adapter.setDeleteMode(deleteMode)
            deleteList.clear()
            adapter.notifyDataSetChanged()
            deleteModeUIChange()
        }

        // CardBoxAnimationListener 0 and 1: the search field's width while it opens or closes.
        @JvmStatic
        fun onSearchExpandUpdate(activity: CardBoxActivity, it: ValueAnimator) = with(activity) {
            // animatedValue is an Int because the animator came from ValueAnimator.ofInt;
            // requestLayout is needed because changing layoutParams alone does not re-measure the
            // view.
            binding.etSearch.layoutParams.width = it.animatedValue as Int
            binding.etSearch.requestLayout()
        }

        @JvmStatic
        fun onSearchCollapseUpdate(activity: CardBoxActivity, it: ValueAnimator) = with(activity) {
            binding.etSearch.layoutParams.width = it.animatedValue as Int
            binding.etSearch.requestLayout()
        }
    }
}
