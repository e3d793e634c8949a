/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that hands each new value to that
 * function.
 */
package app.inject

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function:  Function1< Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equality and hashCode go through the wrapped function, so two wrappers around the same
     * function count as one observer. Anything that is not both an Observer and a FunctionAdapter
     * is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
