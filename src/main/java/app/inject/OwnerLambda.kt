/*
 * Always returns the RegistrationFragment it was built with, typed as Any?.
 */
package app.inject

import app.ministry6.RegistrationFragment

class OwnerLambda (private val fragment: RegistrationFragment) : (() -> Any?){
    override fun invoke(): Any? {
        return fragment
    }
}
