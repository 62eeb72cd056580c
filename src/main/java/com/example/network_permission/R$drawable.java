/*
 * Declares no members; its private constructor allows no instances.
 */
package com.example.network_permission;

public final class R$drawable {
    private R$drawable() {
    }
}
