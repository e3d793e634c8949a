package support;

/**
 * Marker type that InjectedFragmentBaseC casts its component to. It declares no members.
 */
public interface SupportFragmentEntryPoint {
}
