/*
 * Handles the submit click for marriage details. It reads the picked date as an ISO string and
 * checks the spouse before the date, so a missing spouse is reported first. The view model is
 * asked to save only when both are present.
 */
package app.family

import android.view.View
import app.util3.formatIsoDate

internal class MarriageSubmitListener(private val fragment: EditFamilyFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val host = fragment

        val dateOfMarriage = host.getLayoutBinding()
            .marriageDateInput
            .date
            ?.formatIsoDate()

        val vm = host.getViewModel()

        if (vm.spouse?.id == null) {

            host.showMessageDialog(
                "Please input spouse data",
            )

        } else if (dateOfMarriage == null) {

            host.showMessageDialog(
                "Please input date of marriage",
            )

        } else {

            // The null check above means the -1 fallback applies only if spouse changes between
            // the check and this read.
            vm.saveFamilyDetail(
                vm.spouse?.id ?: -1,
                dateOfMarriage,
            )

        }
    }
}
