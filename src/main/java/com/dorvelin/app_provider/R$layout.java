/*
 * Holds no resource fields, and its private constructor prevents instantiation from outside.
 */
package com.dorvelin.app_provider;

/** Resource class
 */
public final class R$layout {
    private R$layout() {}
}
