/*
 * Entry point a component implements to inject a PositionDetailSheet instance.
 */
package app.ministry5;

public interface PositionDetailInjector {
    void injectPositionDetail(PositionDetailSheet positionDetailSheet);
}
