package com.lorlanor.update;

/** Resource class
 */
public final class R$dimen {
    /**
     * Private constructor stops instantiation; this class only holds static resource members.
     */
    private R$dimen() {}
}
