package selection;

import app.selection.WarningSheetFragment;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface WarningSheetInjector {
  void injectWarningSheet(WarningSheetFragment fragment);
}
