package app.smallgroup4;

/**
 * Injector the generated view component implements; the view has no injected members, so it
 * only marks the component.
 */
public interface SmallGroupCompoundCallback {
}
