/*
 * An observer callback that renders a Resource2 result on one of two fragments, chosen by kind: 0
 * for AddMemberFragmentBase, any other value for VolunteerRegistrationFragment2. Loading adds
 * loading dots to a view. Success removes them and applies the data. Error removes them and passes
 * the throwable to the fragment's handleError. A null result, or any other Resource2 subtype,
 * matches no branch and does nothing.
 */
package app.login

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.ChurchContactResponse
import app.response.MinistryPositionListResponse
import ministry.ui.VolunteerRegistrationFragment2
import app.ui.BaseFragment

class ResultHandler(val owner: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result2: Any?) {
        result2 as Resource2<*>?
        when (kind) {
            0 -> {
                val state = result2 is Resource2.Loading<*>
                val fragment = owner as AddMemberFragmentBase
                if (state) {
                    val binding = fragment.binding!!
                    LoadingIndicator.addLoadingDots(binding.c)
                    return
                } else if (result2 is Resource2.Success<*>) {
                    val binding2 = fragment.binding!!
                    LoadingIndicator.removeLoadingDots(binding2.c)
                    // Null data sets both view model fields to null; they do not keep their old
                    // values.
                    val data = result2.data as ChurchContactResponse?
                    val viewModel2 = fragment.viewModel
                    viewModel2.password = data?.contactEmail
                    val viewModel3 = fragment.viewModel
                    viewModel3.token = data?.contactWhatsapp
                    return
                } else if (result2 is Resource2.Error<*>) {
                    val binding3 = fragment.binding!!
                    LoadingIndicator.removeLoadingDots(binding3.c)
                    val binding4 = fragment.binding!!
                    fragment.handleError(result2.throwable, binding4.c, null)
                    return
                }
            }

            else -> {
                val state2 = result2 is Resource2.Loading<*>
                val fragment2 = owner as VolunteerRegistrationFragment2
                if (state2) {
                    val binding5 = fragment2.binding!!
                    LoadingIndicator.addLoadingDots(binding5.root)
                    return
                } else {
                    if (result2 is Resource2.Success<*>) {
                        val binding6 = fragment2.binding!!
                        LoadingIndicator.removeLoadingDots(binding6.root)
                        val list = (result2.data as MinistryPositionListResponse?)?.ministryPositions
                        // A null list keeps the adapter's previous positions, and the selection
                        // pass below still runs over them.
                        if (list != null) {
                            val adapter = fragment2.positionAdapter
                            adapter.positions.clear()
                            adapter.positions.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                        // Marks the items that were already chosen: each adapter position whose id
                        // matches a saved selection has that selection added and its row redrawn.
                        // E.g. position ids [4, 7, 9] with selected [7] add the entry for 7 and
                        // refresh row 1.
                        val list2 = fragment2.viewModel.selectedPositions
                        val adapter2 = fragment2.positionAdapter
                        val iterator = adapter2.positions.iterator()
                        // i tracks the adapter index by hand because the iterator gives none, so
                        // notifyItemChanged targets the matching row.
                        var i = 0
                        while (iterator.hasNext()) {
                            val position = iterator.next()
                            for (selectedPosition in list2) {
                                if (selectedPosition.id == position.id) {
                                    adapter2.selectedPositions.add(selectedPosition)
                                    adapter2.notifyItemChanged(i)
                                }
                            }
                            i++
                        }
                        return
                    } else if (result2 is Resource2.Error<*>) {
                        val binding7 = fragment2.binding!!
                        LoadingIndicator.removeLoadingDots(binding7.root)
                        val binding8 = fragment2.binding!!
                        fragment2.handleError(result2.throwable, binding8.root, null)
                        return
                    }
                }
            }
        }
    }
}
