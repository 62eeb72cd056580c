package com.lorlanor.update;

/** Resource class
 */
public final class R$id {
    /**
     * Private constructor stops instantiation; this class only holds static resource members.
     */
    private R$id() {}
}
