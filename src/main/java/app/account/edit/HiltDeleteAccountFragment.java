package app.account.edit;

/**
 * Hilt base of DeleteAccountFragment. Hilt generates the same base for every fragment with no injected fields;
 * this one is {@link app.profile2.BaseFormFragment}, under the name DeleteAccountFragment's header gives it.
 */
public abstract class HiltDeleteAccountFragment extends app.profile2.BaseFormFragment {
}
