package app.ministry;

/**
 * Injector the generated fragment component implements for this fragment; the screen has no injected members, so it only marks
 * the component.
 */
public interface MinistryFragment_GeneratedInjector {}
