/*
 * Holds fixed arrays of attribute resource ids, filled once in the static initializer and shared
 * by every caller. Each array is in ascending order, which Android's styled-attribute lookup
 * expects, so a value's index in the resulting TypedArray equals the id's position in its array.
 */
package app.core;

public abstract class ViewAttrs {
    public static final int[] textAttrs;
    public static final int[] frameworkAttr;
    public static final int[] enabledInputAttrs;
    public static final int[] enabledIconAttrs;
    public static final int[] enabledTextAttrs;
    public static final int[] pairedAttrs;
    public static final int[] customAttr;
    public static final int[] fieldAttrs;
    public static final int[] customPairAttrs;

    static {
        textAttrs = new int[]{0x1010153, 0x101015D, 0x1010160, 0x1010166, 0x1010220};
        frameworkAttr = new int[]{0x10103B1};
        enabledInputAttrs = new int[]{0x101000E, 0x1010220, 0x7F040356};
        enabledIconAttrs = new int[]{0x101000E, 0x7F0401D5, 0x7F040372};
        enabledTextAttrs = new int[]{0x101000E, 0x1010119, 0x101014F, 0x7F0404D5};
        pairedAttrs = new int[]{0x7F040599, 0x7F04059C};
        customAttr = new int[]{0x7F040598};
        // Contains every id of textAttrs plus further ones, with the whole run still ascending;
        // inserting or reordering an entry shifts the TypedArray indexes that readers of this
        // array use.
        fieldAttrs = new int[]{0x101000E, 0x1010150, 0x1010153, 0x101015D, 0x1010160, 0x1010166, 0x1010220, 0x7F040299, 0x7F040569};
        customPairAttrs = new int[]{0x7F040566, 0x7F040574};
    }
}
