/*
 * Holds the same eleven int arrays, with the same values, as the R$styleable class in
 * com.example.imagegallerysaver, listed here alphabetically by field name. The private constructor
 * allows no instances, so the arrays are read only as static fields. Only the references are
 * final, and each value's position in its array is its index.
 */
package com.example.local_network_permission;

public final class R$styleable {
    public static final int[] androidPairAttrIds = {16843173, 16844052};
    /**
     * After its first entry, this array holds the last four values of sevenAttrIdsB, in the same
     * order.
     */
    public static final int[] fiveAttrIds = {2130969235, 2130969393, 2130969394, 2130969395, 2130969396};
    public static final int[] mixedAttrIds = {16843173, 16843551, 16844359, 2130968631, 2130969060};
    public static final int[] pairAttrIds = {2130968613, 2130968615};
    public static final int[] sevenAttrIds = {2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
    public static final int[] sevenAttrIdsB = {2130968789, 2130968965, 2130968966, 2130969393, 2130969394, 2130969395, 2130969396};
    public static final int[] singleAttrId = {2130968633};
    public static final int[] tenAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968979, 2130968980, 2130968981, 2130969554};
    public static final int[] tripleAttrIds = {2130969259, 2130969342, 2130969343};
    public static final int[] twelveAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] twinAttrIds = {2130969278, 2130969359};

    private R$styleable() {
    }
}
