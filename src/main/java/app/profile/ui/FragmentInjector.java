/*
 * Entry point that HiltProfileFragmentBase casts its generated component to, passing itself as a
 * SearchFragment.
 */
package app.profile.ui;

public interface FragmentInjector {
    void inject(SearchFragment fragment);
}
