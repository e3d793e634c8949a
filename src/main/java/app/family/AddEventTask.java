package app.family;

/**
 * Hilt base of FamilyUserAddFragment2. Hilt generates the same base for every fragment with no injected fields;
 * this one is {@link app.profile2.BaseFormFragment}, under the name FamilyUserAddFragment2's header gives it.
 */
public abstract class AddEventTask extends app.profile2.BaseFormFragment {
}
