package app.base;

/**
 * Injector of RegistrationPromptFragment on the fragment component; the screen has no injected members, so the component only
 * has to be of this type.
 */
public interface BaseFragment_GeneratedInjector {
}
