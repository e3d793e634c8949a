/*
 * Declares a single method that injects dependencies into a ConfirmPinFragment.
 */
package app.pin;

public interface ActivityInjector {
    void inject(ConfirmPinFragment fragment);
}
