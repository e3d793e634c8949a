/*
 * Each invocation forwards the clicked section and its NextGen to the fragment's openSection.
 */
package app.nextgen.view

import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.NextGen

class MenuSectionAction(private val fragment: NextGenFragment) : (MenuSection, NextGen) -> Unit {
    override fun invoke(section: MenuSection, nextgen: NextGen) {
        fragment.openSection(section, nextgen)
    }

}
