package taq.util

import app.ui.BaseFragment

/**
 * Styles a screen's toolbar with its title. showLogo asks for the church logo beside the title;
 * the toolbar layout of this build has no logo slot, so it only sets the title.
 */
fun styleFragment(fragment: BaseFragment, title: String, showLogo: Boolean) {
    fragment.setupToolbar(title)
}
