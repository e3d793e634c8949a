/*
 * Creates the external-form fragment with eleven arguments, stored unchanged in its bundle under
 * the camelCase parameter names.
 */
package registration

import androidx.core.os.bundleOf
import app.ui.BaseFragment

/** The registration form a course keeps at its own form link, opened instead of the in-app pre-form. */
class ExternalFormFragment : BaseFragment() {
    companion object {
        fun newInstance(
            course: Any?, coupleId: Any?, coupleUser: Any?, coupleRelation: Any?, family: Any?, extraParticipants: Any?,
            fromScanQr: Any?, fromExternal: Any?, individual: Any?, hybridType: Any?, programType: Any?
        ) = ExternalFormFragment().apply {
            // bundleOf stores nulls as null and throws IllegalArgumentException for a value whose
            // type a Bundle cannot hold, so every argument must be of a storable type.
            arguments = bundleOf(
                "course" to course, "coupleId" to coupleId, "coupleUser" to coupleUser, "coupleRelation" to coupleRelation,
                "family" to family, "extraParticipants" to extraParticipants, "fromScanQr" to fromScanQr,
                "fromExternal" to fromExternal, "individual" to individual, "hybridType" to hybridType,
                "programType" to programType
            )
        }
    }
}
