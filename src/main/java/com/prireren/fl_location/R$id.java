/*
 * Declares no fields or methods, and its private constructor forbids instances.
 */
package com.prireren.fl_location;

public final class R$id {
    private R$id() {}
}
