package support;

/**
 * Marker type that Hilt_SupportMyRequestsFragment casts its component to. It declares no members.
 */
public interface SupportFragmentEntryPoint {
}
