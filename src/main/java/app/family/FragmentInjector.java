/*
 * One injection method, which HiltBottomSheetFragment calls for variant 0.
 */
package app.family;

public interface FragmentInjector {
    void injectFragment(ChurchInfoDialogFragment fragment);
}
