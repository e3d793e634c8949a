/*
 * Adapts a handler to a LiveData Observer: each change goes to the handler's invoke, and equality
 * and hash come from the handler, so two wrappers around the same handler count as equal.
 */
package app.course

import androidx.lifecycle.Observer
import app.ministry4.MultiKindHandler
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val handler: MultiKindHandler): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = handler

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

}
