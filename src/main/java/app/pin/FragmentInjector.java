/*
 * Declares a single method that injects dependencies into a PinEntryFragment.
 */
package app.pin;

public interface FragmentInjector {
    void inject(PinEntryFragment fragment);
}
