package app.ministry5;

/**
 * Injection entry point for AssistMeMinistriesFragment. MinistryBaseFragment casts its component to this
 * type.
 */
public interface MinistrySelectionInjector {
    void injectMinistrySelection(AssistMeMinistriesFragment assistMeFragment2);
}
