/*
 * Reacts to values from an observed stream in one of two ways chosen by type. With type 0 the
 * owner must be a NextGenFragment and the value a Resource2: loading shows the progress dialog,
 * while success and error first dismiss it and then show a success or error dialog. Any other type
 * treats the value as the seat list for a SeatingFragment and rebuilds that fragment's adapter
 * contents.
 */
package app.appointment

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import seating.ui.SeatingFragment
import id_.norrilor.android.data.model.Seat as CoupleSeatEntry

class AppointmentEventHandler(
    private val owner: BaseFragment,
    private val type: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // A wrong owner or argument type makes these casts throw.
                // The streams are cleared to null before the observers attach: a null is passed over.
                val resource = p1 as Resource2<Unit>?
                val fragment = owner as NextGenFragment
                when (resource) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        owner.showSuccessDialog(
                            resource.message,
                            null,
                            MessageSuccessAction(fragment, 0)
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                    null -> Unit
                }
            }
            else -> {
                val seats = p1 as ArrayList<CoupleSeatEntry>
                val ofr = owner as SeatingFragment
                val adapter = ofr.ownerProvider
                adapter.isCoupleMode = ofr.viewModel!!.coupleMode
                // Null couples become an empty list, so the couple items are cleared rather than
                // kept from the previous call.
                val couples = ofr.viewModel!!.couples ?: ArrayList()
                adapter.coupleItems.clear()
                adapter.coupleItems.addAll(couples)
                val si = adapter.seatItems
                si.clear()
                si.addAll(seats)
                // Notified once, after the mode, couples and seats are all in place.
                adapter.notifyChanged()
            }
        }
        return Unit
    }
}
