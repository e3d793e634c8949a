package id_.norrilor.android.feature.nextgen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.ActivityNextGenBinding
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.feature.api.FeatureLoadLambda
import app.profile2.LoadTokenBlock
import app.profile2.ResultObserver2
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

        // The signed-in user's load picks the first screen (ResultObserver2 kind 2): the intent's
        // "redirect_to", or else the user's next-gen selections (LoadTokenBlock kind 2).
        viewModel.users.observe(this) { ResultObserver2(this, 2)(it) }
        viewModel.nextGen.observe(this, LoadTokenBlock(this, 2))
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope, FeatureLoadLambda(viewModel))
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
