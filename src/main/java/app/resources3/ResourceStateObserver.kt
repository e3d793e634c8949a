/*
 * Handles Resource2 states for two screens, chosen by type. Type 0 drives the paged audio list of
 * a ResourceDetailFragment. There, page 1 shows loading dots over clResourcesCategory and replaces
 * the list, while later pages add a trailing ResourceAudio(-1) row during loading and swap it for
 * the results. Any other type fills the appointment-type dropdown of an AppointmentDetailFragment.
 * Both screens remove their loading dots on success and on error, and pass errors to handleError
 * together with their container.
 */
package app.resources3

import app.fragment2.AppointmentDetailFragment
import app.menu.Resource2
import app.menu.addLoadingDots
import app.menu.removeLoadingDots
import app.response.NextGenAppointmentTypeResponse
import app.response.ResourceAudiosPaginateResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.form.DropdownFormField

class ResourceStateObserver(
    private val fragment: BaseFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (data) {
            is Resource2.Loading<*> -> {
                when (type) {
                    0 -> {
                        val fragment = (fragment as ResourceDetailFragment)
                        // hasMore stays true from Loading until Success or Error arrives. While it
                        // is true, BottomScrollListener starts no further page.
                        fragment.viewModel.hasMore = true

                        if (fragment.viewModel.page == 1) {
                            fragment.binding!!.clResourcesCategory.addLoadingDots()
                        } else {
                            fragment.resourcesAdapter.also {
                                // Appends the trailing loading row. The Success and Error branches
                                // below remove the last row again, so Loading must reach this step
                                // first for the same page.
                                it.audios.add(ResourceAudio(-1))
                                it.notifyItemInserted(it.audios.size - 1)
                            }
                        }
                    }
                    else -> {
                        val fragment = (fragment as AppointmentDetailFragment)
                        fragment.binding.clAppointmentDetailFormBaseContainer.addLoadingDots()
                    }
                }
            }
            is Resource2.Success<*> -> {
                when (type) {
                    0 -> {
                        val fragment = (fragment as ResourceDetailFragment)
                        fragment.viewModel.hasMore = false

                        val adapter = fragment.resourcesAdapter

                        if (fragment.viewModel.page == 1) {
                            fragment.binding!!.clResourcesCategory.removeLoadingDots()
                            // Page 1 starts a fresh list: old rows are cleared before the results
                            // are added.
                            adapter.audios.clear()
                            adapter.notifyDataSetChanged()

                            val response = (data.data as ResourceAudiosPaginateResponse?)?.audios?.data

                            adapter.audios.addAll(response ?: arrayListOf())
                            adapter.notifyDataSetChanged()

                            // viewModel.audios keeps the response list object itself, and later
                            // pages append to it. The adapter holds its own copy of the elements.
                            fragment.viewModel.audios = response

                            // isLoading becomes true when a page comes back null or empty, for
                            // example with 0 tracks. BottomScrollListener then requests no more
                            // pages.
                            fragment.viewModel.isLoading =
                                (response == null || response.isEmpty())
                        } else {
                            // Drops the trailing row added by Loading for this page before the new
                            // tracks are appended.
                            adapter.audios.removeAt(adapter.audios.size - 1)
                            adapter.notifyDataSetChanged()

                            val response = (data.data as ResourceAudiosPaginateResponse?)?.audios?.data

                            adapter.audios.addAll(response ?: arrayListOf())
                            adapter.notifyDataSetChanged()

                            // If audios is still null, the new tracks are shown but not stored.
                            fragment.viewModel.audios?.addAll(response ?: arrayListOf())

                            fragment.viewModel.isLoading =
                                (response == null || response.isEmpty())
                        }
                    }
                    else -> {
                        val fragment = (fragment as AppointmentDetailFragment)
                        fragment.binding.clAppointmentDetailFormBaseContainer.removeLoadingDots()
                        (data.data as NextGenAppointmentTypeResponse?)?.let {
                            // A null response or a null option list leaves the stored types and
                            // the dropdown unchanged. Otherwise the stored types are replaced and
                            // the dropdown lists their names in the same order.
                            it.nextGenSmallGroupAppointmentTypes?.let { options ->

                                fragment.viewModel.appointmentTypes.clear()
                                fragment.viewModel.appointmentTypes.addAll(options)

                                DropdownFormField.setOptions(
                                    fragment.binding.typeDropdown,
                                    options.map { el -> el.name }
                                )
                            }
                        }
                    }
                }
            }
            is Resource2.Error<*> -> {
                when (type) {
                    0 -> {
                        val fragment = (fragment as ResourceDetailFragment)
                        // hasMore is reset on failure as well, so a later scroll to the bottom can
                        // request again. This branch does not change page.
                        fragment.viewModel.hasMore = false

                        if (fragment.viewModel.page == 1) {
                            fragment.binding!!.clResourcesCategory.removeLoadingDots()
                        } else {
                            fragment.resourcesAdapter.also {
                                it.audios.removeAt(it.audios.size - 1)
                                it.notifyDataSetChanged()
                            }
                        }

                        // Errors on every page are reported against clResourcesCategory.
                        fragment.handleError(data.throwable, fragment.binding!!.clResourcesCategory, null)
                    }
                    else -> {
                        val fragment = (fragment as AppointmentDetailFragment)
                        fragment.binding.clAppointmentDetailFormBaseContainer.removeLoadingDots()
                        fragment.handleError(data.throwable, fragment.binding.clAppointmentDetailFormBaseContainer, null)
                    }
                }
            }
        }
    }
}
