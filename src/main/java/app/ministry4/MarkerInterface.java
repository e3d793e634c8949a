/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.ministry4;

public interface MarkerInterface {
}
