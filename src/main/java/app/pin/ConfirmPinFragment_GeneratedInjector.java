package app.pin;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface ConfirmPinFragment_GeneratedInjector {
  void inject(ConfirmPinFragment fragment);
}
