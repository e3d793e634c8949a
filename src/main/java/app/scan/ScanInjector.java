package app.scan;

/**
 * Injector the generated component implements for the scan sheet (BaseInjectedBottomSheet slot 1);
 * the sheet has no injected members, so it only marks the sheet.
 */
public interface ScanInjector {}
