/*
 * Holds eleven fixed int id arrays, each in ascending order, with the same contents as the
 * R$styleable classes in com.lib.flutter_blue_plus and com.solnonor.volume_watcher; an edit here
 * must be copied there by hand to keep them equal.
 */
package com.galrenor.fluwx;

public final class R$styleable {
    /**
     * The final modifier fixes only the array reference, so writing to an element changes it for
     * every reader.
     */
    public static final int[] appAttrPair = {2130968613, 2130968615};
    public static final int[] singleAppAttr = {2130968633};
    public static final int[] otherAppAttrPair = {2130969278, 2130969359};
    public static final int[] colorItemAttrs = {16843173, 16843551, 16844359, 2130968631, 2130969060};
    public static final int[] sevenAppAttrs = {2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
    public static final int[] fontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968979, 2130968980,
            2130968981, 2130969554};
    public static final int[] gradientAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id, 16843173, is also the first entry of colorItemAttrs.
     */
    public static final int[] gradientStopAttrs = {16843173, 16844052};
    public static final int[] threeAppAttrs = {2130969259, 2130969342, 2130969343};
    // The last four ids are shared with shortSharedTailAttrs
    public static final int[] longSharedTailAttrs = {2130968789, 2130968965, 2130968966, 2130969393, 2130969394, 2130969395, 2130969396};
    public static final int[] shortSharedTailAttrs = {2130969235, 2130969393, 2130969394, 2130969395, 2130969396};

    /**
     * The private constructor stops instantiation, so the arrays are reached only statically.
     */
    private R$styleable() {}
}
