/*
 * Contract for injecting a NewsFragment; InjectingFragment calls it once, on the fragment's first
 * attach.
 */
package app.injection;

public interface FragmentInjector {

    public void injectFragment(final NewsFragment fragment);
}
