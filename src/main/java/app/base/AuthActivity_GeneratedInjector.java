package app.base;

/**
 * Injector the generated activity component implements for this activity; the screen has no injected members, so it only marks
 * the component.
 */
public interface AuthActivity_GeneratedInjector {}
