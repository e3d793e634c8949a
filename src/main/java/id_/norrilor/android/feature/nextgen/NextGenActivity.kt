package id_.norrilor.android.feature.nextgen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.ActivityNextGenBinding
import app.player.BundleFactory
import app.profile2.LoadTokenBlock
import appointments.AppointmentListFragment
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import kotlin.jvm.internal.FunctionAdapter

@AndroidEntryPoint
class NextGenActivity : BaseDockingActivity() {

    override fun getContainerId() = R.id.container

    lateinit var binding: ActivityNextGenBinding

    /** The screen's binding under the name the next-gen detail handler reads it. */
    val viewBinding: ActivityNextGenBinding get() = binding
    val viewModel: NextGenViewModel by viewModels()

    /** Which side of the family a next-gen screen was opened for. */
    enum class NextGenNavigator : NextGenViewType { PARENT, CHILD }

    /** The family side under the name the member screens compare it by. */
    object UserType {
        val PARENT = NextGenNavigator.PARENT
        val CHILD = NextGenNavigator.CHILD
    }

    /** The view type a next-gen screen is opened as (same values as UserType). */
    object ViewType {
        val PARENT = NextGenNavigator.PARENT
        val CHILD = NextGenNavigator.CHILD
    }

    /**
     * Kind of next-gen view a screen was opened as; passed between screens as a Serializable extra.
     * The values are the NextGenNavigator sides (UserType/ViewType), which the openers put in
     * "intent_view_type".
     */
    interface NextGenViewType : java.io.Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNextGenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // As SmallGroupActivity: "redirect_to" names the first screen with the intent's ids (-1
        // when absent); without one the user's next-gen selections pick it (LoadTokenBlock kind 2).
        val fragment = when (intent.getStringExtra("redirect_to")) {
            "appointment" -> AppointmentListFragment().apply {
                arguments = BundleFactory.createBundle(
                    intent.getIntExtra("next_gen_id", -1), intent.getIntExtra("next_gen_member_id", -1),
                    "intent_next_gen_id", "intent_next_gen_member_id"
                ).apply { putSerializable("intet_is_leader", intent.getIntExtra("is_leader", -1) == 1) }
            }
            else -> null
        }
        if (fragment != null) {
            replaceScreen(fragment, false)
        } else {
            viewModel.nextGen.observe(this, LoadTokenBlock(this, 2))
            viewModel.load()
        }
    }

    // Observer that delegates to a function; equality follows the wrapped function
    private class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun getFunctionDelegate() = function

        override fun onChanged(value: T) = function.invoke(value)

        /**
         * Equal whenever the other observer wraps an equal function, whatever its class.
         */
        override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

        /**
         * Hashes the wrapped function so it agrees with equals.
         */
        override fun hashCode() = getFunctionDelegate().hashCode()
    }
}
