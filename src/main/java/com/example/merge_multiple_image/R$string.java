/*
 * Declares no members; its private constructor allows no instances.
 */
package com.example.merge_multiple_image;

public final class R$string {
    private R$string() {
    }
}
