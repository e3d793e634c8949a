package app.ministry;

/**
 * The name RequestFragment extends: its Hilt base is ComponentFragmentB (component manager, context wrapper, Hilt
 * view-model factory; onAttach checks the fragment's type).
 */
public abstract class BaseMarkdownFragment extends ComponentFragmentB {}
