/*
 * Declares no members; its private constructor allows no instances.
 */
package com.example.local_network_permission;

public final class R$dimen {
    private R$dimen() {
    }
}
