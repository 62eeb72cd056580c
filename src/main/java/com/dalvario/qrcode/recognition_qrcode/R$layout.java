/*
 * Holds the layout ID that QRImageActivity passes to setContentView; not instantiable.
 */
package com.dalvario.qrcode.recognition_qrcode;

public final class R$layout {
    public static final int activityLayout = 2131559294;

    private R$layout() {}
}
