/*
 * Holds thirteen int arrays of fixed id values, each assigned once in the static initializer and
 * never reassigned. The fields are declared in alphabetical name order but assigned First through
 * Thirteenth, which changes nothing because the static block alone sets them. The private
 * constructor allows no instances.
 */
package com.prireren.fl_location;

public final class R$styleable {
    public static final int[] attrIdsEighth;
    public static final int[] attrIdsEleventh;
    public static final int[] attrIdsFifth;
    public static final int[] attrIdsFirst;
    public static final int[] attrIdsFourth;
    public static final int[] attrIdsNinth;
    public static final int[] attrIdsSecond;
    public static final int[] attrIdsSeventh;
    public static final int[] attrIdsSixth;
    public static final int[] attrIdsTenth;
    public static final int[] attrIdsThird;
    public static final int[] attrIdsThirteenth;
    public static final int[] attrIdsTwelfth;

    static {
        // First through Eighth equal com.zenrador.external_path's first eight arrays element by
        // element and in the same order.
        attrIdsFirst = new int[] { 2130968613, 2130968615 };
        attrIdsSecond = new int[] { 2130968633 };
        attrIdsThird = new int[] { 2130969278, 2130969359 };
        attrIdsFourth = new int[] { 16843173, 16843551, 16844359, 2130968631, 2130969060 };
        attrIdsFifth = new int[] { 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977 };
        attrIdsSixth = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968979, 2130968980, 2130968981, 2130969554 };
        attrIdsSeventh = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        attrIdsEighth = new int[] { 16843173, 16844052 };
        // These two arrays have no counterpart in com.zenrador.external_path, so from here on the
        // same name holds different ids there. Its attrIdsNinth equals attrIdsEleventh here, and
        // its Tenth and Eleventh match Twelfth and Thirteenth.
        attrIdsNinth = new int[] { 2130968783, 2130969022, 2130969023 };
        // Neither Ninth nor Tenth equals any array in com.brilano.flutter either, which makes them
        // the only arrays here with no equal in these packages.
        attrIdsTenth = new int[] { 2130968733, 2130968820, 2130969325 };
        attrIdsEleventh = new int[] { 2130969259, 2130969342, 2130969343 };
        // Twelfth and Thirteenth end with the same four values, so each of those values sits two
        // places earlier in Thirteenth.
        attrIdsTwelfth = new int[] { 2130968789, 2130968965, 2130968966, 2130969393, 2130969394, 2130969395, 2130969396 };
        attrIdsThirteenth = new int[] { 2130969235, 2130969393, 2130969394, 2130969395, 2130969396 };
    }

    private R$styleable() {}
}
