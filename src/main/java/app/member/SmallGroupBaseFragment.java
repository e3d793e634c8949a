package app.member;

import app.resources.audio.NoInjectionHiltFragment;

/**
 * Hilt base of InviteMemberFragment, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class SmallGroupBaseFragment extends NoInjectionHiltFragment {}
