package app.profile2

import androidx.lifecycle.Observer

/**
 * Observes a value for the screen [id] names, with LoadTokenBlock's handling of that screen
 * (id 4: the church of a member's profile, MemberProfileFragment, whose name it keeps).
 */
class CallbackDispatcher(private val target: Any, private val id: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        LoadTokenBlock(target, id).invoke(value)
    }
}
