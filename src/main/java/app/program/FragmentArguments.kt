package app.program

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The argument keys the merchandise step hands to the summary (RegistrationType, which reads the
 * course, seats, merchandise, its JSON, the entry flags and the registration type under these).
 */
object FragmentArguments {
    const val NAME_EVENT_INFO = "course"
    const val NAME_IS_SPOUSE_BOOKING = "is_spouse_booking"
    const val NAME_SELECTED_SEATS = "selected_seats"
    const val NAME_TOTAL_AMOUNT = "total_amount"
    const val NAME_WAITING_LIST = "from_waiting_list"
    const val NAME_SELECTED_MERCHANDISE_JSON_LIST = "additional_json"
    const val NAME_SELECTED_MERCHANDISE_LIST = "selected_merchandises"
    const val NAME_FROM_SCANQR = "from_scanqr"
    const val NAME_FROM_EXTERNAL = "from_external"
    const val NAME_PROGRAM_TYPE = "child_registration_type"
}

/** The arguments bundle of the given key/value pairs. */
fun buildBundle(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

/** Opens the next screen of the registration with the given arguments. */
fun BaseFragment.openFragment(fragment: Fragment, arguments: Bundle) {
    fragment.arguments = arguments
    ScreenNavigator.replaceScreen(requireActivity(), fragment)
}
