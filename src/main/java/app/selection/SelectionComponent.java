package app.selection;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface SelectionComponent {
  void attachFragment(DetailsConfirmDialogFragment fragment);

  void injectDetailsListDialogFragment(DetailsListDialogFragment fragment);
}
