/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash go by the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package app.program

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>,
  FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
      other is FunctionAdapter &&
      this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return this.getFunctionDelegate().hashCode()
  }
}
