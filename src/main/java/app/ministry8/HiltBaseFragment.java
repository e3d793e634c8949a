package app.ministry8;

import app.resources.audio.BaseFragment2;

/**
 * Hilt base of CancelRequestFragment, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class HiltBaseFragment extends BaseFragment2 {}
