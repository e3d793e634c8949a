package app.nextgen;

import app.resources.audio.NoInjectionHiltFragment;

/**
 * Hilt base of AssignRoleFragment, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class ArtistAdapter extends NoInjectionHiltFragment {}
