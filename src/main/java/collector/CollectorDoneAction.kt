package collector

/**
 * Run when the success dialog of a collector's submit is closed: the collector screen is left,
 * back to the screen that opened it.
 */
class CollectorDoneAction(private val fragment: ListCollector) : () -> Any? {
    override fun invoke(): Any? = fragment.parentFragmentManager.popBackStack()
}
