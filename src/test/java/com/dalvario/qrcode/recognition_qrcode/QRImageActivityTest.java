/*
 * Robolectric tests of QRImageActivity, which shows a scanned image with a tappable marker over
 * each detected barcode. open() fills the activity's static scannedImage and detectedBarcodes
 * before building it, lays it out and idles the main looper. The tests check marker placement
 * against the fitted image, the result handed back, and how fields of the shared AppConfig
 * singleton change the marker and the button; resetConfig puts those fields back after each test.
 */
package com.dalvario.qrcode.recognition_qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class QRImageActivityTest {
    private final AppConfig config = AppConfig.getInstance();

    @After
    public void resetConfig() {
        config.markerImage = null;
        config.buttonText = null;
        config.buttonTextSize = 0;
    }

    /** A barcode as the scanner would report it: its box and raw value. */
    private static Barcode barcode(final Rect box, final String rawValue) {
        // Builds the barcode's source as a dynamic proxy that answers by method name: a fresh copy
        // of the box on each call, the raw value, 0 for format and value type, and null for
        // anything else.
        BarcodeSource source = (BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[]{BarcodeSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBoundingBox":
                            return new Rect(box);
                        case "getRawValue":
                            return rawValue;
                        case "getFormat":
                        case "getValueType":
                            return 0;
                        default:
                            return null;
                    }
                });
        return new Barcode(source);
    }

    private static QRImageActivity open() {
        // A 200 by 100 image; the placement checks below divide the preview size by these numbers.
        QRImageActivity.scannedImage = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        QRImageActivity.detectedBarcodes = Arrays.asList(
                barcode(new Rect(10, 20, 50, 60), "first"), barcode(new Rect(120, 30, 180, 90), "second"));
        QRImageActivity activity = Robolectric.buildActivity(QRImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RelativeLayout overlay(Activity activity) {
        return activity.findViewById(R$id.overlayContainer);
    }

    @Test
    public void markersSitOnTheBarcodesAndReturnTheTappedCode() {
        QRImageActivity activity = open();
        ImageView preview = activity.findViewById(R$id.previewImage);
        RelativeLayout overlay = overlay(activity);
        assertEquals(2, overlay.getChildCount());

        // The image is fitted into the preview keeping its aspect ratio and centred: scale is the
        // smaller of the two ratios, and the origin splits the leftover space evenly. For example,
        // a 400 by 400 preview gives scale min(2, 4) = 2 and origin (0, 100), so the second centre
        // lands at (300, 220).
        float scale = Math.min(preview.getWidth() / 200f, preview.getHeight() / 100f);
        float originX = (preview.getWidth() - 200 * scale) / 2;
        float originY = (preview.getHeight() - 100 * scale) / 2;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlay.getChildAt(1).getLayoutParams();
        // Each marker is centred on its barcode, so each margin is the mapped centre minus the
        // half size; with the default 24 and the example above, leftMargin is 276, topMargin is
        // 196 and the width is 48.
        assertEquals(Math.round(originX + scale * 150 - config.markerHalfWidth), params.leftMargin);
        assertEquals(Math.round(originY + scale * 60 - config.markerHalfHeight), params.topMargin);
        assertEquals(Math.round(config.markerHalfWidth * 2), params.width);

        ImageView marker = (ImageView) overlay.getChildAt(0);
        // No marker image is configured, so each marker uses the placeholder icon with the overlay
        // background resource.
        assertEquals(R$drawable.placeholderIcon, shadowOf(marker.getDrawable()).getCreatedFromResId());
        assertEquals(R$drawable.overlayBackground, shadowOf(marker.getBackground()).getCreatedFromResId());
        overlay.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("second", shadowOf(activity).getResultIntent().getStringExtra(BarcodeClickListener.EXTRA_RAW_VALUE));
    }

    @Test
    public void buttonGoesBackWithoutACodeAndShowsTheConfiguredText() {
        config.buttonText = "Done";
        config.buttonTextSize = 20;
        QRImageActivity activity = open();
        Button button = activity.findViewById(R$id.actionButton);
        assertEquals("Done", button.getText().toString());
        button.performClick();
        assertTrue(activity.isFinishing());
        // The back button sets no result, so the activity keeps the default cancelled code and has
        // no result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void decodableMarkerBytesBecomeTheMarkerImage() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real PNG so the bytes decode; the marker then shows a BitmapDrawable and drops
        // the placeholder background.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        config.markerImage = png.toByteArray();
        ImageView marker = (ImageView) overlay(open()).getChildAt(0);
        assertTrue(marker.getDrawable() instanceof BitmapDrawable);
        assertNull(marker.getBackground());
    }
}
