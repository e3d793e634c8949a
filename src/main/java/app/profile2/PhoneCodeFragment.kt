/*
 * Phone verification screen built on the account-info layout. `onViewCreated` copies the user id
 * and phone from the arguments into the view model and observes its status and result for the
 * view's lifetime. It also wires the four code fields to focus watchers, the action text to the
 * resend listener and the confirm button to submit. `binding` is non-null only between
 * `onCreateView` and `onDestroyView`.
 */
package app.profile2


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentAccountInfoBinding
import app.data.dao.AppPreferences
class PhoneCodeFragment : Hilt_PhoneCodeFragment() {
	var binding: FragmentAccountInfoBinding? = null
	/**
	 * Lazy, so the preferences are created on first access. Because that access calls
	 * `requireContext`, it throws if the fragment is not attached at that moment.
	 */
	val appPreferencesLazy = lazy { AppPreferences(requireContext()) }
	/**
	 * Renames the property's JVM getter so that it does not clash with the `getViewModel()`
	 * function declared below.
	 */
	@get:JvmName("viewModelProperty") // getViewModel() below is the Java accessor
	val viewModel: AccountInfoViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAccountInfoBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	fun getViewModel(): AccountInfoViewModel {
		return viewModel
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupToolbar("Account Information")

		getViewModel().run {
			// Null when there are no arguments. When arguments exist without "user_id",
			// `Bundle.getInt` returns 0 instead of null.
			userId = arguments?.getInt("user_id")
			// `let` runs even on null, so a missing "phone" argument overwrites `phone` with null.
			arguments?.getString("phone").let {
				phone = it
			}
			// Both observers are bound to `viewLifecycleOwner`, so they stop when the view is
			// destroyed and are added fresh each time the view is recreated.
			status.observe(viewLifecycleOwner, ResultObserverHandler(this@PhoneCodeFragment))
			result.observe(viewLifecycleOwner, ChurchResultHandler(this@PhoneCodeFragment))
		}

		binding!!.infoText.visibility = View.GONE

		binding!!.firstInput.addTextChangedListener(OtpNextFocusWatcher(this@PhoneCodeFragment))
		binding!!.secondInput.addTextChangedListener(OtpFieldFocusWatcher(this@PhoneCodeFragment))
		binding!!.thirdInput.addTextChangedListener(OtpBackFocusWatcher(this@PhoneCodeFragment))
		binding!!.fourthInput.addTextChangedListener(FieldFocusWatcher(this@PhoneCodeFragment))

		binding!!.actionText.setOnClickListener(InfoTextClickListener(this@PhoneCodeFragment))

		binding!!.confirmButton.setOnClickListener(OtpSubmitListener(this@PhoneCodeFragment))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so the destroyed view hierarchy is not held. Any `binding!!` after this point
		// would throw until `onCreateView` runs again.
		binding = null
	}
}
