/*
 * Declares nothing beyond a private constructor, so it can't be instantiated.
 */
package com.dalvario.qrcode.recognition_qrcode;

public final class R$interpolator {
    private R$interpolator() {}
}
