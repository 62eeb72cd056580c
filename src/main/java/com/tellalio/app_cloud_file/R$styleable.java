/*
 * Groups resource IDs into public static int arrays whose names give their length. A private
 * constructor keeps the class from being instantiated outside it.
 */
package com.tellalio.app_cloud_file;

/** Resource class
 */
public final class R$styleable {

    private R$styleable() {}

    /**
     * Each array keeps its values in ascending order. If an array is passed to
     * obtainStyledAttributes, results are read back by position, so reordering or inserting values
     * shifts every index.
     */
    public static final int[] pairOne = { 0x7f040025, 0x7f040027 };
    public static final int[] singleId = { 0x7f040039 };
    public static final int[] pairTwo = { 0x7f0402be, 0x7f04030f };
    public static final int[] quintet = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040037, 0x7f0401e4 };
    public static final int[] septet = { 0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191 };
    public static final int[] decaplet = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040189, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f0403d2 };
    public static final int[] dozen = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int[] pairThree = { 0x010101a5, 0x01010514 };
    public static final int[] triple = { 0x7f0402ab, 0x7f0402fe, 0x7f0402ff };
    /**
     * The last four values here are the same as in quintetTwo.
     */
    public static final int[] septetTwo = { 0x7f0400d5, 0x7f040185, 0x7f040186, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334 };
    public static final int[] quintetTwo = { 0x7f040293, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334 };
}
