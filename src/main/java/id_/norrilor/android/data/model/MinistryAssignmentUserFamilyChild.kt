/*
 * Holds a family child record that Gson fills from the JSON keys below, and carries it between
 * Android components by parceling it by hand. writeToParcel writes each field in declaration
 * order. CREATOR.createFromParcel reads them back in that same order as positional constructor
 * arguments, so the two methods must change together. Nested objects and the program list sit
 * behind an int presence flag. Strings go straight through writeString, and the birthday goes
 * through Java serialization.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Document
import app.model.SmallGroupUser
import java.util.Date

data class MinistryAssignmentUserFamilyChild (
		@SerializedName( "id" ) var id: Int? = null,
		@SerializedName( "name" ) var name: String? = null,
		@SerializedName( "email" ) var email: String? = null,
		@SerializedName( "phone" ) var phone: String? = null,
		@SerializedName( "birthday" ) var birthday: Date? = null,
		@SerializedName( "gender" ) var gender: String? = null,
		@SerializedName( "category" ) var category: String? = null,
		@SerializedName( "churchagegrade" ) var churchAgeGrade: ChurchAgeGrade? = null,
		@SerializedName( "churchage" ) var churchAge: ChurchAge? = null,
		@SerializedName( "user" ) var user: SmallGroupUser? = null,
		@SerializedName( "userfamily" ) var userFamily: UserFamily? = null,
		@SerializedName( "document" ) var document: Document? = null,
		@SerializedName( "campus" ) var campus: Campus? = null,
		@SerializedName( "program_eligibility" ) var programEligibility: ProgramEligibility? = null,
		@SerializedName( "programs" ) val programs: ArrayList<Course>? = null ) : Parcelable
{
	/** The priced programs the child may join, as the assignment seat step reads them. */
	val prices: ArrayList<Course>? get() = programs

	
	// Returning 0 tells Android that the parceled content holds no special objects such as file
	// descriptors.
	override fun describeContents( ): Int
	{
		return 0
	}
	
	// Every nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
	override fun writeToParcel( parcel: Parcel, flags: Int )
	{
		// Copying the mutable property into a local lets Kotlin smart-cast it to non-null, because
		// a var could change between the check and the write.
		val id = this.id
		if( id == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			parcel.writeInt( id )
		}
		// Strings need no presence flag, since writeString records null itself and readString
		// hands it back as null.
		parcel.writeString( name )
		parcel.writeString( email )
		parcel.writeString( phone )
		// The reader casts readSerializable's result back to Date?, so a null birthday comes back
		// as null.
		parcel.writeSerializable( birthday )
		parcel.writeString( gender )
		parcel.writeString( category )
		
		// Each nested object writes its own payload right after its flag. The reader must call the
		// matching creator at this same point, or every later read shifts.
		val churchAgeGrade = this.churchAgeGrade
		if( churchAgeGrade == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			churchAgeGrade.writeToParcel( parcel, flags )
		}
		
		val churchAge = this.churchAge
		if( churchAge == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			churchAge.writeToParcel( parcel, flags )
		}
		
		val user = this.user
		if( user == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			user.writeToParcel( parcel, flags )
		}
		
		val userFamily = this.userFamily
		if( userFamily == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			userFamily.writeToParcel( parcel, flags )
		}
		
		val document = this.document
		if( document == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			document.writeToParcel( parcel, flags )
		}
		
		val campus = this.campus
		if( campus == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			campus.writeToParcel( parcel, flags )
		}
		
		val programEligibility = this.programEligibility
		if( programEligibility == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			programEligibility.writeToParcel( parcel, flags )
		}
		
		// A null list writes only 0. A list of two courses writes 1, 2, then both course payloads.
		// An empty list writes 1, 0 and reads back as an empty list rather than null.
		if( programs == null ) parcel.writeInt( 0 )
		else
		{
			parcel.writeInt( 1 )
			val s = programs.size
			parcel.writeInt( s )
			for( obj in programs ) obj.writeToParcel( parcel, flags )
		}
	}
	
	// Android finds this companion as CREATOR to rebuild instances from a parcel.
	companion object CREATOR : Parcelable.Creator<MinistryAssignmentUserFamilyChild>
	{
		
		/**
		 * Any nonzero flag counts as present. Reading a flag and then its value inside one
		 * argument works because Kotlin evaluates arguments left to right.
		 */
		override fun createFromParcel( `in`: Parcel ):
			MinistryAssignmentUserFamilyChild =
			MinistryAssignmentUserFamilyChild(
				if( 0 == `in`.readInt( ) ) null else `in`.readInt( ),
				`in`.readString( ),
				`in`.readString( ),
				`in`.readString( ),
				`in`.readSerializable( ) as Date?,
				`in`.readString( ),
				`in`.readString( ),
				if( 0 == `in`.readInt( ) ) null else parcelableCreator<ChurchAgeGrade>()
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else parcelableCreator<ChurchAge>()
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else SmallGroupUser.CREATOR
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else UserFamily.CREATOR
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else Document.CREATOR
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else Campus.CREATOR
					.createFromParcel( `in` ),
				if( 0 == `in`.readInt( ) ) null else ProgramEligibility.CREATOR
					.createFromParcel( `in` ),
				if( `in`.readInt( ) == 0 ) null else
				{
					// The size comes first, so the list is created with that capacity and exactly
					// s courses are read back.
					val s = `in`.readInt( )
					val a = ArrayList<Course>( s )
					var i = 0
					while( i!= s )
					{
						a.add( Course.CREATOR.createFromParcel( `in` ) )
						i++
					}
					a
				}
			)
		
		override fun newArray( size: Int ): Array<MinistryAssignmentUserFamilyChild?> = arrayOfNulls( size )
	}
}
