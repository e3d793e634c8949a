package app.family;

/**
 * Hilt base of AddChildFragment. Hilt generates the same base for every fragment with no injected fields;
 * this one is {@link app.profile2.BaseFormFragment}, under the name AddChildFragment's header gives it.
 */
public abstract class PinVerifyCoroutine extends app.profile2.BaseFormFragment {
}
