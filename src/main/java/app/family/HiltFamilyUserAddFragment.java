package app.family;

/**
 * Hilt base of FamilyUserAddFragment. Hilt generates the same base for every fragment with no injected fields;
 * this one is {@link app.profile2.BaseFormFragment}, under the name FamilyUserAddFragment's header gives it.
 */
public abstract class HiltFamilyUserAddFragment extends app.profile2.BaseFormFragment {
}
