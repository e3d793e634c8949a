/*
 * Turns one emitted value into UI updates on a fragment, and the integer type fixed at
 * construction picks the branch. Types 0 to 3 take a Resource2 loading, success or error state and
 * update, in turn, a MagazineFragment course list, the ScanQrFragment dialogs, a
 * CourseDetailFragment screen with a daily popup, and FilterFragment dropdowns. Any other type
 * takes a JSON string for FilterDialogFragment. The value and the fragment are cast unchecked, so
 * type, fragment class and value shape must agree or a ClassCastException is thrown. Bindings are
 * read with !!, so calls must happen while the fragment's view exists.
 */
package app.ui.events

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.checkin.ui.CountdownTextTimer
import app.checkin.ui.DialogDismissClickListener
import app.checkin.ui.SimpleDialog
import app.course.detail.CourseDetailFragment
import app.databinding.FragmentNextGenParticipantsBinding
import app.eventfilter.FilterDialogFragment
import app.files.vm.FilterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.menu.Resource2
import app.program.ProgramCartViewModel
import app.response.CourseDetailResponse
import app.response.CourseListResponse
import app.response.NextGenFilterResponse
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.formatDate
import app.util3.parseIsoDate
import app.util3.formatTime24
import app.util3.parseTime24
import com.google.gson.Gson
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.feature.common.ScanQrFragment
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * type is read on every call but never reassigned, so an instance always takes the same branch.
 */
