package app.ministry;

/**
 * The name NotesFragment extends: its Hilt base is ComponentFragmentA (component manager, context wrapper, Hilt
 * view-model factory; onAttach checks the fragment's type).
 */
public abstract class ComponentFragment extends ComponentFragmentA {}
