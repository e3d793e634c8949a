/*
 * Applies each merchandise-load state to MerchandiseFragment. A loading state shows loading dots.
 * A success stores the list in the view model and fills the course header, the spouse-booking view
 * and the merchandise adapter. An error goes to the fragment's handleError. Because it is a
 * function type, it can be passed wherever a callback that takes a Resource is expected.
 */
package app.program

import android.view.View
import app.response.ProgramMerchandiseResponse
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import id_.norrilor.android.data.model.ProgramMerchandise

class MerchandiseStateObserver(
    val fragment: MerchandiseFragment,
) : (Resource<ProgramMerchandiseResponse>) -> Unit {
    /**
     * Each branch reads binding with !!, so a state delivered while the fragment has no view
     * throws.
     */
    override fun invoke(state: Resource<ProgramMerchandiseResponse>) {
        val is_loading = state is Resource.Loading
        if (is_loading) {
            // When pull-to-refresh started the load, its spinner is already showing, so the dots
            // are added only for other loads.
            if (!fragment.binding!!.swipeRefresh.isRefreshing) {
                LoadingIndicator.addLoadingDots(fragment.binding!!.clMerchandiseFormBase)
            }
        } else if (state is Resource.Success) {
            // Both indicators are cleared because either one may be showing.
            fragment.binding!!.swipeRefresh.isRefreshing = false
            LoadingIndicator.removeLoadingDots(fragment.binding!!.clMerchandiseFormBase)
            // The view model keeps null when the response has no list; only the local copy falls
            // back to an empty list.
            fragment.viewModel.merchandiseList = state.data?.programMerchandises
            val merchandiseList = fragment.viewModel.merchandiseList ?: ArrayList<ProgramMerchandise>()
            fragment.binding!!.run {
                val course = fragment.viewModel.course
                courseName.text = course?.name ?: "-"
                courseCode.text = course?.code ?: "-"

                spouseBookingView.visibility =
                    if (fragment.viewModel.isSpouseBooking == true) View.VISIBLE else View.GONE
                fragment.merchandiseAdapter.isSecondaryEnabled = fragment.viewModel.isSpouseBooking
                fragment.merchandiseAdapter.run {
                    // The adapter's items are replaced in full and redrawn with a single
                    // notifyDataSetChanged.
                    items.clear()
                    items.addAll(merchandiseList)
                    notifyDataSetChanged()
                }

                // Visible when every item is out of stock. With 3 items of which 2 are out of
                // stock, 2 != 3 hides it. An empty list gives 0 == 0, so it shows.
                if (merchandiseList.filter { (it.isOutOfStock == true) }.size == merchandiseList.size) {
                    allSelectedView.visibility = View.VISIBLE
                } else {
                    allSelectedView.visibility = View.GONE
                }
            }
        } else if (state is Resource.Error) {
            fragment.binding!!.swipeRefresh.isRefreshing = false
            LoadingIndicator.removeLoadingDots(fragment.binding!!.clMerchandiseFormBase)
            fragment.handleError(state.throwable, fragment.binding!!.clMerchandiseFormBase, null)
        }
    }
}
