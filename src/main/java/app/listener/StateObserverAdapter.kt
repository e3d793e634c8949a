/*
 * Adapts an AssignmentStateHandler into a LiveData observer and passes each value on to it.
 * Equality and hashing come from the wrapped handler, so any two adapters around the same handler
 * match each other.
 */
package app.listener

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StateObserverAdapter(val function: AssignmentStateHandler) : Observer<Any?>, FunctionAdapter {
            override fun getFunctionDelegate(): Function<*> {
                return function
            }

            override fun onChanged(value: Any?) {
                function.invoke(value)
            }

            override fun equals(other: Any?): Boolean {
                return other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()
            }

            override fun hashCode(): Int {
                return getFunctionDelegate().hashCode()
            }
        }
