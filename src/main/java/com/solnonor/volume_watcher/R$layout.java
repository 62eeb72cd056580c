/*
 * Empty class with only a private constructor, so it cannot be instantiated.
 */
package com.solnonor.volume_watcher;

public final class R$layout {
  private R$layout() {}
}
