package app.nextgen.ui;

/**
 * Injector the generated view component implements for this view; the screen has no injected members, so it only marks
 * the component.
 */
public interface AlbumViewModel {}
