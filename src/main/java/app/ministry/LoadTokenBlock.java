package app.ministry;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface LoadTokenBlock {
  void inject(MinistryInfoFragment fragment);
}
