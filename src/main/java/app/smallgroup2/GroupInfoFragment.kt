/*
 * Shows group info as a dialog styled with GroupInfoDialogTheme. Its view comes from a
 * GroupInfoBinding that is kept only while the view exists. onCreateView stores the binding,
 * onViewCreated then wires its three buttons to listener objects given this fragment, and
 * onDestroyView clears it.
 */
package app.smallgroup2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GroupInfoBinding
import androidx.fragment.app.DialogFragment
import app.ui.events.ButtonClickListener
import app.profile2.ClickActionListener
import app.resources.player.InfoClickListener
import id_.norrilor.android.R

class GroupInfoFragment : DialogFragment() {
    var binding: GroupInfoBinding? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Runs after onCreateView has set the binding; the !! would throw if this were reached
        // after onDestroyView.
        binding!!.thirdButton.setOnClickListener(InfoClickListener(0, this))
        binding!!.firstButton.setOnClickListener(ButtonClickListener(2, this))
        binding!!.secondButton.setOnClickListener(ClickActionListener(2, this))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.GroupInfoDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val groupInfoBinding = GroupInfoBinding.inflate(inflater, viewGroup, false)
        this.binding = groupInfoBinding
        return groupInfoBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held while the fragment instance lives on.
        this.binding = null
    }

    var firstLabel = ""
    var secondLabel = ""
    var thirdLabel = ""
    var fourthLabel = ""

    /** Shows or hides the info sheet's dialog (the contact actions hide it once the mail or call app opens). */
    fun showBottomSheet(show: Boolean, animate: Boolean) {
        // hide() keeps the dialog instance so a later show() can reopen it; with no dialog yet,
        // nothing happens.
        if (show) dialog?.show() else dialog?.hide()
    }
}
