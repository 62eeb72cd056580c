/*
 * Displays a scanned bitmap and places one tappable marker over the centre of each detected
 * barcode. The bitmap and the barcode list come in through static fields that must be filled
 * before launch. onCreate binds the views and applies optional button text and size from the
 * AppConfig singleton. It then posts addBarcodeOverlays so that it runs only once layout has given
 * the views real sizes. The overlay pass takes a fit-inside scale from computeScale and the
 * centred image area from computeImageRect, then converts each barcode box to view pixels with
 * mapRect.
 */
package com.dalvario.qrcode.recognition_qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import config.AppConfig;

public class QRImageActivity extends Activity {

    private AppConfig appConfig;
    /**
     * Read by the posted overlay pass, which calls size() on it directly, so it must be non-null
     * by then.
     */
    public static List<Barcode> detectedBarcodes;
    public static Bitmap scannedImage;
    private ImageView imageView;
    private RelativeLayout overlayLayout;

    /**
     * Scales barcode coordinates from bitmap pixels and offsets them by the image origin in the
     * view. For example, scale 0.54 and origin (0,150) turn a box at (500,400) into (270,366).
     */
    private ScaledRect mapRect(ScaledRect viewRect, ScaledRect barcodeRect) {
        float scale = computeScale();
        return new ScaledRect(viewRect.left + scale * barcodeRect.left, viewRect.top + scale * barcodeRect.top, scale * barcodeRect.width, scale * barcodeRect.height);
    }

    /**
     * Assumes the bitmap is drawn at computeScale and centred. A 2000x3000 image in a 1080x1920
     * view gives scale 0.54, size 1080x1620 and origin (0,150).
     */
    private ScaledRect computeImageRect() {
        float scale = computeScale();
        float width = scannedImage.getWidth() * scale;
        float height = scale * scannedImage.getHeight();
        return new ScaledRect((imageView.getWidth() - width) / 2, (imageView.getHeight() - height) / 2, width, height);
    }

    /**
     * Takes the smaller of the two view-to-image ratios so the whole bitmap fits.
     */
    private float computeScale() {
        float widthRatio = (float) imageView.getWidth() / scannedImage.getWidth();
        float heightRatio = (float) imageView.getHeight() / scannedImage.getHeight();
        Log.i("image.width", String.valueOf(scannedImage.getWidth()));
        Log.i("imageView.width", String.valueOf(imageView.getWidth()));
        return Math.min(heightRatio, widthRatio);
    }

    private void addBarcodeOverlays() {
        List<Barcode> barcodes = detectedBarcodes;
        ScaledRect imageRect = computeImageRect();
        // If markerImage is missing or can't be decoded, bitmap stays null and every marker uses
        // the placeholder drawables instead.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(appConfig.markerImage, 0, appConfig.markerImage.length);
        } catch (Throwable ignored) {}
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode b = barcodes.get(i);
            Rect bounds = b.getBoundingBox();
            ScaledRect scaledBarcodeRect = new ScaledRect(bounds.left, bounds.top, bounds.width(), bounds.height());
            ScaledRect mapped = mapRect(imageRect, scaledBarcodeRect);
            ImageView iv = new ImageView(this);
            iv.setOnClickListener(new BarcodeClickListener(this, b.getRawValue()));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (int) Math.round(appConfig.markerHalfWidth * 2.0), (int) Math.round(appConfig.markerHalfHeight * 2.0)
            );
            // Centres the fixed-size marker on the mapped box. A box at 270 with width 108 has its
            // centre at 324, so a half width of 40 gives leftMargin 284.
            params.leftMargin = (int) Math.round(mapped.left + (mapped.width / 2) - appConfig.markerHalfWidth);
            params.topMargin = (int) Math.round(mapped.top + (mapped.height / 2) - appConfig.markerHalfHeight);
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
            } else {
                iv.setBackgroundResource(R$drawable.overlayBackground);
                iv.setImageResource(R$drawable.placeholderIcon);
            }
            iv.setLayoutParams(params);
            overlayLayout.addView(iv);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activityLayout);
        overlayLayout = findViewById(R$id.overlayContainer);
        imageView = findViewById(R$id.previewImage);
        imageView.setImageBitmap(scannedImage);
        Button btn = findViewById(R$id.actionButton);
        appConfig = AppConfig.getInstance();
        if (appConfig.buttonText != null) {
            btn.setText(appConfig.buttonText);
        }
        if (appConfig.buttonTextSize > 0) {
            btn.setTextSize(appConfig.buttonTextSize);
        }
        btn.setOnClickListener(new BackClickListener(this));

        // View sizes are zero before layout, so the overlay pass is deferred until the layout pass
        // has given imageView its width and height.
        overlayLayout.post(new Runnable() {
            @Override
            public void run() {
                addBarcodeOverlays();
            }
        });

    }
}
