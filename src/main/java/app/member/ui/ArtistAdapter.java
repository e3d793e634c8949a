package app.member.ui;

/**
 * Hilt base of AddMemberFragment2, which injects no fields: its generated Hilt base
 * (Hilt_AddMemberFragment2: component manager, context wrapper, Hilt view-model factory).
 */
public abstract class ArtistAdapter extends Hilt_AddMemberFragment2 {}
