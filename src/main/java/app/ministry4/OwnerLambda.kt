/*
 * Returns the assignment form it was built with, on every call.
 */
package app.ministry4

import kotlin.jvm.internal.Lambda

class OwnerLambda(val fragment: AssignmentFormFragment) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
