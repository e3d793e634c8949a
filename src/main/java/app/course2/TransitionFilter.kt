package app.course2

import app.nextgen4.TransitionDetailFragment

/** The request types the decline screen tells apart: a transfer request, or an approval. */
object TransitionFilter {
    object Data {
        val Request = TransitionDetailFragment.TransitionType.TRANSFER
        val Approval = TransitionDetailFragment.TransitionType.ACCEPT
    }
}
