/*
 * Drives a dashboard list screen: the view model loads course data when the view is created and
 * again on each swipe-to-refresh, and three of its LiveData streams are observed through objects
 * built with this fragment, tied to the view lifecycle so they stop when the view is destroyed.
 * The binding exists only between onCreateView and onDestroyView.
 */
package app.profile2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import id_.norrilor.android.R
import app.databinding.FragmentCardListBinding

class CardListFragment : Hilt_CardListFragment() {
	var binding: FragmentCardListBinding? = null
	/**
	 * Renaming the generated getter avoids a JVM signature clash with the explicit getViewModel().
	 */
	@get:JvmName("viewModelProperty") // getViewModel() below is the Java accessor
	val viewModel: DashboardViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentCardListBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	fun getViewModel(): DashboardViewModel {
		return viewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getViewModel().loadCourseData()

		setupToolbar(requireContext().getString(R.string.app_name))

		binding!!.swipeRefreshLayout.setOnRefreshListener {
			getViewModel().loadCourseData()
		}

		val dashboardViewModel = getViewModel()
		dashboardViewModel.run {
			featureGroups.observe(viewLifecycleOwner, ProfileStateObserver(this@CardListFragment))
			userResult.observe(viewLifecycleOwner, ResultObserver(this@CardListFragment))
			coursesResult.observe(viewLifecycleOwner, ParticipantAdapter(this@CardListFragment))
		}
	}

	fun openUrl(url: String) {
		try {
			context?.also {
				it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
			}
		} catch(e: Exception) {
			Toast.makeText(context, "Url not supported\n" + url, Toast.LENGTH_SHORT).show()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
