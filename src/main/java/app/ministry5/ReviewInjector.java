/*
 * Entry point a component implements to inject a DescriptionFragment instance.
 */
package app.ministry5;

public interface ReviewInjector {
    void injectReview(DescriptionFragment descriptionFragment);
}
