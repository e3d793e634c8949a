/*
 * Lets the user pick a role, Member or Assistant, from radio buttons built at runtime, with a
 * button wired to RoleSelectClickListener. onViewCreated copies ids from the arguments into a
 * NextGenViewModel scoped to this fragment. It then observes that view model's results through
 * SmallGroupVisibilityObserver on the view's lifecycle. loadNextGen reads nextGenId from the same
 * view model and writes the results observed here. The binding lives from onCreateView to
 * onDestroyView, and binding!! uses after that throw.
 */
package app.member

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import id_.norrilor.android.R
import app.databinding.RadioRowBinding
import app.smallgroup2.SmallGroupVisibilityObserver
import app.util3.dpToPx
import ministry.ui.RoleSelectClickListener
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.core.content.ContextCompat

class NextGenSelectFragment: BaseScreenFragment() {
    var binding: RadioRowBinding? = null
    @JvmField
    val viewModel: ViewModelLazy<NextGenViewModel>
    init {
        // The fragment itself is the owner of the view model store.
        val ownerProducer = { this }
        // LazyThreadSafetyMode.NONE leaves the lookup unsynchronized, so the view model must first
        // be read on one thread, here the main thread in onViewCreated.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        val storeProducer = { owner.value.viewModelStore }
        // Fragment implements both ViewModelStoreOwner and HasDefaultViewModelProviderFactory, so
        // these casts succeed and the fragment's own default factory and creation extras are used.
        val extrasProducer = {
            val hasDefaults = owner.value as? HasDefaultViewModelProviderFactory
            if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        val factoryProducer = {
            val hasDefaults = owner.value as? HasDefaultViewModelProviderFactory
            hasDefaults?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        }
        // ViewModelLazy creates nothing yet; the first getViewModel call fetches the view model
        // from the store, and later calls return the same instance.
        this.viewModel = ViewModelLazy<NextGenViewModel>(
            NextGenViewModel::class,
            storeProducer,
            factoryProducer,
            extrasProducer
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.radio_row, container, false)
        val rowBinding = RadioRowBinding.bind(view)
        this.binding = rowBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonBinding = this.binding!!
        val roleSelectClickListener = RoleSelectClickListener(1, this)
        buttonBinding.button.setOnClickListener(roleSelectClickListener)
        val nextGenViewModel = getViewModel()
        val nextGenArgs = this.arguments
        val nextGenId = if (nextGenArgs != null) nextGenArgs.getInt("intent_next_gen_id") else null
        // Stored for loadNextGen, which turns null into -1; a bundle without the key stores 0
        // instead.
        nextGenViewModel.nextGenId = nextGenId
        getViewModel()
        val userArgs = this.arguments
        if (userArgs != null) userArgs.getInt("intent_user_id")
        val nextGenViewModel2 = getViewModel()
        val selectedUserArgs = this.arguments
        val selectedUserId = if (selectedUserArgs != null) selectedUserArgs.getInt("intent_selected_user_id") else null
        nextGenViewModel2.selectedUserId = selectedUserId
        val groupBinding = this.binding!!
        // Clearing the group first leaves exactly the two options added below.
        groupBinding.group.removeAllViews()
        addRadioOption("Member")
        addRadioOption("Assistant")
        val results = getViewModel().results
        val smallGroupVisibilityObserver = SmallGroupVisibilityObserver(this, 1)
        // viewLifecycleOwner detaches the observer when the view is destroyed, before binding is
        // cleared.
        results.observe(this.viewLifecycleOwner, Observer(smallGroupVisibilityObserver))
    }

    fun addRadioOption(text: String) {
        val context = this.context
        val radioButton = RadioButton(context)
        // Right-to-left: the default button drawable is removed and the checked drawable is
        // drawn on the right instead.
        radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        radioButton.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Padding is given in dp and converted with dpToPx: 40 on the left and 24 on the other
        // sides.
        radioButton.setPadding(40.dpToPx, 24.dpToPx, 24.dpToPx, 24.dpToPx)
        radioButton.setButtonDrawable(null as Drawable?)
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(radioButton.getContext(), R.drawable.btn_checked), null)
        radioButton.setBackground(ContextCompat.getDrawable(radioButton.getContext(), R.drawable.checkbox_selector))
        radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(radioButton.getContext(), R.color.color_0D55BC)))
        radioButton.setText(text as CharSequence?)
        // The tag holds the same label as the text, for example "Assistant".
        radioButton.setTag(text)
        val groupBinding = this.binding!!
        groupBinding.group.addView(radioButton)
    }

    fun getViewModel(): NextGenViewModel {
        return viewModel.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }
}
