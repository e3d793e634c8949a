package app.ui.home;

import app.resources.audio.NoInjectionHiltFragment;

/**
 * Hilt base of GroupListFragment (T: the listed item), which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class SearchFragment2<T> extends NoInjectionHiltFragment {}
