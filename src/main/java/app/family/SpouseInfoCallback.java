/*
 * Callback that hands an EditFamilyFragment to its receiver through onSpouseInfo.
 */
package app.family;

public interface SpouseInfoCallback {
    void onSpouseInfo(EditFamilyFragment data);
}
