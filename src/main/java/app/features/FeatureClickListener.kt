/*
 * Handles a tap on a feature shortcut. A title equal to "more" in any case opens a HomeMenuDialog
 * listing the view model's features from the eighth on. Any other title, null included, goes to
 * the fragment's openFeature.
 */
package app.features

import android.os.Bundle
import android.view.View
import app.ui.events.HomeMenuDialog
import id_.norrilor.android.data.model.Feature

class FeatureClickListener(val adapter: FeatureAdapter, val item: Feature) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        when (item.title?.lowercase()) {
            "more" -> {
                // every feature after the first seven goes into the menu dialog
                val menu: MutableList<Feature> = ArrayList<Feature>()
                var i = 0
                // A null list gives an empty menu, but the dialog still opens.
                val features = fragment.viewModel.features
                if (features != null) {
                    for (feature in features) {
                        // i counts every feature, so with ten features the ones at indexes 7, 8
                        // and 9 go into the menu.
                        if (i++ >= 7) menu.add(feature)
                    }
                }
                val menuDialog = fragment.menuDialog
                // No new dialog is made while one is still added, so a double tap opens only one.
                if (menuDialog == null || !menuDialog.isAdded) {
                    val args = ArrayList<Feature>(menu)
                    val args2 = Bundle()
                    args2.putParcelableArrayList("menu", args)

                    val dialog = HomeMenuDialog().apply { arguments = args2 }
                    fragment.menuDialog = dialog
                    // The target fragment and request code 101 route this dialog's results back to
                    // the fragment.
                    dialog.setTargetFragment(fragment, 101)
                    fragment.menuDialog?.show(fragment.parentFragmentManager, "menu")
                }
            }

            else -> {
                fragment.openFeature(
                    item.title,
                    item.url,
                    item.isVerifPhone
                )
            }
        }
    }
}
