package app.courses

/** A screen with a form whose action button the shared click listener (kind 0) reports to. */
interface FormActionHost {
    fun onActionClick()
}
