/*
 * Shows the members of a group as a birthday list and lets each row add that birthday to the
 * device calendar or open a WhatsApp chat. When the view is created, it passes the "next_gen_id"
 * argument to MembersViewModel and starts loading the signed-in user and the members. Observers
 * then push the user and each member result into BirthdayAdapter. The adapter calls back through
 * MemberActionListener for the row actions, and adding to the calendar first needs READ_CALENDAR
 * to be granted.
 */
package members

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMembersBinding
import app.members.BirthdayAdapter
import app.model.SmallGroupUser
import com.bumptech.glide.Glide
import android.text.TextUtils.equals as isEqual

class MembersFragment : app.hilt.InjectableScreenFragment(), BirthdayAdapter.MemberActionListener {
    lateinit var binding: FragmentMembersBinding
    lateinit var birthdayAdapter: BirthdayAdapter
    val viewModel: MembersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Members")

        // This is null when the fragment has no arguments, and 0 when a bundle lacks the key,
        // because Bundle.getInt defaults to 0.
        val nextGenId = arguments?.getInt("next_gen_id")
        // This must be set before getMembers below, which reads it when building the request.
        viewModel.nextGenId = nextGenId

        viewModel.loadUser()

        viewModel.getMembers()


        birthdayAdapter = BirthdayAdapter(Glide.with(requireContext()), this)


        binding.recyclerView.apply {
            setHasFixedSize(true)
            val c = requireContext()
            val layoutManager = LinearLayoutManager(c)

            this.layoutManager = layoutManager
            adapter = this@MembersFragment.birthdayAdapter
        }

        // A pull-to-refresh runs the same load again.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getMembers()
        }


        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; LiveData
        // also hands over its latest value on subscribe, so results that arrive before this line
        // are not lost.
        viewModel.user.observe(viewLifecycleOwner, { user ->
            birthdayAdapter.user = user
        })


        // Every emission turns the spinner off, including the loading state that getMembers posts
        // first.
        viewModel.nextGenResults.observe(viewLifecycleOwner, { result ->
            binding.swipeRefresh.isRefreshing = false
            birthdayAdapter.submit(result)
        })
    }

    override fun addToCalendar(member: SmallGroupUser) {
        val perms = arrayOf(Manifest.permission.READ_CALENDAR)
        // Without the permission, this call only requests it with code 1; the calendar check and
        // insert run when the action is triggered again.
        if (ContextCompat.checkSelfPermission(requireContext(), perms[0])
            != PERMISSION_GRANTED
        ) requestPermissions(perms, 1)

        else {
            val title = "${member.fullName}'s Birthday"
            // A missing birthday becomes 0L, the epoch start; begin and end are equal, so the
            // query window is that single instant.
            val begin = member.birthday?.time ?: 0L
            val end = member.birthday?.time ?: 0L

            val projection = arrayOf(
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
                CalendarContract.Instances.TITLE
            )

            // This returns the instances that overlap the window, or null, in which case the
            // birthday counts as not scheduled.
            val c = CalendarContract.Instances.query(
                context?.contentResolver, projection, begin, end
            )

            // only the first instance in the range is compared by title
            val isScheduled: Boolean = if (c != null) {
                // The use block closes the cursor even if reading a column throws.
                c.use {
                    // On an empty cursor moveToFirst is false, so the title is never read.
                    c.moveToFirst() &&
                        isEqual(c.getString(c.getColumnIndex(CalendarContract.Instances.TITLE)), title)
                }
            } else false

            if (isScheduled) Toast.makeText(context, "This birthday is already added.", Toast.LENGTH_SHORT).show()
            else {
                val t = "${member.fullName}'s Birthday"
                val start = member.birthday?.time ?: 0L
                val end2 = member.birthday?.time ?: 0L

                // This opens the calendar app's prefilled event editor; "beginTime" and "endTime"
                // are the values of CalendarContract's begin and end time extras, and nothing is
                // saved until the user confirms there.
                val a = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra("beginTime", start)
                    .putExtra("endTime", end2)
                    .putExtra(CalendarContract.Events.TITLE, t)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, "")
                    .putExtra(CalendarContract.Events.ALL_DAY, false)
                startActivity(a)
            }
        }
    }



    // "url" is like this "https://api.whatsapp.com/send?phone=".$number
    override fun openWhatsApp(member: SmallGroupUser) {
        // The number is appended as is, with no encoding.
        val url = "https://api.whatsapp.com/send?phone=" + member.phoneNumber
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        requireContext().startActivity(i)
    }
}
