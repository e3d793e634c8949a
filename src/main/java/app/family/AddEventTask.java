package app.family;

/**
 * Hilt base of FamilyUserAddFragment2, under the name FamilyUserAddFragment2's header gives it: the generated base {@link ComponentFragmentD},
 * which attaches the fragment component and casts itself to FamilyUserAddFragment2.
 */
public abstract class AddEventTask extends ComponentFragmentD {
}
