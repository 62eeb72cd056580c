/*
 * Empty class with only a private constructor, so it cannot be instantiated.
 */
package com.lib.flutter_blue_plus;

public final class R$drawable {
  private R$drawable() {}
}
