package app.member.ui;

import app.resources.audio.BaseFragment2;

/**
 * Hilt base of ChooseChildFragment, which injects no fields: the shared Hilt fragment base (component manager,
 * context wrapper, Hilt view-model factory).
 */
public abstract class BaseMemberFragment extends BaseFragment2 {}
