/*
 * Turns a click on one transition row into navigation. A new detail fragment gets the transition
 * and the adapter's list type as arguments, and the adapter's fragment then swaps it in.
 */
package app.nextgen3

import android.os.Bundle
import android.view.View
import app.nextgen4.TransitionDetailFragment
import id_.norrilor.android.data.model.NextGenTransition

/** A transition row's click: opens the transition's detail for the list's type. */
class TransitionClickListener(
    private val adapter: TransitionAdapter,
    private val transition: NextGenTransition
) : View.OnClickListener {
    override fun onClick(view: View) {
        val detail = TransitionDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TransitionDetailFragment.ARG_TRANSITION, transition)
                putSerializable(TransitionDetailFragment.ARG_TRANSITION_TYPE, adapter.listType)
            }
        }
        // The adapter's own fragment owns the navigation controller, so the detail replaces that
        // screen.
        adapter.fragment.navigationController.replaceScreen(detail)
    }
}
