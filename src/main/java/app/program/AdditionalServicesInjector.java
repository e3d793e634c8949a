package app.program;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface AdditionalServicesInjector {
  void onSelected(AdditionalServicesFragment fragment);
}
