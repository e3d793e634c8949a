/*
 * Marker type that the Hilt component is cast to when PositionDetailFragment attaches.
 */
package app.applicants;

public interface PositionEditEntryPoint {}
