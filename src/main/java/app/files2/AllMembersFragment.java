package app.files2;

import app.resources.audio.BaseFragment2;

/**
 * Hilt base of MinistryFilesFragment, which injects no fields: the shared Hilt fragment base
 * (component manager, context wrapper, Hilt view-model factory).
 */
public abstract class AllMembersFragment extends BaseFragment2 {}
