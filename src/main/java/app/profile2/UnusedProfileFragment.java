package app.profile2;

/**
 * The injected fragment type of Hilt_UnusedProfileFragment: the generated base casts itself to it when it
 * injects on attach.
 */
public abstract class UnusedProfileFragment extends Hilt_UnusedProfileFragment {
}
