/*
 * Drives the card editor through its own buttons and checks three jobs: cutting a picked picture
 * to the frame's shape, saving a card as a picture plus a database row after an ad, and loading a
 * stored card back from the card box. The tests share the editor helpers from EditorCardTest and a
 * static database instance, which is closed around every test. waitFor is how background work is
 * allowed to land: it idles the main looper in short rounds until a condition holds. The Pictures
 * provider takes the media store's place, so saved rows and files can be read back.
 */
package com.elbeza.cardmakerforyugioh;

import static com.elbeza.cardmakerforyugioh.EditorCardTest.click;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.idle;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.shows;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.start;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMainBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The editor's card image, save and card box jobs, through the editor's own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorSaveTest {

    /**
     * Runs both before and after each test: the static instance outlives a test, so clearing it
     * keeps one test from reusing a database another test opened.
     */
    @Before
    @After
    public void closeDatabase() {
        if (CardProfileDatabase.instance != null) CardProfileDatabase.instance.close();
        CardProfileDatabase.instance = null;
    }

    /**
     * Polls up to 500 times, each round idling the main looper and sleeping 10 ms, so background
     * work gets about five seconds; the final assert turns a timeout into a failure instead of a
     * hang.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Picks a 400x300 picture through the image button; the stand-in cropper answers at once. */
    private static void pickPicture(MainActivity activity, int requestCode) throws Exception {
        // A real 400x300 PNG gives the editor a decodable file to crop, under the one name
        // lastCrop skips.
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Opens the image dialog and its select button, then checks that the editor asked for a
        // gallery pick with the given request code before answering RESULT_OK with the file's Uri.
        click(tap(activity.binding.btnChangeImage), R.id.btnSelectImage);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(requestCode, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Size of the one crop in the cache folder, which the cropper writes under a fresh name. */
    private static String lastCrop(MainActivity activity) {
        // Keeps the newest file other than the source picture, skipping folders; with >= a tie
        // goes to the later one in listing order. If no crop was written, crop stays null and the
        // call fails at getPath.
        File crop = null;
        for (File file : activity.getCacheDir().listFiles()) {
            if (file.isFile() && !file.getName().equals("picture.png") && (crop == null || file.lastModified() >= crop.lastModified())) crop = file;
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(crop.getPath(), size);
        // The crop is deleted so the next call cannot pick it up again.
        crop.delete();
        return size.outWidth + "x" + size.outHeight;
    }

    @Test
    public void pickedPictureIsCroppedIntoTheFrame() throws Exception {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        // Kept so waitFor can tell the cropped picture from the drawable shown at start.
        Drawable placeholder = b.imageViewMain.getDrawable();

        pickPicture(activity, activity.REQUEST_IMAGE_1);
        waitFor(() -> b.imageViewMain.getDrawable() instanceof BitmapDrawable && b.imageViewMain.getDrawable() != placeholder);
        // A 400x300 picture cut to a square keeps its full height: 300x300.
        assertEquals("300x300", lastCrop(activity));

        // A pendulum frame takes a 17:16 cut in its own image view.
        click(tap(b.btnChangeCardFrame), R.id.cardViewPendulumEffect);
        Drawable pendulumPlaceholder = b.imageViewMain2.getDrawable();
        pickPicture(activity, activity.REQUEST_IMAGE_2);
        waitFor(() -> b.imageViewMain2.getDrawable() instanceof BitmapDrawable && b.imageViewMain2.getDrawable() != pendulumPlaceholder);
        // With the height of 300 kept, a 17:16 cut is 300 × 17 / 16 = 318.75 pixels wide, which
        // comes out as 319.
        assertEquals("319x300", lastCrop(activity));
    }

    /** The device's pictures collection: rows as the editor inserts them, each with its file. */
    public static class Pictures extends ContentProvider {
        /**
         * Inserted rows in order; a row's Uri id is its 1-based position here, so update maps id n
         * back to index n - 1.
         */
        final List<ContentValues> rows = new ArrayList<>();

        /**
         * Only the Uri's last segment, the row id, picks the file, so the editor's content Uri and
         * one the test builds from EXTERNAL_CONTENT_URI with the same id reach the same cache
         * file.
         */
        File file(Uri uri) {
            return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Merges the new values into the stored row, so a later IS_PENDING change shows in
            // rows; an id with no row throws.
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The editor's picture bytes land in the row's cache file, which the test later
            // decodes.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    }

    /**
     * The casts assume the dialog's content view is a ViewGroup whose first child is checked for
     * the text "Ad".
     */
    private static boolean adShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(android.R.id.content);
        return dialog.isShowing() && ((ViewGroup) content).getChildAt(0) instanceof TextView
                && "Ad".contentEquals(((TextView) ((ViewGroup) content).getChildAt(0)).getText());
    }

    @Test
    public void saveWritesPictureCopiesAndRowAfterTheRewardedAd() {
        // Registered under the media store's authority before the editor starts, so the editor's
        // picture inserts reach this provider.
        Pictures pictures = Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        MainActivity activity = start();
        CardDao dao = activity.getCarddb().cardProfileDao();
        click(tap(activity.binding.btnChangeCardFrame), R.id.cardViewXyz);

        // The save button is clicked directly and the looper is not idled until after the checks,
        // so the ad is seen with nothing saved yet.
        tap(activity.binding.btnCapture).findViewById(R.id.btn_OK_save).performClick();
        assertTrue(adShowing());
        assertEquals(0, dao.getCount());
        idle();

        waitFor(() -> dao.getCount() == 1);
        CardProfile card = dao.getCard(1);
        assertEquals("xyz", card.getCardFrame());
        assertEquals("en", card.getLanguage());
        assertEquals("dark", card.getAttribute());
        assertEquals(activity.getString(R.string.card_name_default), card.getCardName());
        ContentValues row = pictures.rows.get(0);
        assertEquals("DCIM/YGO_CardMaker", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // IS_PENDING must read 0 in the stored row, whether it was set on insert or merged in by
        // update.
        assertEquals(0, (int) row.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        Bitmap png = BitmapFactory.decodeFile(pictures.file(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)).getPath());
        // The saved picture is as wide as the gap between the two guidelines, so the card is cut
        // out at those lines.
        assertEquals(activity.binding.guideline32.getLeft() - activity.binding.guideline31.getLeft(), png.getWidth());
        // Both Uris are file Uris, so their paths must point at files that exist.
        assertTrue(new File(Uri.parse(card.getImageThumbnailUri()).getPath()).isFile());
        assertTrue(new File(Uri.parse(card.getImageUri()).getPath()).isFile());
        assertNull(card.getPendulumImageUri());

        // The first save asks for a review; "later" puts the question off past the next save.
        Dialog review = ShadowDialog.getLatestDialog();
        assertTrue(review instanceof ReviewDialog && review.isShowing());
        click(review, R.id.btn_review_later);
        // Read with -1 as default, so a missing key cannot pass.
        assertEquals(1, activity.pref.getInt("reviewNum", -1));
        click(tap(activity.binding.btnCapture), R.id.btn_OK_save);
        waitFor(() -> dao.getCount() == 2);
        assertEquals(2, pictures.rows.size());
        // The earlier review dialog is closed and no longer showing.
        assertFalse(review.isShowing());
    }

    @Test
    public void cardBoxLoadBringsEverySavedFieldBack() throws Exception {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        // Real 300x300 art in the files folder, so loading the card can decode it into the main
        // image view.
        File art = new File(activity.getFilesDir(), "art.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Most fields hold non-default values, so a field lost on load or save makes the final
        // equality fail.
        CardProfile stored = new CardProfile("ja", "link", "Decode Talker", "white", "up", 0.8f, 0.9f, 0.7f, "light", "field",
                7, 3, true, false, true, false, false, true, false, true, "Cyberse/Link/Effect", "Gains 500 ATK.", 11, true,
                "2300", "0", "3", "ON", "ON", "ON", "ON", "01928374", "ST17-EN001", 2, Uri.fromFile(art).toString(), null, null,
                null, "5", "Scale text", 8, "2", "manual", "2020", "limited", null, 7.5f, "on", "off", "off");
        CardDao dao = activity.getCarddb().cardProfileDao();
        // Inserted straight through the DAO, so this card is row 1 and the editor's later save
        // becomes row 2.
        dao.insert(stored);

        b.btnMyCardBox.performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CardBoxActivity.class.getName(), open.intent.getComponent().getClassName());
        CardBoxActivity box = Robolectric.buildActivity(CardBoxActivity.class, open.intent).setup().get();
        RecyclerView list = box.binding.recyclerView;
        // The list fills in the background, so the test waits for its one item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and layout the RecyclerView creates no view holders, and the lookup
        // below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btnPopupLoad);
        click(ShadowDialog.getLatestDialog(), R.id.btn_OK_custom_alert);
        // The box's result code and intent are handed to the editor as the answer to its request.
        shadowOf(activity).receiveResult(open.intent, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());

        assertTrue(shows(b.cardFrame, R.drawable.card_link));
        assertEquals("Decode Talker", b.textViewNameEn.getText().toString());
        assertEquals("Gains 500 ATK.", b.textViewMonsterTextEnManual.getText().toString());
        assertEquals(View.VISIBLE, b.imageViewLink9.getVisibility());
        assertEquals(View.INVISIBLE, b.imageViewLink2.getVisibility());
        assertTrue(b.imageViewMain.getDrawable() instanceof BitmapDrawable);
        // What the editor would save now is the stored card (its art is taken afresh on saving).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new SaveCardProfileCoroutine(activity).saveCardProfile(continuation));
        CardProfile again = dao.getCard(2);
        // The save writes a new art file, so the image Uri is copied from the stored card before
        // every other field is compared.
        again.setImageUri(stored.getImageUri());
        assertEquals(stored, again);
    }
}
