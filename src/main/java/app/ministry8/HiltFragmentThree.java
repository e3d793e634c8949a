package app.ministry8;

/**
 * The name RequestPositionListFragment extends: its Hilt base is HiltRequestPositionListFragment (component manager, context wrapper, Hilt
 * view-model factory; onAttach checks the fragment's type).
 */
public abstract class HiltFragmentThree extends HiltRequestPositionListFragment {}
