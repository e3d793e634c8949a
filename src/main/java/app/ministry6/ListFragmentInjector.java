/*
 * Injects dependencies into a RegistrationFragment; InjectedFragmentCompat calls it on attach.
 */
package app.ministry6;

public interface ListFragmentInjector {

    void inject(RegistrationFragment fragment);
}
