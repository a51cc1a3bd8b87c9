// Stand-in for uCrop (com.yalantis:ucrop), whose cropping screen is an activity from a library
// manifest that this build does not merge. start(activity) crops at once, without a screen: it
// reads the source image, cuts the largest centred area of the asked aspect ratio, scales it down
// to the max result size, writes it as JPEG to the destination Uri, and then (posted on the main
// looper) hands the activity's onActivityResult(REQUEST_CROP, RESULT_OK, data) the result, which
// getOutput(data) reads. An image that can't be read or written gives RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    private static final String EXTRA_OUTPUT_URI = "output";

    private final Uri source;
    private final Uri destination;
    private float ratioX;
    private float ratioY;
    private int maxWidth;
    private int maxHeight;

    /**
     * Empty in this stub, so none of uCrop's settings can be given, and withOptions ignores its
     * argument, whereas uCrop applies the given options to its crop screen.
     */
    public static final class Options {
    }

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public void start(Activity activity) {
        int resultCode;
        Intent data = new Intent();
        try {
            crop(activity.getContentResolver());
            // Only the output Uri goes into the result here, while uCrop also adds the crop's
            // aspect ratio and image size.
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            resultCode = Activity.RESULT_CANCELED;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CROP, code, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void crop(ContentResolver resolver) throws IOException {
        Bitmap image;
        try (InputStream in = resolver.openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (image == null) throw new IOException("Cannot read " + source);
        int width = image.getWidth();
        int height = image.getHeight();
        // With no aspect ratio set, the stub keeps the whole image, where uCrop lets the user pick
        // the area freely on screen.
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cut = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        }
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true)
                : cut;
        try (OutputStream out = resolver.openOutputStream(destination)) {
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
    }
}
