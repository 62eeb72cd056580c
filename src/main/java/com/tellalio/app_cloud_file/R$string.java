/*
 * Holds no resource fields, and its private constructor prevents instantiation from outside.
 */
package com.tellalio.app_cloud_file;

/** Resource class
 */
public final class R$string {
    private R$string() {}
}
