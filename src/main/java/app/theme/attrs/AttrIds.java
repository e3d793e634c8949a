/*
 * Holds one fixed table of four integer ids, shared as a static constant.
 */
package app.theme.attrs;

public final class AttrIds {
  public static final int[] attrIds = new int[] {2130968655,
      2130969146,
      2130969271,
      2130970161};
}
