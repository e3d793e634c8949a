package app.ui.events

/**
 * The cancel of a confirm dialog; [kind] selects the screen. The dialog closes itself, and the
 * screen under it stays as it was (kind 1: the participant step, when the user does not join the
 * waiting list).
 */
class DialogActionLambda(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
