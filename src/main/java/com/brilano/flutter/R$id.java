/*
 * An empty holder with no members; its private constructor blocks instantiation.
 */
package com.brilano.flutter;

public final class R$id {
    private R$id() {}
}
