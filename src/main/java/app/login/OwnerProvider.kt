/*
 * A no-argument function that always returns the fragment it was built with.
 */
package app.login

import kotlin.jvm.internal.Lambda

class OwnerProvider(val owner: AddMemberFragmentBase) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return this.owner
    }
}
