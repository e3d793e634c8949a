/*
 * Holds the flags that a hybrid program type carries, mapped from JSON through Gson's
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel writes
 * the 21 constructor flags, and CREATOR.createFromParcel reads them back in the same order and
 * passes them to the constructor by position. The four body properties set from JSON are not
 * written, so a copy rebuilt from a parcel has them null. The read-only properties only alias or
 * negate a stored flag, so they follow that flag, including its null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What a hybrid program's chosen type allows (online or offline, free, enrollment steps).
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class ProgramHybridTypeSetting(
    @SerializedName("isenabled") val isEnabled: Boolean? = null,
    @SerializedName("isonline") val isOnline: Boolean? = null,
    @SerializedName("isoffline") val isOffline: Boolean? = null,
    @SerializedName("isonlineonly") val isOnlineOnly: Boolean? = null,
    @SerializedName("ishybridenabled") val isHybridEnabled: Boolean? = null,
    @SerializedName("isfree") val isFree: Boolean? = null,
    @SerializedName("simpleenrollment") val simpleEnrollment: Boolean? = null,
    @SerializedName("userconfirmation") val userConfirmation: Boolean? = null,
    @SerializedName("ismarriedrequired") val isMarriedRequired: Boolean? = null,
    @SerializedName("iswaitinglistallowed") val isWaitingListAllowed: Boolean? = null,
    @SerializedName("ischildrenallowed") val isChildrenAllowed: Boolean? = null,
    @SerializedName("isinterpreter") val isInterpreter: Boolean? = null,
    @SerializedName("useshybrid") val usesHybrid: Boolean? = null,
    @SerializedName("supportsindividual") val supportsIndividual: Boolean? = null,
    @SerializedName("supportscouple") val supportsCouple: Boolean? = null,
    @SerializedName("ischildselection") val isChildSelection: Boolean? = null,
    @SerializedName("ischildselect") val isChildSelect: Boolean? = null,
    @SerializedName("isskipchild") val isSkipChild: Boolean? = null,
    @SerializedName("isskipcouple") val isSkipCouple: Boolean? = null,
    @SerializedName("issingleform") val isSingleForm: Boolean? = null,
    @SerializedName("isseatingenabled") val isSeatingEnabled: Boolean? = null
) : Parcelable {
    /** Whether this hybrid type's sessions are scheduled (not parcelled). */
    @SerializedName("isscheduled") var isScheduled: Boolean? = null

    /** The names the registration-step router reads: the simple form and couple registration. */
    val isSimpleForm: Boolean? get() = simpleEnrollment
    // isCoupleRegistration and isForCouples both read supportsCouple, so they always agree, and a
    // missing JSON value gives null from both rather than false.
    val isCoupleRegistration: Boolean? get() = supportsCouple
    val isForCouples: Boolean? get() = supportsCouple
    /** The hybrid type's own add-on flags, the same keys as the course's (not parcelled). */
    @SerializedName("hasadditionalservice") var hasAdditionalServices: Boolean? = null
    // As a body property this is not part of the data class's equals, hashCode, copy or toString,
    // and neither are the other body properties.
    @SerializedName("hasadditionalitem") var hasItems: Boolean? = null
    /** The hybrid type's own registration-form flag, the course's key (not parcelled). */
    @SerializedName("hasregistrationform") var hasRegistrationForm: Boolean? = null
    // Mirrors hasRegistrationForm, so after a parcel round trip it reads null even when the
    // original held true.
    val isFormRequired: Boolean? get() = hasRegistrationForm

    /** A paid hybrid type is one that is not free. */
    val isPaid: Boolean? get() = isFree?.not()


    // Returns 0 because no field is a file descriptor, which is the only content this value
    // reports.
    override fun describeContents(): Int = 0

    // Writes each flag with writeValue, which puts a type tag before the value and a null tag for
    // null, so nulls survive the trip. The order here is the layout that createFromParcel reads,
    // so adding, removing or moving a flag has to be done in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(isEnabled)
        dest.writeValue(isOnline)
        dest.writeValue(isOffline)
        dest.writeValue(isOnlineOnly)
        dest.writeValue(isHybridEnabled)
        dest.writeValue(isFree)
        dest.writeValue(simpleEnrollment)
        dest.writeValue(userConfirmation)
        dest.writeValue(isMarriedRequired)
        dest.writeValue(isWaitingListAllowed)
        dest.writeValue(isChildrenAllowed)
        dest.writeValue(isInterpreter)
        dest.writeValue(usesHybrid)
        dest.writeValue(supportsIndividual)
        dest.writeValue(supportsCouple)
        dest.writeValue(isChildSelection)
        dest.writeValue(isChildSelect)
        dest.writeValue(isSkipChild)
        dest.writeValue(isSkipCouple)
        dest.writeValue(isSingleForm)
        dest.writeValue(isSeatingEnabled)
    }

    companion object CREATOR : Parcelable.Creator<ProgramHybridTypeSetting> {
        /**
         * The class loader passed to every readValue; Boolean values do not need it, but readValue
         * takes it for class-based types.
         */
        private val LOADER = ProgramHybridTypeSetting::class.java.classLoader

        /**
         * Reads the 21 flags in writeToParcel's order. Every slot is a Boolean?, so a mismatch
         * between the two sides throws nothing. For example, if the writer swapped isOnline and
         * isOffline, an online-only type (isOnline true, isOffline false) would come back as
         * offline-only.
         */
        override fun createFromParcel(parcel: Parcel): ProgramHybridTypeSetting = ProgramHybridTypeSetting(
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?
        )

        /**
         * Only allocates an array of nulls of the given size, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ProgramHybridTypeSetting?> = arrayOfNulls(size)
    }
}
