/*
 * Declares no members; its private constructor allows no instances.
 */
package com.example.public_manager;

public final class R$drawable {
    private R$drawable() {
    }
}
