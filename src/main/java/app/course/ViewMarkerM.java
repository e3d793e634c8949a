/*
 * Declares no methods; implementing it only tags a type.
 */
package app.course;

public interface ViewMarkerM {
}
