/*
 * Int view IDs that QRImageActivity looks up with findViewById; the private constructor prevents
 * instances.
 */
package com.dalvario.qrcode.recognition_qrcode;

public final class R$id {
    public static final int actionButton = 2131362552;
    public static final int previewImage = 2131363581;
    public static final int overlayContainer = 2131364981;

    private R$id() {}
}
