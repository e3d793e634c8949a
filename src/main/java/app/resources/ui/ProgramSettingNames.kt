package app.resources.ui

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramHybridTypeSetting

/*
 * The registration settings under the names the pre-form result branch reads (the same choice as
 * app/program/EnrollmentRequestAction: simple enrollment from the hybrid type's setting for hybrid
 * programs, else from the course; additional services or items lead to the add-ons step).
 */
internal val ProgramHybridType.hybridTypeSetting: ProgramHybridTypeSetting? get() = programHybridTypeSetting
internal val ProgramHybridTypeSetting.refreshOnEdit: Boolean? get() = simpleEnrollment
internal val ProgramHybridTypeSetting.requiresConfirmation: Boolean? get() = userConfirmation
internal val Course.refreshOnEdit: Boolean? get() = simpleEnrollment
internal val Course.requiresConfirmation: Boolean? get() = needConfirmation
internal val Course.additionalServicesEnabled: Boolean? get() = hasAdditionalService
internal val Course.additionalServicesRequired: Boolean? get() = hasAdditionalItem
