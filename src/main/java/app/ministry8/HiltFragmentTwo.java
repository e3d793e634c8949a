package app.ministry8;

/**
 * The name RequestPositionFragment extends: its Hilt base is HiltRequestPositionFragment (component manager, context wrapper, Hilt
 * view-model factory; onAttach checks the fragment's type).
 */
public abstract class HiltFragmentTwo extends HiltRequestPositionFragment {}
