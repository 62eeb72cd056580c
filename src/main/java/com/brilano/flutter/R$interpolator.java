/*
 * An empty holder with no members; its private constructor blocks instantiation.
 */
package com.brilano.flutter;

public final class R$interpolator {
    private R$interpolator() {}
}
