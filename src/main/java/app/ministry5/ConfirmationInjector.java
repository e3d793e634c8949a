/*
 * Entry point a component implements to inject a SkillsFragment instance.
 */
package app.ministry5;

public interface ConfirmationInjector {
    void injectConfirmation(SkillsFragment skillsFragment);
}
