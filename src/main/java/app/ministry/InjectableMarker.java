/*
 * Empty interface with no members; implementing it only adds this type to a class.
 */
package app.ministry;

public interface InjectableMarker {}
