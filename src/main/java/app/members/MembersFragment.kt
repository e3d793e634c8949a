/*
 * Hosts the members birthday list. On view creation it gives the view model the group id from the
 * arguments, starts the profile and member loads, wires the adapter, and hands each groups
 * emission to a state handler. Pull-to-refresh reloads members, and profile changes only redraw
 * the rows. It also handles the adapter's clicks: adding a calendar entry after a READ_CALENDAR
 * check, and opening a WhatsApp chat through a web link.
 */
package app.members

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BirthdayBinding
import app.model.SmallGroupUser
import com.bumptech.glide.Glide

internal class MembersFragment : app.ui.BaseFragment(), BirthdayAdapter.MemberActionListener {

  val viewModel by viewModels<MembersViewModel>()
  lateinit var birthdayAdapter: BirthdayAdapter
  var binding: BirthdayBinding? = null
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar("Members")
    // If arguments exist without the key, getInt gives 0; with no arguments the id is null, and
    // loadMembers then uses -1.
    viewModel.groupId = arguments?.getInt("small_group_id")
    viewModel.loadProfile()
    viewModel.loadMembers()
    birthdayAdapter = BirthdayAdapter(Glide.with(requireContext()), this)
    // binding is set in onCreateView and cleared in onDestroyView, so these !! calls hold only
    // between those two points.
    binding!!.list.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(requireContext())
      adapter = birthdayAdapter
    }
    binding!!.refreshLayout.setOnRefreshListener {
      viewModel.loadMembers()
    }
    viewModel.run {
      user.observe(viewLifecycleOwner) { birthdayAdapter.notifyDataSetChanged() }
      // Each emission goes to the birthdays handler (MinistryStateHandler kind 2): spinner, rows, today's card.
      groups.observe(viewLifecycleOwner, androidx.lifecycle.Observer(app.ministry6.MinistryStateHandler(this@MembersFragment, 2)))
    }
  }

  override fun addToCalendar(member: SmallGroupUser) {
    AddBirthdayToCalendarAction(this, member).also {
      if (ContextCompat.checkSelfPermission(
          requireContext(), android.Manifest.permission.READ_CALENDAR
        ) !=
        PackageManager.PERMISSION_GRANTED
      ) {
        val PERMISSIONS_CALENDAR = arrayOf(android.Manifest.permission.READ_CALENDAR)
        // Request code 1. When permission is missing, this call only asks for it and does not run
        // the action.
        requestPermissions(PERMISSIONS_CALENDAR, 1)
      } else {
        it.invoke()
      }
    }
  }

  override fun openWhatsApp(member: SmallGroupUser) {
    // The phone number is appended as it is, without URL encoding.
    val url = "https://api.whatsapp.com/send?phone=" + member.phoneNumber
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    requireContext().startActivity(i)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BirthdayBinding.inflate(inflater, container, false)
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not hold the view hierarchy after it is destroyed, since the
    // fragment can outlive its view.
    binding = null
  }
}
