package app.profile2;

/**
 * Empty marker; HiltFragmentBase7 casts its component to this type.
 */
public interface FragmentEntryPoint {
}
