/*
 * Declares no fields or methods, and its private constructor forbids instances.
 */
package com.prireren.fl_location;

public final class R$style {
    private R$style() {}
}
