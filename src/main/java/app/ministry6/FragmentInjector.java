/*
 * Injects dependencies into a MinistryProfileFragment; InjectedFragment calls it once, on attach.
 */
package app.ministry6;

public interface FragmentInjector {

    void inject(MinistryProfileFragment fragment);
}
