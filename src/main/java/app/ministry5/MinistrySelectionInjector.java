package app.ministry5;

/**
 * Injection entry point for AssistMeFragment2. MinistryBaseFragment casts its component to this
 * type.
 */
public interface MinistrySelectionInjector {
    void injectMinistrySelection(AssistMeFragment2 assistMeFragment2);
}
