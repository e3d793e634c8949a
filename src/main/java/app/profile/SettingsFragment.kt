/*
 * Settings screen that builds its binding by hand, hands this fragment to a listener on each row,
 * and observes the activity-shared ProfileViewModel. onCreateView must succeed before
 * onViewCreated and onResume run, because both dereference binding with !!, and onDestroyView
 * clears it again. Every resume refreshes the profile, as does menu visibility turning on while a
 * view exists. onResume also publishes a loading state and then the fetched profile into
 * loadStateLive, and it shows the change-PIN row only when a stored PIN flag is set.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.checkin.ui.FeedbackFragment
import app.data.dao.AppPreferences
import app.databinding.FragmentSettingsBinding
import app.profile.HiltBaseFragment
import id_.norrilor.android.R
import kotlinx.coroutines.launch
import app.player.setLoading
import app.menu.toResource

class SettingsFragment : HiltBaseFragment() {
    @JvmField
    var contactDialog: FeedbackFragment? = null
    /**
     * Non-null only between a successful onCreateView and onDestroyView; it is never assigned when
     * a required view is missing, because onCreateView throws first.
     */
    var binding: FragmentSettingsBinding? = null
    /**
     * Built on first access; requireContext throws if that access happens while the fragment is
     * detached.
     */
    val appPreferences: AppPreferences by lazy { AppPreferences(requireContext()) }
    /**
     * Scoped to the host activity, so other fragments of the same activity that ask for it get
     * this same instance and its LiveData.
     */
    val viewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Settings", true)

        // Every listener receives this fragment and an integer code that picks its action; for
        // example, ActionClickListener with code 0 casts its holder to SettingsFragment and starts
        // PinChangeActivity.
        binding!!.deleteAccountText.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding!!.changePinText.setOnClickListener(ActionClickListener(this, 0))
        binding!!.contactText.setOnClickListener(ContactClickListener(this, 0))
        binding!!.privacyPolicyText.setOnClickListener(PrivacyPolicyClickListener(this))
        binding!!.termsText.setOnClickListener(TermsOrAcceptClickListener(this, 0))
        binding!!.feedbackText.setOnClickListener(ContactAdminClickListener(this, 0))
        val versionView = binding!!.versionText
        // The version label is a fixed literal, so the screen always shows v3.7.26.
        versionView.text = "v${"3.7.26"}"
        val toolbarListener = viewModel.errorsLive
        // Observers registered with viewLifecycleOwner are removed when the view is destroyed, so
        // they never run while binding is null.
        toolbarListener.observe(viewLifecycleOwner, UserObserver(this))
        viewModel.loadStateView.observe(
            viewLifecycleOwner, Observer(ChurchStateHandler(this, 0))
        )

        val churchLive = viewModel.churchLive
        churchLive.observe(
            viewLifecycleOwner, (ChurchContactObserver(this))
        )
        binding!!.profileLayout.setOnClickListener(ProfileDetailClickListener(this))
        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this, 0))
        binding!!.primaryButton.setOnClickListener(LogoutClickListener(this, 0))
        binding!!.dialogText.setOnClickListener(ChangePasswordClickListener(this, 0))
        // The scan-QR row, looked up in onCreateView and kept by no binding field.
        view.findViewById<View>(R.id.settings_scan_qr)!!.setOnClickListener(ScanQrClickListener(this, 0))
    }

    /**
     * This can be called before the view exists or when hiding; both cases return without
     * refreshing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        val view = view
        if (view == null || !menuVisible) {
            return
        }
        viewModel.syncProfile()

    }


    /**
     * Looks up each required view in a fixed order, and id always holds the last id tried. When a
     * lookup returns null, control falls out of the nested checks with that id. For example, if
     * settings_contact is absent, id still holds settings_contact and the exception names it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(
            R.layout.fragment_settings, container, false)

        // Holds the id of the view being looked up, reported when it is missing
        var id = R.id.settings_logout
        val appCompatTextView = rootView.findViewById<AppCompatTextView>(R.id.settings_logout)
        if (appCompatTextView != null) {

            id = R.id.settings_profile_row
            val constraintLayout = rootView.findViewById<ConstraintLayout>(R.id.settings_profile_row)
            if (constraintLayout != null) {
                id = R.id.settings_avatar
                val imageView = rootView.findViewById<AppCompatImageView>(R.id.settings_avatar)

                if (imageView != null) {
                    // The root must itself be a SwipeRefreshLayout; any other root type fails here
                    // with ClassCastException rather than with the missing-view message.
                    val swipeRefreshLayout = rootView as SwipeRefreshLayout

                    id = R.id.settings_scroll
                    // The scroll, scan-QR and about-section views are only checked for presence;
                    // none of them is passed to the binding.
                    if (rootView.findViewById<ScrollView>(R.id.settings_scroll) != null) {

                        id = R.id.settings_change_pin
                        val textView = rootView.findViewById<AppCompatTextView>(R.id.settings_change_pin)
                        if (textView != null) {

                            id = R.id.settings_scan_qr
                            if (rootView.findViewById<AppCompatTextView>(R.id.settings_scan_qr) != null) {

                                id = R.id.settings_contact
                                val textView2 = rootView.findViewById<AppCompatTextView>(R.id.settings_contact)
                                if (textView2 != null) {

                                    id = R.id.settings_delete_account
                                    val textView3 = rootView.findViewById<AppCompatTextView>(R.id.settings_delete_account)
                                    if (textView3 != null) {

                                        id = R.id.settings_change_password
                                        val textView4 = rootView.findViewById<AppCompatTextView>(R.id.settings_change_password)
                                        if (textView4 != null) {

                                            id = R.id.settings_feedback
                                            val textView5 = rootView.findViewById<AppCompatTextView>(R.id.settings_feedback)
                                            if (textView5 != null) {

                                                id = R.id.settings_section_about
                                                if (rootView.findViewById<AppCompatTextView>(R.id.settings_section_about) != null) {

                                                    id = R.id.settings_full_name
                                                    val textView6 = rootView.findViewById<AppCompatTextView>(R.id.settings_full_name)
                                                    if (textView6 != null) {

                                                        id = R.id.settings_privacy_policy
                                                        val textView7 = rootView.findViewById<AppCompatTextView>(R.id.settings_privacy_policy)
                                                        if (textView7 != null) {

                                                            id = R.id.settings_terms
                                                            val textView8 = rootView.findViewById<AppCompatTextView>(R.id.settings_terms)
                                                            if (textView8 != null) {

                                                                id = R.id.settings_version
                                                                val textView9 = rootView.findViewById<AppCompatTextView>(R.id.settings_version)
                                                                if (textView9 != null) {

                                                                    // The root layout is passed twice, and the argument
                                                                    // order must match the binding constructor's
                                                                    // parameters.
                                                                    binding = FragmentSettingsBinding(
                                                                        swipeRefreshLayout, appCompatTextView,
                                                                        constraintLayout, imageView, swipeRefreshLayout,
                                                                        textView, textView2,
                                                                        textView3, textView4, textView5, textView6,
                                                                        textView7, textView8, textView9
                                                                    )
                                                                    return swipeRefreshLayout
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer id into its
        // full resource name for the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views of the destroyed view hierarchy; any later binding!! before the next
        // onCreateView throws.
        binding = null
    }


    override fun onResume() {
        super.onResume()
        // setMenuVisibility can also call syncProfile around the same time, so a refresh may be
        // started twice.
        viewModel.syncProfile()
        val liveData = viewModel.loadStateLive
        // viewModelScope runs on the main thread, so assigning liveData.value inside it is
        // allowed, and the fetch continues if this fragment pauses.
        viewModel.viewModelScope.launch {

            setLoading(null, liveData)
            val profileRepo = viewModel.profileRepo
            val profile = profileRepo.fetchProfile()
            // The fetched profile is converted to a Resource2 and replaces the earlier value; the
            // observer registered in onViewCreated receives it.
            liveData.value = profile.toResource()

        }

        val settingsBinding = binding!!
        // Touch the lazy preferences holder before reading its static store
        appPreferences
        // A missing key reads as false, which hides the change-PIN row.
        val pinCreated = AppPreferences.preferences!!.getBoolean("pin_created", false)
        val button = settingsBinding.changePinText
        // GONE also removes the row from layout.
        val visibility = if (pinCreated) View.VISIBLE else View.GONE
        button.visibility = visibility


    }
}
