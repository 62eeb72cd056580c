package com.dalvario.qrcode.recognition_qrcode;

/** A rectangle in float coordinates: its top-left corner and its size. */
public class ScaledRect {
    public float left;
    public float top;
    public float width;
    public float height;

    public ScaledRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
