package app.profile2;

/**
 * Injector the generated fragment component implements for this fragment; the screen has no injected members, so it only marks
 * the component.
 */
public interface CardListFragment_GeneratedInjector {}
