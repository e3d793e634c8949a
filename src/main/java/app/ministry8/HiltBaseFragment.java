package app.ministry8;

/**
 * The name CancelRequestFragment extends: its Hilt base is HiltCancelRequestFragment (component manager, context wrapper, Hilt
 * view-model factory; onAttach checks the fragment's type).
 */
public abstract class HiltBaseFragment extends HiltCancelRequestFragment {}
