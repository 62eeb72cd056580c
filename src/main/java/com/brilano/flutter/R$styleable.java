/*
 * Publishes fifty-four int arrays of fixed id values, all built once in the static initializer
 * when the class is first initialized and never reassigned after that. Nothing here reads or
 * transforms them, so the class is pure data, and its private constructor rules out instances. The
 * values fall in two bands, one near 16.8 million and one near 2.13 billion. Where an array holds
 * both, the smaller band comes first. Several arrays match arrays in the other two packages
 * element by element, yet each is its own object.
 */
package com.brilano.flutter;

public final class R$styleable {
    /**
     * Each field is final only as a reference: its elements stay writable, so a store into any
     * slot is seen by every reader of that field for as long as the class stays loaded.
     */
    public static final int[] attrIdsFirst;
    public static final int[] attrIdsSecond;
    public static final int[] attrIdsThird;
    public static final int[] attrIdsFourth;
    public static final int[] attrIdsFifth;
    public static final int[] attrIdsSixth;
    public static final int[] attrIdsSeventh;
    public static final int[] attrIdsEighth;
    public static final int[] attrIdsNinth;
    public static final int[] attrIdsTenth;
    public static final int[] attrIdsEleventh;
    public static final int[] attrIdsTwelfth;
    public static final int[] attrIdsThirteenth;
    public static final int[] attrIdsFourteenth;
    public static final int[] attrIdsFifteenth;
    public static final int[] attrIdsSixteenth;
    public static final int[] attrIdsSeventeenth;
    public static final int[] attrIdsEighteenth;
    public static final int[] attrIdsNineteenth;
    public static final int[] attrIdsTwentieth;
    public static final int[] attrIdsTwentyFirst;
    public static final int[] attrIdsTwentySecond;
    public static final int[] attrIdsTwentyThird;
    public static final int[] attrIdsTwentyFourth;
    public static final int[] attrIdsTwentyFifth;
    public static final int[] attrIdsTwentySixth;
    public static final int[] attrIdsTwentySeventh;
    public static final int[] attrIdsTwentyEighth;
    public static final int[] attrIdsTwentyNinth;
    public static final int[] attrIdsThirtieth;
    public static final int[] attrIdsThirtyFirst;
    public static final int[] attrIdsThirtySecond;
    public static final int[] attrIdsThirtyThird;
    public static final int[] attrIdsThirtyFourth;
    public static final int[] attrIdsThirtyFifth;
    public static final int[] attrIdsThirtySixth;
    public static final int[] attrIdsThirtySeventh;
    public static final int[] attrIdsThirtyEighth;
    public static final int[] attrIdsThirtyNinth;
    public static final int[] attrIdsFortieth;
    public static final int[] attrIdsFortyFirst;
    public static final int[] attrIdsFortySecond;
    public static final int[] attrIdsFortyThird;
    public static final int[] attrIdsFortyFourth;
    public static final int[] attrIdsFortyFifth;
    public static final int[] attrIdsFortySixth;
    public static final int[] attrIdsFortySeventh;
    public static final int[] attrIdsFortyEighth;
    public static final int[] attrIdsFortyNinth;
    public static final int[] attrIdsFiftieth;
    public static final int[] attrIdsFiftyFirst;
    public static final int[] attrIdsFiftySecond;
    public static final int[] attrIdsFiftyThird;
    public static final int[] attrIdsFiftyFourth;

