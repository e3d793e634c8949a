package app.profile2;

/**
 * Empty marker; Hilt_ProfilePictureFragment casts its component to this type.
 */
public interface FragmentEntryPoint {
}
