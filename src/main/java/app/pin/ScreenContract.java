/*
 * Empty marker interface with no methods or constants.
 */
package app.pin;

public interface ScreenContract {
}
