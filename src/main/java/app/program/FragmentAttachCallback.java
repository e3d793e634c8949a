/*
 * Declares one callback that receives a UserConfirmationFragment.
 */
package app.program;

public interface FragmentAttachCallback {

    void onAttachFragment(UserConfirmationFragment fragment);
}
