/*
 * Declares no fields or methods, and its private constructor forbids instances.
 */
package com.brilano.flutter;

public final class R$anim {
    private R$anim() {}
}
