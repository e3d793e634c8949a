/*
 * Callback with one method that hands a MinistryInfoFragment to its receiver.
 */
package app.ministry;

public interface ResultCallback {

    void onResult(MinistryInfoFragment result);
}