class SwitchingEventHandler(val fragment: BaseFragment, val type: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (this.type) {
            0 -> {
                val resource = value as Resource2<CourseListResponse>
                val magazineFragment = this.fragment as MagazineFragment
                // Loading replaces whatever was listed with the placeholders, so a reload briefly
                // hides earlier results.
                if (resource is Resource2.Loading) {
                    // Two placeholder items act as loading skeletons
                    val adapter = magazineFragment.courseAdapter
                    adapter.courses.clear()
                    adapter.courses.add(Course(-2, -1))
                    adapter.courses.add(Course(-2, -1))
                    adapter.notifyDataChanged()
                } else if (resource is Resource2.Success) {
                    // Both values come through nullable chains, and a missing data or allPrograms
                    // leaves courses null, which takes the empty branch below.
                    val courses = resource.data?.allPrograms?.data
                    val total = resource.data?.allPrograms?.total
                    if (courses != null && courses.isNotEmpty()) {
                        // The list and the empty view are always shown opposite to each other.
                        magazineFragment.binding!!.rvCourses.visibility = View.VISIBLE
                        magazineFragment.binding!!.emptyView.visibility = View.GONE
                        // See-all shows only when total exceeds 8. A total of 12 shows it, while a
                        // total of 8 or a null total (read as 0) hides it.
                        magazineFragment.binding!!.btnSeeAll.visibility = if ((total ?: 0) > 8) View.VISIBLE else View.GONE
                        val adapter = magazineFragment.courseAdapter
                        adapter.courses.clear()
                        adapter.courses.addAll(courses)
                        adapter.notifyDataChanged()
                    } else {
                        magazineFragment.binding!!.rvCourses.visibility = View.GONE
                        magazineFragment.binding!!.emptyView.visibility = View.VISIBLE
                        magazineFragment.binding!!.btnSeeAll.visibility = View.GONE
                    }
                } else if (resource is Resource2.Error) {
                    // Error also clears the adapter so stale courses are not kept behind the empty
                    // view, then reports the throwable in a toast.
                    val adapter = magazineFragment.courseAdapter
                    adapter.courses.clear()
                    adapter.notifyDataChanged()
                    magazineFragment.binding!!.rvCourses.visibility = View.GONE
                    magazineFragment.binding!!.emptyView.visibility = View.VISIBLE
                    magazineFragment.binding!!.btnSeeAll.visibility = View.GONE
                    ToastHelper.show(resource.throwable,
                        magazineFragment.requireContext(),
                        1)
                }
            }
            1 -> {
                val resource = value as Resource2<*>
                val scanFragment = this.fragment as ScanQrFragment
                if (resource is Resource2.Loading) {
                    // Loading shows a blocking dialog, and both other states dismiss it before
                    // opening their own dialog.
                    LoadingIndicator.showDialogForFragment(scanFragment)
                } else if (resource is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    // The success dialog's callback navigates to scan_qr_destination with the
                    // fragment's nav controller, and requireView throws if the view is gone by the
                    // time it runs.
                    scanFragment.showSuccessDialog(resource.message, null, {
                        Navigation.findNavController(scanFragment.requireView()).navigate(R.id.scan_qr_destination)
                    })
                } else if (resource is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    // The error dialog's callback reruns loadReport on the same fragment.
                    scanFragment.showErrorDialog(resource.throwable, {
                        scanFragment.loadReport()
                    })
                }
            }
            2 -> {
                val resource = value as Resource2<CourseDetailResponse>
                val detailFragment = this.fragment as CourseDetailFragment
                if (resource is Resource2.Loading) {
                    // The dots are skipped while a pull-to-refresh is running, so only one
                    // progress indicator shows.
                    if (!detailFragment.binding!!.swipeRefresh.isRefreshing) {
                        LoadingIndicator.addLoadingDots(detailFragment.binding!!.loadingContainer)
                    }
                } else if (resource is Resource2.Success) {
                    // The course is stored on the view model first, and the title and duration
                    // read below come from that stored object.
                    detailFragment.viewModel.course = resource.data?.course
                    resource.data?.course?.let { detailFragment.bindCourse(it) }
                    val detailViewModel = detailFragment.viewModel
                    // A missing duration is passed as -1. This follow-up load is launched in the
                    // view model's scope whether or not the popup below appears.
                    val duration = detailFragment.viewModel.duration ?: -1
                    detailViewModel.viewModelScope.launch {
                        detailViewModel.loadCourseDetail(duration)
                    }
                    val title = detailFragment.viewModel.course?.title
                    // The popup appears only for a course with a non-blank title, and that title
                    // is also the markdown message.
                    if (title != null && !title.isNullOrBlank()) {
                        val message = detailFragment.viewModel.course?.title
                        var durationSeconds = detailFragment.viewModel.course?.durationSeconds
                        val lastShownDate = detailFragment.viewModel.preferences.preferences!!.getString("show_timer_date_event_popup", "") ?: ""
                        val today = formatDate(Calendar.getInstance().time)
                        // The countdown only runs on the first popup of the day
                        if (lastShownDate != today) {
                            // Today's date is written before the dialog is shown, so any later
                            // success on the same day, a refresh included, shows the popup without
                            // a countdown.
                            detailFragment.viewModel.preferences.preferences!!.edit().putString("show_timer_date_event_popup", today).apply()
                        } else {
                            durationSeconds = null
                        }
                        val context = detailFragment.requireContext()
                        val markwon = detailFragment.markwon
                        val dialog = SimpleDialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val dialogBinding = FragmentNextGenParticipantsBinding.inflate(dialog.getLayoutInflater())
                        dialog.setContentView(dialogBinding.root)
                        if (dialog.getWindow() != null) {
                            dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        if (dialog.getWindow() != null) {
                            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        dialogBinding.tvTitle.text = "PERHATIAN"
                        markwon.setMarkdown(dialogBinding.tvMessage, message ?: "")
                        // A positive duration starts a countdown of durationSeconds times 1000 ms,
                        // so 30 s becomes 30000 ms. Zero, negative or null gets a plain confirm
                        // button that dismisses the dialog.
                        if ((durationSeconds ?: 0) > 0) {
                            CountdownTextTimer(dialogBinding,
                                dialog,
                                ((durationSeconds ?: 0) * 1000).toLong()).start()
                        } else {
                            dialogBinding.btnConfirm.text = "OK, saya paham"
                            dialogBinding.btnConfirm.setBackgroundColor(ContextCompat.getColor(dialog.getContext(), R.color.support_status_in_progress))
                            dialogBinding.btnConfirm.setOnClickListener(DialogDismissClickListener(dialog))
                        }
                        // With cancelable off, back press and outside touches do not close the
                        // dialog.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                } else if (resource is Resource2.Error) {
                    // Error undoes both loading indicators before handing the throwable and the
                    // loading container to handleError.
                    LoadingIndicator.removeLoadingDots(detailFragment.binding!!.loadingContainer)
                    detailFragment.binding!!.swipeRefresh.isRefreshing = false
                    detailFragment.handleError(resource.throwable, detailFragment.binding!!.loadingContainer, null)
                }
            }
            3 -> {
                val resource = value as Resource<NextGenFilterResponse>
                val filterFragment = this.fragment as FilterFragment
                if (resource is Resource.Success) {
                    // Each list starts with an id -1 entry, and server items whose id is null also
                    // map to -1.
                    val gradeOptions = arrayListOf(FilterOption(-1, "Choose one"))
                    val genderOptions = arrayListOf(FilterOption(-1, "Choose one"))
                    val serviceOptions = arrayListOf(FilterOption(-1, "Choose one"))
                    val grades = resource.data?.churchAgeGrades
                    if (grades != null) {
                        for (grade in grades) {
                            // Grades carry their age range into the option along with id and name.
                            gradeOptions.add(FilterOption(grade.id ?: -1, grade.name.toString(), grade.agemin, grade.agemax))
                        }
                    }
                    // Genders arrive as plain strings and all get id -1, so they differ only by
                    // label.
                    resource.data?.gender?.map { gender ->
                        genderOptions.add(FilterOption(-1, gender))
                    }
                    resource.data?.campusServices?.map { service ->
                        serviceOptions.add(FilterOption(service.id ?: -1, service.campus?.name.toString() + ", " + service.name.toString() + " - " + service.serviceTime?.let { it.parseTime24().formatTime24() }))
                    }
                    val filterViewModel = filterFragment.filterViewModel
                    // The options are published to filterViewModel before the preselection block
                    // below looks up matches.
                    filterViewModel.title.setValue("Filter")
                    filterViewModel.gradeOptions.setValue(gradeOptions)
                    filterViewModel.genderOptions.setValue(genderOptions)
                    filterViewModel.serviceOptions.setValue(serviceOptions)
                    // Preselect options passed in the arguments only before the first load
                    if (filterFragment.viewModel.results.getValue() == null) {
                        val gradeArgument = filterFragment.arguments?.getString("intent_grade")
                        val genderArgument = filterFragment.arguments?.getString("intent_gender")
                        val serviceArgument = filterFragment.arguments?.getString("intent_service")
                        val selectionViewModel = filterFragment.filterViewModel
                        // Each argument is applied only when a matching option is found. A missing
                        // or unmatched argument leaves that selection unchanged.
                        selectionViewModel.findGrade(gradeArgument)?.let { selectionViewModel.gradeSelection.setValue(it) }
                        selectionViewModel.findGender(genderArgument)?.let { selectionViewModel.genderSelection.setValue(it) }
                        selectionViewModel.findService(serviceArgument)?.let { selectionViewModel.serviceSelection.setValue(it) }
                        // The filter is then set once from the selected values, after all three
                        // preselections.
                        filterFragment.viewModel.setFilter(filterFragment.filterViewModel.selectedGrade.getValue() as FilterOption?,
                            filterFragment.filterViewModel.selectedGender.getValue() as FilterOption?,
                            filterFragment.filterViewModel.selectedService.getValue() as FilterOption?)
                    }
                    val showFilter = filterFragment.arguments?.getSerializable("intent_show_filter") as Boolean?
                    val search = filterFragment.arguments?.getString("intent_search")
                    // Only one follow-up runs, in this order of priority: open the filter panel
                    // when requested and not yet shown, else submit the search argument through
                    // the SearchView, else fetch with the current filter.
                    if (showFilter == true && !filterFragment.viewModel.filterShown) {
                        filterFragment.openFilterOptions()
                    } else if (search != null && !search.isNullOrBlank()) {
                        filterFragment.binding!!.searchView.setQuery(search, true)
                    } else {
                        filterFragment.viewModel.fetch()
                    }
                } else if (resource is Resource.Error) {
                    // Error only shows a toast, and the option lists keep whatever they held
                    // before.
                    ToastHelper.show(resource.throwable,
                        filterFragment.requireContext(),
                        1)
                }
            }
            else -> {
                val json = value as String
                val dialogFragment = this.fragment as FilterDialogFragment
                // The raw JSON is stored before parsing, so it is kept even when parsing fails.
                dialogFragment.viewModelHolder.toggleJson = json
                try {
                    // If parsing or either compute call throws, the remaining assignments are
                    // skipped and the exception is discarded, leaving earlier values in place.
                    dialogFragment.viewModelHolder.repeatLive = Gson().fromJson(json, ProgramCartViewModel.AdditionalSelection::class.java) as ProgramCartViewModel.AdditionalSelection
                    dialogFragment.viewModelHolder.primaryValue = dialogFragment.viewModelHolder.computePrimaryValue()
                    dialogFragment.viewModelHolder.secondaryValue = dialogFragment.viewModelHolder.computeSecondaryValue()
                } catch (ex: Exception) {
                }
                // openFilter runs whether or not parsing succeeded.
                dialogFragment.openFilter()
            }
        }
        // Every branch falls through to here, so callers always get Unit.
        return Unit
    }
}
