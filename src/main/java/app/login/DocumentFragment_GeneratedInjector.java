package app.login;

/**
 * Injector of LoginFragment on the fragment component; the screen has no injected members, so the component only
 * has to be of this type.
 */
public interface DocumentFragment_GeneratedInjector {
}
