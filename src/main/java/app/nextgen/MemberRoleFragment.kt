/*
 * Shows the member role screen. It copies the member ids from the arguments into
 * MemberRoleViewModel, then launches a PageRangeCall in the view model's scope and stores its
 * toResource result in _resultLiveData. The fragment observes resultState through
 * LiveDataObserver, which forwards each value to a FragmentObserver, and the left button gets a
 * MemberActionListener. onCreateView binds the pair_row layout by hand and throws
 * NullPointerException naming the first required view that is missing.
 */
package app.nextgen

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.artist.MemberActionListener
import app.coroutines.launchWithContext
import app.databinding.FragmentMemberRoleAddBinding as PairRowBinding
import app.feature.api.PageRangeCall
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import inbox.FragmentObserver
import kotlin.jvm.internal.FunctionAdapter
import app.resources.audio.NoInjectionHiltFragment

class MemberRoleFragment : NoInjectionHiltFragment() {
	val viewModel:MemberRoleViewModel by viewModels()
	/**
	 * Set in onCreateView; reading it earlier throws, since it is lateinit.
	 */
	lateinit var binding: PairRowBinding

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.resultState.observe(
			viewLifecycleOwner,
			LiveDataObserver(
				FragmentObserver(
					4,
					this
				)
			)
		)

		binding!!.leftView.setOnClickListener(
			MemberActionListener(this, 1)
		)

		// These must be set before the launch below, which reads memberRoleId and userRoleId to
		// build the PageRangeCall.
		viewModel.memberId=arguments?.getInt("intent_member_id")
		viewModel.memberRoleId=arguments?.getInt("intent_member_role_id")
		viewModel.memberGradeId=arguments?.getInt("intent_member_grade_id")
		viewModel.userRoleId=arguments?.getInt("intent_user_role_id")

		val model = viewModel
		launchWithContext(model.viewModelScope) {
			val result = model._resultLiveData.also { liveData ->
				LiveDataUtils.b(
					null,
					liveData
				)
			}
			// Null role ids are sent as -1, and the live data changes only after the suspending
			// call returns.
			result.setValue(
				toResource(
					CoroutineRunner.instance.runSuspending(
						PageRangeCall(
							model.nextGenRepository,
							model.memberRoleId?:-1,
							model.userRoleId?:-1,
							null
						)
					)
				)
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val root = inflater.inflate(R.layout.pair_row, container, false)
		val view = root.findViewById<AppCompatButton>(R.id.left_view)
		if (view != null) {
			val layout = root as ConstraintLayout
			// The root ConstraintLayout fills two of the binding's constructor slots, and the
			// radio group is found under this id.
			val radioGroup =
				root.findViewById<RadioGroup>(R.id.vertical_list_seperator_small)
			if (radioGroup != null) {
				binding = PairRowBinding(layout, view, layout, radioGroup)
				return layout
			} else {
				throw NullPointerException(
					"Missing required view with ID: ".plus(
						root.resources.getResourceName(
							R.id.vertical_list_seperator_small
						)
					)
				)
			}
		} else {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					root.resources.getResourceName(
						R.id.left_view
					)
				)
			)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Wraps a FragmentObserver as a LiveData Observer. equals and hashCode go by the wrapped
	 * delegate, so two wrappers with an equal delegate count as the same observer.
	 */
	class LiveDataObserver(write:FragmentObserver) : Observer<Any?>, FunctionAdapter {
		private val function:FragmentObserver = write
		override fun onChanged(value: Any?) {
			function(value)
		}

		override fun getFunctionDelegate(): Function<*> {
			return function
		}

		override fun equals(other: Any?): Boolean {
			return other is Observer<*> &&
					other is FunctionAdapter &&
					getFunctionDelegate() == other.getFunctionDelegate()
		}

		override fun hashCode(): Int {
			return getFunctionDelegate().hashCode()
		}
	}
}
