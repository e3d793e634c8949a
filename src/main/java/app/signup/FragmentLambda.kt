/*
 * Returns the captured OtpFragment itself on every call.
 */
package app.signup

internal class FragmentLambda(private val fragment: OtpFragment) : Function0<Any> {
    override fun invoke(): Any = fragment
}
