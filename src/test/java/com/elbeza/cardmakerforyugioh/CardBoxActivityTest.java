/*
 * Drives CardBoxActivity under Robolectric against a real Room database seeded with four cards.
 * The helpers click rows, popup and confirm buttons and sort buttons, and type into the search
 * field. They then read the names the grid's adapter would show. Results come back asynchronously,
 * so every check polls through waitFor. Each test starts on a fresh database, because @Before
 * deletes any old file and @After closes and clears the singleton.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The card box as MainActivity opens it, on cards saved through the DAO (ids 1..4). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardBoxActivityTest {
    private Application app;
    private CardDao dao;
    /**
     * Only Alpha Wolf points at these two files, so the delete test can check that they go away
     * with its row.
     */
    private File image;
    private File thumbnail;

    @Before
    public void saveCards() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Dropping any leftover file first makes the inserts below get ids 1 to 4 in order.
        app.deleteDatabase("cardprofiledb");
        dao = CardProfileDatabase.Companion.getInstance(app).cardProfileDao();
        image = new File(app.getFilesDir(), "card.png");
        thumbnail = new File(app.getFilesDir(), "card_thumb.png");
        for (File file : new File[]{image, thumbnail}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(59, 86, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Insert order fixes the ids: Cyber Dragon 1, Alpha Wolf 2, Blue Dragon 3, Dark Dragon 4.
        // Newest first therefore reads Dark, Blue, Alpha, Cyber, and name order reads Alpha, Blue,
        // Cyber, Dark.
        dao.insert(card("Cyber Dragon", null, null));
        dao.insert(card("Alpha Wolf", Uri.fromFile(image).toString(), Uri.fromFile(thumbnail).toString()));
        dao.insert(card("Blue Dragon", null, null));
        dao.insert(card("Dark Dragon", null, null));
    }

    @After
    public void closeDatabase() {
        // Closing and nulling the shared instance makes the next test's getInstance build a new
        // database on the new file instead of reusing this closed one.
        CardProfileDatabase.instance.close();
        CardProfileDatabase.instance = null;
        // Robolectric keeps the app's files between tests
        app.deleteDatabase("cardprofiledb");
    }

    @Test
    public void listsSavedCardsNewestFirst() {
        CardBoxActivity activity = openCardBox();
        waitFor(() -> shown(activity).equals(Arrays.asList("Dark Dragon", "Blue Dragon", "Alpha Wolf", "Cyber Dragon")));
    }

    @Test
    public void loadReturnsTheCardIdToTheEditor() {
        CardBoxActivity activity = openCardBox();
        tapRow(activity, 2); // Alpha Wolf, id 2
        // Load is confirmed through a second dialog, hence the OK click on the newest one.
        clickInLatestDialog(R.id.btnPopupLoad);
        clickInLatestDialog(R.id.btn_OK_custom_alert);

        assertTrue(activity.isFinishing());
        assertEquals(102, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("returnID", -1));
    }

    @Test
    public void deleteFromPopupRemovesRowAndImages() {
        CardBoxActivity activity = openCardBox();
        tapRow(activity, 2); // Alpha Wolf
        clickInLatestDialog(R.id.btnPopupDel);
        clickInLatestDialog(R.id.btn_OK_custom_alert);

        waitFor(() -> shown(activity).equals(Arrays.asList("Dark Dragon", "Blue Dragon", "Cyber Dragon")));
        assertEquals(null, dao.getCard(2));
        assertFalse(image.exists());
        assertFalse(thumbnail.exists());
    }

    @Test
    public void longPressSelectsSeveralAndDeletesThemOnlyOnOk() {
        CardBoxActivity activity = openCardBox();
        // A long press enters delete mode with Dark Dragon (id 4) selected. The tap that follows,
        // in that mode, adds Blue Dragon (id 3) instead of opening the popup. The list keeps the
        // selection order.
        longPressRow(activity, 0); // Dark Dragon
        tapRow(activity, 1); // Blue Dragon
        assertEquals(Arrays.asList(4, 3), activity.getDeleteList());

        activity.binding.btnDeleteSelected.performClick();
        clickInLatestDialog(R.id.btn_cancel_custom_alert);
        assertEquals(4, dao.getCount());

        activity.binding.btnDeleteSelected.performClick();
        clickInLatestDialog(R.id.btn_OK_custom_alert);
        waitFor(() -> shown(activity).equals(Arrays.asList("Alpha Wolf", "Cyber Dragon")));
        assertEquals(2, dao.getCount());
        assertFalse(activity.getDeleteMode());
    }

    @Test
    public void searchByPartOfTheName() {
        CardBoxActivity activity = openCardBox();
        // "drag" matches inside "Dragon" regardless of case and keeps newest-first order. An empty
        // keyword brings back all four cards.
        type(activity, "drag");
        waitFor(() -> shown(activity).equals(Arrays.asList("Dark Dragon", "Blue Dragon", "Cyber Dragon")));
        type(activity, "");
        waitFor(() -> shown(activity).size() == 4);
    }

    @Test
    public void sortHoldsWhileSearchingAndKeywordHoldsWhileSorting() {
        CardBoxActivity activity = openCardBox();
        // Worked through: name descending gives Dark, Cyber, Blue, Alpha. The keyword drops Alpha
        // Wolf but keeps that order. Switching to id ascending with the keyword still set gives
        // ids 1, 3, 4, that is Cyber, Blue, Dark.
        sortBy(activity, R.id.name_desc_button);
        waitFor(() -> shown(activity).equals(Arrays.asList("Dark Dragon", "Cyber Dragon", "Blue Dragon", "Alpha Wolf")));
        type(activity, "drag");
        waitFor(() -> shown(activity).equals(Arrays.asList("Dark Dragon", "Cyber Dragon", "Blue Dragon")));
        sortBy(activity, R.id.id_asc_button);
        waitFor(() -> shown(activity).equals(Arrays.asList("Cyber Dragon", "Blue Dragon", "Dark Dragon")));
    }

    @Test
    public void sortHoldsAfterADelete() throws InterruptedException {
        CardBoxActivity activity = openCardBox();
        sortBy(activity, R.id.name_asc_button);
        waitFor(() -> shown(activity).equals(Arrays.asList("Alpha Wolf", "Blue Dragon", "Cyber Dragon", "Dark Dragon")));
        // the newest-first list the box opened with no longer feeds the grid
        assertFalse(activity.cardProfileViewModel.sortDesc().hasObservers());
        // In name order, row 1 is Blue Dragon, id 3.
        tapRow(activity, 1); // Blue Dragon
        clickInLatestDialog(R.id.btnPopupDel);
        clickInLatestDialog(R.id.btn_OK_custom_alert);
        waitFor(() -> shown(activity).size() == 3);
        // every query the list still observes answers the delete; let them all arrive
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
        // A late newest-first result would show Dark, Alpha, Cyber; the name order Alpha, Cyber,
        // Dark must survive every arrival.
        assertEquals(Arrays.asList("Alpha Wolf", "Cyber Dragon", "Dark Dragon"), shown(activity));
    }

    @Test
    public void menuButtonOpensAndClosesTheSearchPanel() {
        CardBoxActivity activity = openCardBox();
        // Expected widths are dp times density, cut to int. For example, they are 220 and 50 px at
        // density 1, and 440 and 100 px at density 2.
        float dp = app.getResources().getDisplayMetrics().density;
        activity.binding.floatingMenu.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.binding.bottomCardView.getVisibility());
        assertEquals((int) (220 * dp), activity.binding.etSearch.getLayoutParams().width);

        activity.binding.floatingMenu.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, activity.binding.bottomCardView.getVisibility());
        assertEquals((int) (50 * dp), activity.binding.etSearch.getLayoutParams().width);
    }

    private CardBoxActivity openCardBox() {
        // the intent MainActivity.openCardBox starts for result
        CardBoxActivity activity = Robolectric.buildActivity(CardBoxActivity.class, new Intent(app, CardBoxActivity.class)).setup().get();
        waitFor(() -> shown(activity).size() == 4);
        return activity;
    }

    /** The card names the grid shows, bound through the activity's own adapter and row holder. */
    private static List<String> shown(CardBoxActivity activity) {
        RecyclerView recyclerView = activity.binding.recyclerView;
        CardProfileAdapter adapter = activity.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound by the adapter, reads every item whether or not
            // the RecyclerView has laid it out. viewType 0 is passed for all rows.
            CardViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.textViewCardName)).getText().toString());
        }
        return names;
    }

    private static RecyclerView.ViewHolder row(CardBoxActivity activity, int position) {
        RecyclerView recyclerView = activity.binding.recyclerView;
        // Without a measure and layout pass the RecyclerView has no holders, and
        // findViewHolderForAdapterPosition returns null. measure(0, 0) is an UNSPECIFIED spec. The
        // 720 by 4000 bounds give room for the rows under test.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 720, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void tapRow(CardBoxActivity activity, int position) {
        row(activity, position).itemView.performClick();
        idle();
    }

    private static void longPressRow(CardBoxActivity activity, int position) {
        row(activity, position).itemView.performLongClick();
        idle();
    }

    private static void clickInLatestDialog(int id) {
        // Each step opens the next dialog, so acting on the newest one follows the
        // popup-then-confirm order. idle runs whatever the click posted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    private static void sortBy(CardBoxActivity activity, int button) {
        // Idling after the filter click lets its dialog show before clickInLatestDialog looks it
        // up.
        activity.binding.floatingFilter.performClick();
        idle();
        clickInLatestDialog(button);
    }

    /** Types into the search field and lets its one-second pause pass. */
    private static void type(CardBoxActivity activity, String text) {
        activity.binding.etSearch.setText(text);
        // 1100 ms leaves 100 ms of margin past the pause, so the delayed search has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room computes LiveData on its own threads and posts to the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 300 rounds of 10 ms of real sleep, about three seconds in all. Each
        // round drains the main looper so that posted results get delivered.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static CardProfile card(String name, String imageUri, String thumbnailUri) {
        // Only the name and the two URIs vary between cards; every other argument is the same
        // fixed value.
        return new CardProfile("en", "normal", name, "black", "none", 1f, 1f, 1f, "dark", "", 4, 0,
                false, false, false, false, false, false, false, false, "Dragon", "text", 12, false,
                "2500", "2000", "", "", "me", "", "", "", "", 0, imageUri, thumbnailUri, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
