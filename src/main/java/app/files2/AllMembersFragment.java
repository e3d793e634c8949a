package app.files2;

import app.resources.audio.NoInjectionHiltFragment;

/**
 * Hilt base of MinistryFilesFragment, which injects no fields: the shared Hilt fragment base
 * (component manager, context wrapper, Hilt view-model factory).
 */
public abstract class AllMembersFragment extends NoInjectionHiltFragment {}
