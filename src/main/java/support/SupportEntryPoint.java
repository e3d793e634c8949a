package support;

/**
 * Entry point that Hilt_SupportTabsFragment calls with itself cast to SupportTabsFragment.
 */
public interface SupportEntryPoint {
void inject(SupportTabsFragment fragment);
}
