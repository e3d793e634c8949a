/*
 * Pairs a ministry-assignment user with a family child, plus the member's own program eligibility,
 * program list and program code, which Gson maps from JSON and the class parcels by hand.
 * writeToParcel emits user, child, eligibility, programs, then program code, each behind a 0/1
 * presence flag. createFromParcel reads them in that order into the positional constructor. The
 * child goes through its own writeToParcel, so its nested programs and eligibility travel apart
 * from the member's.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryAssignmentUserFamilyMember(
    @SerializedName("user") val user: MinistryAssignmentUser? = null,
    @SerializedName("userfamilychild") val userFamilyChild: MinistryAssignmentUserFamilyChild? = null,
    @SerializedName("program_eligibility") val programEligibility: ProgramEligibility? = null,
    @SerializedName("programs") val programs: ArrayList<Course>? = null,
    @SerializedName("programcode") val programCode: ProgramCode? = null
) : Parcelable {
    /** The priced programs the member may join, as the assignment seat step reads them. */
    val prices: ArrayList<Course>? get() = programs


    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every property is a val, so each null check smart-casts without a local copy.
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        
        if (userFamilyChild == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userFamilyChild.writeToParcel(parcel, flags)
        }
        
        if (programEligibility == null) parcel.writeInt(0)
        else {
            parcel.writeInt( 1 )
			programEligibility.writeToParcel( parcel, flags )
        }
        
        // The list is written as flag, size, then each course. An empty list gives 1, 0 and reads
        // back as empty, not null.
        if (programs == null) parcel.writeInt(0)
        else {
	        parcel.writeInt( 1 )
	        val s = programs.size
	        parcel.writeInt( s )
	        for( obj in programs ) obj.writeToParcel( parcel, flags )
        }

	    if (programCode == null) parcel.writeInt(0)
	    else {
		    parcel.writeInt( 1 )
		    programCode.writeToParcel( parcel, flags )
	    }
    }

    /**
     * The arguments here must follow writeToParcel's order, because adding a field on one side
     * only shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<MinistryAssignmentUserFamilyMember> {

        override fun createFromParcel( `in`: Parcel ): MinistryAssignmentUserFamilyMember =
            MinistryAssignmentUserFamilyMember(
	            if( 0 == `in`.readInt( ) ) null else MinistryAssignmentUser.CREATOR.createFromParcel( `in` ),
	            if( 0 == `in`.readInt( ) ) null else MinistryAssignmentUserFamilyChild.CREATOR.createFromParcel( `in` ),
	            if( 0 == `in`.readInt( ) ) null else ProgramEligibility.CREATOR.createFromParcel( `in` ),
	            if( `in`.readInt( ) == 0 ) null else
	            {
		            val s = `in`.readInt( )
		            val a = ArrayList<Course>( s )
		            var i = 0
		            while( i!= s )
		            {
			            a.add( Course.CREATOR.createFromParcel( `in` ) )
			            i++
		            }
		            a
	            },
	            if( `in`.readInt( ) == 0 ) null else ProgramCode.CREATOR.createFromParcel( `in` )
            )

        override fun newArray( size: Int ): Array<MinistryAssignmentUserFamilyMember?> = arrayOfNulls( size )
    }
}
