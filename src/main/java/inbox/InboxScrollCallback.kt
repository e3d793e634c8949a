package inbox

/**
 * The end-of-list callback of the inbox lists' EndlessScrollListener: the paged list loads the
 * next page itself as rows near its end are bound, so reaching the end asks for nothing more.
 */
class InboxScrollCallback : () -> Unit {
    override fun invoke() {}
}
