package app.ministry;

import app.resources.audio.BaseFragment2;

/**
 * Hilt base of RequestFragment, which injects no fields: the shared Hilt fragment base (component
 * manager, context wrapper, Hilt view-model factory).
 */
public abstract class BaseMarkdownFragment extends BaseFragment2 {}
