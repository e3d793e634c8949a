/*
 * Shows the Manage Role screen. onCreateView inflates manage_role and binds its two cards by hand.
 * onViewCreated reads the member's ids from the arguments and gives each card a click handler
 * built from them: OnsiteScreen for the second card and FeatureViewModel for the first. The
 * binding is valid only between onCreateView and onDestroyView, so the binding!! calls depend on
 * that order.
 */
package app.nextgen

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.databinding.ManageRoleBinding
import app.ui.BaseFragment
import app.nextgen.OnsiteScreen

class ManageRoleFragment : BaseFragment() {

	private var binding:ManageRoleBinding? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar("Manage Role")

		// Each id is null when there are no arguments, and Bundle.getInt gives 0 for a key missing
		// from a bundle that is present.
		val memberId= arguments?.getInt("member_id")
		val memberGradeId=arguments?.getInt("member_grade_id")
		val memberRoleId=arguments?.getInt("member_role_id")
		val memberRoleLevel= arguments?.getInt("member_role_level")
		val userRoleId=arguments?.getInt("user_role_id")

		binding!!.secondCard.setOnClickListener(
			OnsiteScreen(memberId, memberGradeId, memberRoleId, memberRoleLevel, userRoleId,this)
		)
		binding!!.firstCard.setOnClickListener(
			FeatureViewModel(memberId, memberGradeId, memberRoleId,  userRoleId,this)
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val root = inflater.inflate(R.layout.manage_role, container, false)
		// Tracks which view is being looked up, so the exception names the first required card
		// that is missing.
		var missingId = R.id.first_card
		val firstCard = root.findViewById<CardView>(R.id.first_card)
		if (firstCard != null) {
			missingId = R.id.second_card
			val secondCard = root.findViewById<CardView>(R.id.second_card)
			if (secondCard != null) {
				val layout = root as LinearLayout
				binding = ManageRoleBinding(layout, firstCard, secondCard)
				return layout
			}
		}
		throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
