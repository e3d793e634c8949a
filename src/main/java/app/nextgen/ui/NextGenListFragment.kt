package app.nextgen.ui

/**
 * The next-gen group screen under the name its openers, its Hilt base (ManagedListFragment) and
 * its observers and listeners use; NextGenDetailFragment builds its views and holds the view model
 * and the binding (set between onCreateView and onDestroyView).
 */
open class NextGenListFragment : NextGenDetailFragment()
