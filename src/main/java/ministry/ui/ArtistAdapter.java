package ministry.ui;

import app.resources.audio.NoInjectionHiltFragment;

/**
 * Hilt base of VolunteerRegistrationFragment2, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class ArtistAdapter extends NoInjectionHiltFragment {}
