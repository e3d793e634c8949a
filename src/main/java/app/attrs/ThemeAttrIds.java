/*
 * Holds a fixed array of nine integer attribute ids, filled once by the static initializer when
 * the class is first loaded.
 */
package app.attrs;

public final class ThemeAttrIds {

    // Attribute resource ids, in styleable order.
    public static final int[] attributeIds;

    static {
        attributeIds = new int[]{
                2130968871,
                2130968872,
                2130968873,
                2130968874,
                2130968875,
                2130968876,
                2130968877,
                2130968878,
                2130968879,
        };
    }

}
