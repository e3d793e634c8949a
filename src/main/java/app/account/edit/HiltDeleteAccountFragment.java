package app.account.edit;

/**
 * Hilt base of DeleteAccountFragment, under the name DeleteAccountFragment's header gives it: the generic
 * {@link app.hilt.InjectableScreenFragment}, which injects its navigator on attach.
 */
public abstract class HiltDeleteAccountFragment extends app.hilt.InjectableScreenFragment {
}
