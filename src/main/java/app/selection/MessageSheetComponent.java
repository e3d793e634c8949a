package app.selection;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface MessageSheetComponent {
  void injectMessageSheet(MessageSheetFragment fragment);
}
