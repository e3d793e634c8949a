package app.member;

import app.resources.audio.BaseFragment2;

/**
 * Hilt base of InviteMemberFragment, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class SmallGroupBaseFragment extends BaseFragment2 {}
