/*
 * Entry point a component implements to inject an AssistMeFragment instance.
 */
package app.ministry5;

public interface GroupSelectionInjector {
    void injectGroupSelection(AssistMeFragment assistMeFragment);
}
