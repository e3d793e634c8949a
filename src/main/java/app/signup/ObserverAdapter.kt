/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters over one function compare equal.
 */
package app.signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun onChanged(it: Any?) = function(it)
        override fun equals(other: Any?): Boolean {
            // The other object must be both an Observer and a FunctionAdapter; a plain Observer
            // never matches.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode() = getFunctionDelegate().hashCode()
    }
