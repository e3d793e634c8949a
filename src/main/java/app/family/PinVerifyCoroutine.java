package app.family;

/**
 * Hilt base of AddChildFragment, under the name AddChildFragment's header gives it: the generated base {@link ComponentFragmentC},
 * which attaches the fragment component and casts itself to AddChildFragment.
 */
public abstract class PinVerifyCoroutine extends ComponentFragmentC {
}