    static {
        // First holds 29 values, and its unbroken run from 2130968832 to 2130968837 reappears as
        // the same run inside FiftyFirst; 2130969245 also shows up in FortyThird and FiftyFirst.
        attrIdsFirst = new int[] { 2130968648, 2130968655, 2130968656, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968865, 2130968891, 2130968892, 2130968914, 2130968995, 2130969001, 2130969009, 2130969010, 2130969012, 2130969025, 2130969041, 2130969152, 2130969207, 2130969245, 2130969263, 2130969264, 2130969420, 2130969423, 2130969529, 2130969539 };
        // This single value also leads TwentyFifth and ThirtyFourth, so it sits at index 0 there
        // just as it does here.
        attrIdsSecond = new int[] { 16842931 };
        attrIdsThird = new int[] { 16843071 };
        // A zero-length array: a loop over it runs no times and any index into it throws
        // ArrayIndexOutOfBoundsException. Thirteenth is a second, separate empty array.
        attrIdsFourth = new int[0];
        // Five of First's values recur here in the same relative order, plus 2130968797, which
        // First lacks, so indices differ; for example, 2130968995 is index 3 here but index 13 in
        // First.
        attrIdsFifth = new int[] { 2130968648, 2130968655, 2130968797, 2130968995, 2130969423, 2130969539 };
        attrIdsSixth = new int[] { 2130968940, 2130969026 };
        // This array and several later ones repeat, in order, the first to eleventh arrays of
        // com.zenrador.external_path. The later ones are Eighth, Twentieth, TwentySecond,
        // TwentySeventh, TwentyEighth, ThirtyFirst, ThirtySecond and FortyFourth to FortySixth.
        // They are separate objects, so == between them is false while Arrays.equals is true.
        attrIdsSeventh = new int[] { 2130968613, 2130968615 };
        attrIdsEighth = new int[] { 2130968633 };
        attrIdsNinth = new int[] { 16842994, 2130968731, 2130968732, 2130969136, 2130969137, 2130969203, 2130969368, 2130969381 };
        // Tenth and FortySeventh hold the same six values in the same order, so Arrays.equals on
        // them is true even though the two fields name different objects.
        attrIdsTenth = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        // The last value, 16843161, is also Twelfth's first value and FortyEighth's only one.
        attrIdsEleventh = new int[] { 16842960, 16843161 };
        attrIdsTwelfth = new int[] { 16843161, 16843849, 16843850, 16843851 };
        attrIdsThirteenth = new int[0];
        attrIdsFourteenth = new int[] { 16843033, 2130969398, 2130969527, 2130969528 };
        attrIdsFifteenth = new int[] { 16843074, 2130969520, 2130969521, 2130969522 };
        attrIdsSixteenth = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        // Seventeenth starts with the same 16842804 as Sixteenth and shares 2130968970,
        // 2130968980, 2130969477 and 2130969507 with Fiftieth, at different positions: 2130968970
        // is index 16 here but index 13 there.
        attrIdsSeventeenth = new int[] { 16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968897, 2130968898, 2130968899, 2130968900, 2130968902, 2130968903, 2130968904, 2130968905, 2130968917, 2130968967, 2130968970, 2130968980, 2130969062, 2130969128, 2130969477, 2130969507 };
        // The longest array here; its run from 2130969132 to 2130969146 skips 2130969136 and
        // 2130969137, which appear in Ninth instead.
        attrIdsEighteenth = new int[] { 16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968614, 2130968622, 2130968623, 2130968624, 2130968625, 2130968641, 2130968704, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968734, 2130968735, 2130968754, 2130968761, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968816, 2130968817, 2130968824, 2130968844, 2130968882, 2130968887, 2130968888, 2130968893, 2130968895, 2130968907, 2130968908, 2130968910, 2130968911, 2130968913, 2130969009, 2130969024, 2130969132, 2130969133, 2130969134, 2130969135, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969222, 2130969223, 2130969224, 2130969244, 2130969246, 2130969279, 2130969283, 2130969284, 2130969285, 2130969336, 2130969346, 2130969348, 2130969349, 2130969391, 2130969392, 2130969445, 2130969488, 2130969490, 2130969491, 2130969492, 2130969494, 2130969495, 2130969496, 2130969497, 2130969502, 2130969504, 2130969542, 2130969543, 2130969544, 2130969545, 2130969589, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603 };
        attrIdsNineteenth = new int[] { 2130968630 };
        attrIdsTwentieth = new int[] { 2130969278, 2130969359 };
        attrIdsTwentyFirst = new int[] { 16843016, 2130968751, 2130968752, 2130968753 };
        attrIdsTwentySecond = new int[] { 16843173, 16843551, 16844359, 2130968631, 2130969060 };
        attrIdsTwentyThird = new int[] { 16843015, 2130968729, 2130968737, 2130968738 };
        attrIdsTwentyFourth = new int[] { 2130969059, 2130969412 };
        attrIdsTwentyFifth = new int[] { 16842931, 2130969066, 2130969067, 2130969068, 2130969112, 2130969121, 2130969122 };
        attrIdsTwentySixth = new int[] { 2130968638, 2130968639, 2130968663, 2130968802, 2130968901, 2130968988, 2130969389, 2130969515 };
        attrIdsTwentySeventh = new int[] { 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977 };
        attrIdsTwentyEighth = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968979, 2130968980, 2130968981, 2130969554 };
        // Twenty-ninth and Thirtieth differ only by 16842960, so removing it moves 16842961 from
        // index 2 here to index 1 in Thirtieth; a position valid in one array does not carry over
        // to the other.
        attrIdsTwentyNinth = new int[] { 16842755, 16842960, 16842961 };
        attrIdsThirtieth = new int[] { 16842755, 16842961 };
        attrIdsThirtyFirst = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        attrIdsThirtySecond = new int[] { 16843173, 16844052 };
        attrIdsThirtyThird = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968894, 2130969198, 2130969362 };
        attrIdsThirtyFourth = new int[] { 16842931, 16842996, 16842997, 16843137 };
        attrIdsThirtyFifth = new int[] { 16843436, 16843437 };
        // Thirty-sixth's first five values all recur in Thirty-seventh, but its last, 16843232,
        // does not, since Thirty-seventh jumps from 16843231 to 16843233.
        attrIdsThirtySixth = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        attrIdsThirtySeventh = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968632, 2130968831, 2130969019, 2130969020, 2130969214, 2130969361, 2130969546 };
        attrIdsThirtyEighth = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969257, 2130969418 };
        attrIdsThirtyNinth = new int[] { 16843126, 16843465, 2130969217 };
        attrIdsFortieth = new int[] { 2130969406 };
        attrIdsFortyFirst = new int[] { 2130969218, 2130969221 };
        attrIdsFortySecond = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968790, 2130968827, 2130968873, 2130968991, 2130969021, 2130969064, 2130969276, 2130969277, 2130969334, 2130969335, 2130969419, 2130969424, 2130969590 };
        attrIdsFortyThird = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969245 };
        attrIdsFortyFourth = new int[] { 2130969259, 2130969342, 2130969343 };
        // FortyFifth and FortySixth end in the same four values, 2130969393 to 2130969396, at
        // indices 3 to 6 in one and 1 to 4 in the other.
        attrIdsFortyFifth = new int[] { 2130968789, 2130968965, 2130968966, 2130969393, 2130969394, 2130969395, 2130969396 };
        attrIdsFortySixth = new int[] { 2130969235, 2130969393, 2130969394, 2130969395, 2130969396 };
        attrIdsFortySeventh = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        attrIdsFortyEighth = new int[] { 16843161 };
        attrIdsFortyNinth = new int[] { 16843044, 16843045, 16843074, 2130969367, 2130969397, 2130969441, 2130969442, 2130969446, 2130969517, 2130969518, 2130969519, 2130969551, 2130969552, 2130969553 };
        attrIdsFiftieth = new int[] { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968970, 2130968980, 2130969477, 2130969507 };
        // FiftyFirst has 30 values and starts with 16842927, as Thirty-third does; the two arrays
        // share no other value.
        attrIdsFiftyFirst = new int[] { 16842927, 16843072, 2130968730, 2130968798, 2130968799, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130969152, 2130969153, 2130969186, 2130969199, 2130969205, 2130969206, 2130969245, 2130969420, 2130969421, 2130969422, 2130969529, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538 };
        attrIdsFiftySecond = new int[] { 16842752, 16842970, 2130969219, 2130969220, 2130969513 };
        attrIdsFiftyThird = new int[] { 16842964, 2130968657, 2130968658 };
        // 16842994 also appears in Ninth, and 16842960 also appears in Eleventh, Twenty-ninth,
        // Thirty-sixth and Thirty-seventh.
        attrIdsFiftyFourth = new int[] { 16842960, 16842994, 16842995 };
    }

    /**
     * Blocks instantiation, so the arrays are reached only through the class name.
     */
    private R$styleable() {}
}
