/*
 * Int constants that QRImageActivity uses as fallback marker drawables; not instantiable.
 */
package com.dalvario.qrcode.recognition_qrcode;

public final class R$drawable {
    public static final int placeholderIcon = 2131231343;
    public static final int overlayBackground = 2131232425;

    private R$drawable() {}
}
