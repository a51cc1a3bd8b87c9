package com.elbeza.cardmakerforyugioh;

import static com.elbeza.cardmakerforyugioh.EditorCardTest.click;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.idle;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.start;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ui.binding.ActivityMainBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The editor's card image, save and card box jobs, through the editor's own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorSaveTest {

    @After
    public void closeDatabase() {
        if (CardProfileDatabase.instance != null) CardProfileDatabase.instance.close();
        CardProfileDatabase.instance = null;
    }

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
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(tap(activity.binding.btnChangeImage), R.id.btnSelectImage);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(requestCode, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Size of the one crop in the cache folder, which the cropper writes under a fresh name. */
    private static String lastCrop(MainActivity activity) {
        File crop = null;
        for (File file : activity.getCacheDir().listFiles()) {
            if (file.isFile() && !file.getName().equals("picture.png") && (crop == null || file.lastModified() >= crop.lastModified())) crop = file;
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(crop.getPath(), size);
        crop.delete();
        return size.outWidth + "x" + size.outHeight;
    }

    @Test
    public void pickedPictureIsCroppedIntoTheFrame() throws Exception {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        Drawable placeholder = b.imageViewMain.getDrawable();

        pickPicture(activity, activity.REQUEST_IMAGE_1);
        waitFor(() -> b.imageViewMain.getDrawable() instanceof BitmapDrawable && b.imageViewMain.getDrawable() != placeholder);
        assertEquals("300x300", lastCrop(activity));

        // A pendulum frame takes a 17:16 cut in its own image view.
        click(tap(b.btnChangeCardFrame), R.id.cardViewPendulumEffect);
        Drawable pendulumPlaceholder = b.imageViewMain2.getDrawable();
        pickPicture(activity, activity.REQUEST_IMAGE_2);
        waitFor(() -> b.imageViewMain2.getDrawable() instanceof BitmapDrawable && b.imageViewMain2.getDrawable() != pendulumPlaceholder);
        assertEquals("319x300", lastCrop(activity));
    }
}
