/*
 * An empty holder with no members; its private constructor blocks instantiation.
 */
package com.prireren.fl_location;

public final class R$drawable {
    private R$drawable() {}
}
