package selection;

import app.selection.CountdownConfirmDialogFragment;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface CountdownConfirmDialogFragment_GeneratedInjector {
  void inject(CountdownConfirmDialogFragment fragment);
}
