/*
 * One-method callback that hands an OtpFragment to whatever implements it.
 */
package app.signup;

public interface ItemSelectionCallback {
    void onItemSelected(OtpFragment otpFragment);
}
