package app.profile2;

/**
 * The injected fragment type of HiltFragmentBase2: the generated base casts itself to it when it
 * injects on attach.
 */
public abstract class HiltFragment2 extends HiltFragmentBase2 {
}
