/*
 * Holds constant int arrays. ATTRS_FIRST, ATTRS_SECOND and ATTRS_THIRD each hold the same single
 * value, which ATTRS_SEVEN also holds at index 4.
 */
package app.resources;

public final class AttrIds {
  public static final int[] ATTRS_FIRST = new int[] {2130969412};
  public static final int[] ATTRS_SECOND = new int[] {2130969412};
  /**
   * The values are listed in ascending order, as are those of ATTRS_FOUR.
   */
  public static final int[] ATTRS_SEVEN =
      new int[] {
          2130969288,
          2130969324,
          2130969409,
          2130969410,
          2130969412,
          2130969759,
          2130969977
      };
  public static final int[] ATTRS_FOUR =
      new int[] {
          16843104,
          16843296,
          16843364,
          2130969206
      };
  public static final int[] ATTRS_THIRD = new int[] {2130969412};
}
