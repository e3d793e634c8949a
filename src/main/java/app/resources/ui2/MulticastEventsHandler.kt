package app.resources.ui2

/**
 * An events source that keeps its subscriptions in two lists, b (added while dispatching) and
 * c (active); ViewRunnable kind 1 drops a subscription from both.
 */
class MulticastEventsHandler {
    val b = ArrayList<Subscription>()
    val c = ArrayList<Subscription>()

    /** One subscriber's registration. */
    class Subscription
}
