package support;

/**
 * Entry point that InjectedFragmentBaseE calls with itself cast to SupportFragment4.
 */
public interface SupportEntryPoint {
void inject(SupportFragment4 fragment);
}
