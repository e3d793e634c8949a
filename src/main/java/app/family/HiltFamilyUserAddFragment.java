package app.family;

/**
 * Hilt base of FamilyUserAddFragment, under the name FamilyUserAddFragment's header gives it: the generated base {@link HiltFragmentEntryPoint},
 * which attaches the fragment component and casts itself to FamilyUserAddFragment.
 */
public abstract class HiltFamilyUserAddFragment extends HiltFragmentEntryPoint {
}
