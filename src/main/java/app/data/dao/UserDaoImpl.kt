/*
 * Maps the User object graph to and from one wide Room table. saveUser passes this DAO and the
 * user to UserInsertTask. insertAdapter binds 198 parameters in column order. observeUser reads
 * the first row back and rebuilds the nested objects. clearAll empties the table. The write path
 * and the read path share the two converter instances, so a value must be decoded by the same
 * converter that encoded it. Four things must stay in step with the table's columns: the INSERT
 * column list, the bind indexes, the cursor column names and the null checks.
 */
package app.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.menu.DateConverters
import app.menu.ListJsonCodec
import id_.norrilor.android.data.local.AppDb_Impl
import app.model.Document
import app.model.DocumentType
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.ChurchAgeGroup
import id_.norrilor.android.data.model.Education
import id_.norrilor.android.data.model.EducationLevel
import id_.norrilor.android.data.model.MaritalStatus
import id_.norrilor.android.data.model.MinistryMemberRole
import id_.norrilor.android.data.model.NewSmallGroupMemberRole
import id_.norrilor.android.data.model.NextGenMemberRole
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserChurch
import id_.norrilor.android.data.model.UserFamily
import id_.norrilor.android.data.model.UserFamilyChildData
import id_.norrilor.android.data.model.UserFamilyInvite
import id_.norrilor.android.data.model.UserFamilySpouse
import id_.norrilor.android.data.model.UserRegency
import id_.norrilor.android.data.model.UserRegencyProvince
import java.util.concurrent.Callable

/**
 * Room DAO for the User row, over the User table AppDb_Impl creates: nested objects are stored
 * as prefixed columns (an object whose columns are all NULL reads back as null), lists as JSON
 * text through ListJsonCodec, dates as epoch milliseconds through DateConverters. Saving replaces
 * an existing row with the same key (UserInsertTask runs it in a transaction).
 */
@Suppress("UNCHECKED_CAST")
class UserDaoImpl(@JvmField val database: AppDb_Impl) : UserDao {
  /**
   * The write path and the read path share this instance. toTimestamp turns a date into a long for
   * columns such as birthDate (column 19), and toDate turns the long back into a date.
   */
  private val __dateConverters: DateConverters = DateConverters()

  /**
   * On write, every list goes through toJsonList. On read, each column has its own typed parse
   * method, for example parseUserRoles for userRoles (column 27), so a list's type decides which
   * parser must read it back.
   */
  private val __listJsonCodec: ListJsonCodec = ListJsonCodec()

  /**
   * Room's insertion adapter compiles the statement once and reuses it for each insert, so
   * createQuery runs only on first use.
   */
  @JvmField
  val insertAdapter: EntityInsertionAdapter<User> = object : EntityInsertionAdapter<User>(database) {
      // OR REPLACE: a conflicting row is deleted and the new one inserted, so saveUser also serves
      // as update. The columns and placeholders must stay aligned.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `User` (`id`,`churchId`,`email`,`emailMasked`,`fullName`,`phone`,`birthPlace`,`address`,`addressCity`,`postalCode`,`homeNumber`,`gender`,`income`,`bloodType`,`baptismCity`,`baptismChurch`,`isEmailVerified`,`isPhoneVerified`,`birthDate`,`baptismDate`,`userOccupations`,`userCampusServices`,`smallGroupsHistory`,`nextGenSmallGroupsHistory`,`ministriesHistory`,`userProgramCodes`,`userRoles`,`smallGroupMembers`,`ministryMembers`,`ministryRequests`,`ministryInvites`,`nextGenMembers`,`userfamilychild_id`,`userfamilychild_name`,`userfamilychild_birthday`,`userfamilychild_gender`,`userfamilychild_category`,`userfamilychild_churchagegrade_id`,`userfamilychild_churchagegrade_name`,`userfamilychild_churchagegrade_agemin`,`userfamilychild_churchagegrade_agemax`,`userfamilychild_churchagegrade_churchage_id`,`userfamilychild_churchagegrade_churchage_name`,`userfamilychild_churchagegrade_churchage_agemin`,`userfamilychild_churchagegrade_churchage_agemax`,`userfamilychild_churchagegrade_churchage_churchAgeGrades`,`userfamilychild_churchagegrade_churchage_churchagegroup_id`,`userfamilychild_churchagegrade_churchage_churchagegroup_name`,`userfamilychild_churchagegrade_churchage_churchagegroup_churchAges`,`userfamilychild_churchage_id`,`userfamilychild_churchage_name`,`userfamilychild_churchage_agemin`,`userfamilychild_churchage_agemax`,`userfamilychild_churchage_churchAgeGrades`,`userfamilychild_churchage_churchagegroup_id`,`userfamilychild_churchage_churchagegroup_name`,`userfamilychild_churchage_churchagegroup_churchAges`,`userfamilychild_userfamily_id`,`userfamilychild_userfamily_userId`,`userfamilychild_userfamily_user2Id`,`userfamilychild_userfamily_marriageAt`,`userfamilychild_userfamily_userFamilyChildsCount`,`userfamilychild_userfamily_userFamilyInviteChilds`,`userfamilychild_userfamily_userFamilyChilds`,`userfamilychild_userfamily_user_id`,`userfamilychild_userfamily_user_email`,`userfamilychild_userfamily_user_fullName`,`userfamilychild_userfamily_user_address`,`userfamilychild_userfamily_user_gender`,`userfamilychild_userfamily_user_phoneNumber`,`userfamilychild_userfamily_user_dob`,`userfamilychild_userfamily_user_smallGroupMembersUser`,`userfamilychild_userfamily_user_smallGroupMembersUser2`,`userfamilychild_userfamily_user2_id`,`userfamilychild_userfamily_user2_email`,`userfamilychild_userfamily_user2_fullName`,`userfamilychild_userfamily_user2_address`,`userfamilychild_userfamily_user2_gender`,`userfamilychild_userfamily_user2_phoneNumber`,`userfamilychild_userfamily_user2_dob`,`userfamilychild_userfamily_user2_smallGroupMembersUser`,`userfamilychild_userfamily_user2_smallGroupMembersUser2`,`userfamilychild_userfamily_userfamilyinvite_spouse_id`,`userfamilychild_userfamily_userfamilyinvite_spouse_type`,`userfamilychild_userfamily_userfamilyinvite_spouse_email`,`userfamilychild_userfamily_userfamilyinvite_spouse_status`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_id`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_email`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_address`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_gender`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_dob`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser`,`userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2`,`userfamilychild_document_id`,`userfamilychild_document_url`,`userfamilychild_document_name`,`userfamilychild_document_size`,`userfamilychild_document_documenttype_id`,`userfamilychild_document_documenttype_name`,`churchage_id`,`churchage_name`,`churchage_agemin`,`churchage_agemax`,`churchage_churchAgeGrades`,`churchage_churchagegroup_id`,`churchage_churchagegroup_name`,`churchage_churchagegroup_churchAges`,`churchagegrade_id`,`churchagegrade_name`,`churchagegrade_agemin`,`churchagegrade_agemax`,`churchagegrade_churchage_id`,`churchagegrade_churchage_name`,`churchagegrade_churchage_agemin`,`churchagegrade_churchage_agemax`,`churchagegrade_churchage_churchAgeGrades`,`churchagegrade_churchage_churchagegroup_id`,`churchagegrade_churchage_churchagegroup_name`,`churchagegrade_churchage_churchagegroup_churchAges`,`smallgroupmemberrole_highest_id`,`smallgroupmemberrole_highest_shortname`,`smallgroupmemberrole_highest_name`,`smallgroupmemberrole_highest_level`,`ministrymemberrole_highest_id`,`ministrymemberrole_highest_level`,`ministrymemberrole_highest_shortname`,`ministrymemberrole_highest_name`,`nextgensmallgroupmemberrole_highest_id`,`nextgensmallgroupmemberrole_highest_level`,`nextgensmallgroupmemberrole_highest_shortname`,`nextgensmallgroupmemberrole_highest_name`,`userfamily_id`,`userfamily_userId`,`userfamily_user2Id`,`userfamily_marriageAt`,`userfamily_userFamilyChildsCount`,`userfamily_userFamilyInviteChilds`,`userfamily_userFamilyChilds`,`userfamily_user_id`,`userfamily_user_email`,`userfamily_user_fullName`,`userfamily_user_address`,`userfamily_user_gender`,`userfamily_user_phoneNumber`,`userfamily_user_dob`,`userfamily_user_smallGroupMembersUser`,`userfamily_user_smallGroupMembersUser2`,`userfamily_user2_id`,`userfamily_user2_email`,`userfamily_user2_fullName`,`userfamily_user2_address`,`userfamily_user2_gender`,`userfamily_user2_phoneNumber`,`userfamily_user2_dob`,`userfamily_user2_smallGroupMembersUser`,`userfamily_user2_smallGroupMembersUser2`,`userfamily_userfamilyinvite_spouse_id`,`userfamily_userfamilyinvite_spouse_type`,`userfamily_userfamilyinvite_spouse_email`,`userfamily_userfamilyinvite_spouse_status`,`userfamily_userfamilyinvite_spouse_user_id`,`userfamily_userfamilyinvite_spouse_user_email`,`userfamily_userfamilyinvite_spouse_user_fullName`,`userfamily_userfamilyinvite_spouse_user_address`,`userfamily_userfamilyinvite_spouse_user_gender`,`userfamily_userfamilyinvite_spouse_user_phoneNumber`,`userfamily_userfamilyinvite_spouse_user_dob`,`userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser`,`userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2`,`maritalstatus_id`,`maritalstatus_name`,`document_id`,`document_url`,`document_name`,`document_size`,`document_documenttype_id`,`document_documenttype_name`,`education_id`,`education_name`,`educationlevel_id`,`educationlevel_name`,`regency_id`,`regency_name`,`regency_smallgroupmemberrole_highest_id`,`regency_smallgroupmemberrole_highest_name`,`regency_smallgroupmemberrole_highest_regencies`,`church_id`,`church_name`,`church_regencies`,`church_appName`,`church_isActive`,`church_contactPerson`,`church_officeEmail`,`church_supportEmail`,`church_isUserFamilyChildLocked`,`church_userFamilyChildLockedMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each value is bound by its 1-based position, so parameter n matches the nth column named
      // in createQuery. Adding a field means adding its column name, a ? mark and a bind call, all
      // at the same position. Nested objects are reached with ?. chains, so a null parent makes
      // every column below it NULL. For example, a null userFamily binds parameters 134 through
      // 171 as NULL.
      override fun bind(stmt: SupportSQLiteStatement?, value: User) {
        val statement = stmt!!
        // id is the only field bound with no null branch, because the property is non-null.
        val _v1 = value.id
        statement.bindLong(1, _v1.toLong())
        // An Int goes in as a SQL integer through toLong. A null churchId is stored as NULL, not
        // 0, and the read side checks isNull first, so it gets null back.
        val _v2 = value.churchId
        if (_v2 == null) statement.bindNull(2) else statement.bindLong(2, _v2.toLong())
        // Text columns 3 to 16 follow one pattern: null is stored as NULL and an empty string
        // stays an empty string, so "" and null stay distinct when read back.
        val _v3 = value.email
        if (_v3 == null) statement.bindNull(3) else statement.bindString(3, _v3)
        val _v4 = value.emailMasked
        if (_v4 == null) statement.bindNull(4) else statement.bindString(4, _v4)
        val _v5 = value.fullName
        if (_v5 == null) statement.bindNull(5) else statement.bindString(5, _v5)
        val _v6 = value.phone
        if (_v6 == null) statement.bindNull(6) else statement.bindString(6, _v6)
        val _v7 = value.birthPlace
        if (_v7 == null) statement.bindNull(7) else statement.bindString(7, _v7)
        val _v8 = value.address
        if (_v8 == null) statement.bindNull(8) else statement.bindString(8, _v8)
        val _v9 = value.addressCity
        if (_v9 == null) statement.bindNull(9) else statement.bindString(9, _v9)
        val _v10 = value.postalCode
        if (_v10 == null) statement.bindNull(10) else statement.bindString(10, _v10)
        val _v11 = value.homeNumber
        if (_v11 == null) statement.bindNull(11) else statement.bindString(11, _v11)
        val _v12 = value.gender
        if (_v12 == null) statement.bindNull(12) else statement.bindString(12, _v12)
        // income is a String, so it is stored as text, not as a number, and it is read back with
        // getString.
        val _v13 = value.income
        if (_v13 == null) statement.bindNull(13) else statement.bindString(13, _v13)
        val _v14 = value.bloodType
        if (_v14 == null) statement.bindNull(14) else statement.bindString(14, _v14)
        val _v15 = value.baptismCity
        if (_v15 == null) statement.bindNull(15) else statement.bindString(15, _v15)
        val _v16 = value.baptismChurch
        if (_v16 == null) statement.bindNull(16) else statement.bindString(16, _v16)
        // Booleans are stored as 1 or 0. The read treats any non-zero integer as true, so a 2
        // written elsewhere would read as true. A null flag stays NULL and is read back as null,
        // not false.
        val _v17 = value.isEmailVerified
        if (_v17 == null) statement.bindNull(17) else statement.bindLong(17, if (_v17) 1L else 0L)
        val _v18 = value.isPhoneVerified
        if (_v18 == null) statement.bindNull(18) else statement.bindLong(18, if (_v18) 1L else 0L)
        // Dates go through toTimestamp. The !! requires a value for every non-null date; otherwise
        // bind throws NullPointerException and the insert fails.
        val _v19 = value.birthDate
        if (_v19 == null) statement.bindNull(19) else statement.bindLong(19, __dateConverters.toTimestamp(_v19)!!)
        val _v20 = value.baptismDate
        if (_v20 == null) statement.bindNull(20) else statement.bindLong(20, __dateConverters.toTimestamp(_v20)!!)
        // Columns 21 to 32 hold lists as JSON text. A null list is stored as NULL. An empty list
        // is still encoded, so its column holds text and the read side passes that text to the
        // parser instead of returning null.
        val _v21 = value.userOccupations
        if (_v21 == null) statement.bindNull(21) else statement.bindString(21, __listJsonCodec.toJsonList(_v21))
        val _v22 = value.userCampusServices
        if (_v22 == null) statement.bindNull(22) else statement.bindString(22, __listJsonCodec.toJsonList(_v22))
        val _v23 = value.smallGroupsHistory
        if (_v23 == null) statement.bindNull(23) else statement.bindString(23, __listJsonCodec.toJsonList(_v23))
        val _v24 = value.nextGenSmallGroupsHistory
        if (_v24 == null) statement.bindNull(24) else statement.bindString(24, __listJsonCodec.toJsonList(_v24))
        val _v25 = value.ministriesHistory
        if (_v25 == null) statement.bindNull(25) else statement.bindString(25, __listJsonCodec.toJsonList(_v25))
        val _v26 = value.userProgramCodes
        if (_v26 == null) statement.bindNull(26) else statement.bindString(26, __listJsonCodec.toJsonList(_v26))
        val _v27 = value.userRoles
        if (_v27 == null) statement.bindNull(27) else statement.bindString(27, __listJsonCodec.toJsonList(_v27))
        // smallGroupMembers is encoded like the other lists, but on read it is decoded by
        // parseEventRecords.
        val _v28 = value.smallGroupMembers
        if (_v28 == null) statement.bindNull(28) else statement.bindString(28, __listJsonCodec.toJsonList(_v28))
        val _v29 = value.ministryMembers
        if (_v29 == null) statement.bindNull(29) else statement.bindString(29, __listJsonCodec.toJsonList(_v29))
        val _v30 = value.ministryRequests
        if (_v30 == null) statement.bindNull(30) else statement.bindString(30, __listJsonCodec.toJsonList(_v30))
        val _v31 = value.ministryInvites
        if (_v31 == null) statement.bindNull(31) else statement.bindString(31, __listJsonCodec.toJsonList(_v31))
        val _v32 = value.nextGenMembers
        if (_v32 == null) statement.bindNull(32) else statement.bindString(32, __listJsonCodec.toJsonList(_v32))
        // Columns 33 to 101, 69 in all, flatten userFamilyChild. With a null child the ?. chain
        // makes all 69 of them NULL, which is the case the read side turns back into a null child.
        val _v33 = value.userFamilyChild?.id
        if (_v33 == null) statement.bindNull(33) else statement.bindLong(33, _v33.toLong())
        val _v34 = value.userFamilyChild?.name
        if (_v34 == null) statement.bindNull(34) else statement.bindString(34, _v34)
        // The child's birthday passes through the same date converter as the user's own dates,
        // with the same non-null rule on toTimestamp.
        val _v35 = value.userFamilyChild?.birthday
        if (_v35 == null) statement.bindNull(35) else statement.bindLong(35, __dateConverters.toTimestamp(_v35)!!)
        val _v36 = value.userFamilyChild?.gender
        if (_v36 == null) statement.bindNull(36) else statement.bindString(36, _v36)
        val _v37 = value.userFamilyChild?.category
        if (_v37 == null) statement.bindNull(37) else statement.bindString(37, _v37)
        // The child's churchAgeGrade takes columns 38 to 49. Inside it, churchAge takes 42 to 49
        // and that age's churchAgeGroup takes 47 to 49. Each level adds to the prefix, so column
        // 47 is userfamilychild_churchagegrade_churchage_churchagegroup_id.
        val _v38 = value.userFamilyChild?.churchAgeGrade?.id
        if (_v38 == null) statement.bindNull(38) else statement.bindLong(38, _v38.toLong())
        val _v39 = value.userFamilyChild?.churchAgeGrade?.name
        if (_v39 == null) statement.bindNull(39) else statement.bindString(39, _v39)
        // agemin and agemax are nullable Ints bound separately, so one bound can be stored while
        // the other stays NULL.
        val _v40 = value.userFamilyChild?.churchAgeGrade?.agemin
        if (_v40 == null) statement.bindNull(40) else statement.bindLong(40, _v40.toLong())
        val _v41 = value.userFamilyChild?.churchAgeGrade?.agemax
        if (_v41 == null) statement.bindNull(41) else statement.bindLong(41, _v41.toLong())
        val _v42 = value.userFamilyChild?.churchAgeGrade?.churchAge?.id
        if (_v42 == null) statement.bindNull(42) else statement.bindLong(42, _v42.toLong())
        val _v43 = value.userFamilyChild?.churchAgeGrade?.churchAge?.name
        if (_v43 == null) statement.bindNull(43) else statement.bindString(43, _v43)
        val _v44 = value.userFamilyChild?.churchAgeGrade?.churchAge?.agemin
        if (_v44 == null) statement.bindNull(44) else statement.bindLong(44, _v44.toLong())
        val _v45 = value.userFamilyChild?.churchAgeGrade?.churchAge?.agemax
        if (_v45 == null) statement.bindNull(45) else statement.bindLong(45, _v45.toLong())
        // churchAgeGrades is a list, so it is stored as JSON text and not split into columns. Only
        // single nested objects are flattened.
        val _v46 = value.userFamilyChild?.churchAgeGrade?.churchAge?.churchAgeGrades
        if (_v46 == null) statement.bindNull(46) else statement.bindString(46, __listJsonCodec.toJsonList(_v46))
        val _v47 = value.userFamilyChild?.churchAgeGrade?.churchAge?.churchAgeGroup?.id
        if (_v47 == null) statement.bindNull(47) else statement.bindLong(47, _v47.toLong())
        val _v48 = value.userFamilyChild?.churchAgeGrade?.churchAge?.churchAgeGroup?.name
        if (_v48 == null) statement.bindNull(48) else statement.bindString(48, _v48)
        // The group's churchAges list is also JSON text, decoded on read by parseChurchAges.
        val _v49 = value.userFamilyChild?.churchAgeGrade?.churchAge?.churchAgeGroup?.churchAges
        if (_v49 == null) statement.bindNull(49) else statement.bindString(49, __listJsonCodec.toJsonList(_v49))
        // The child's own churchAge takes columns 50 to 57. It is stored apart from the one
        // reached through churchAgeGrade (42 to 49), so the two can hold different values.
        val _v50 = value.userFamilyChild?.churchAge?.id
        if (_v50 == null) statement.bindNull(50) else statement.bindLong(50, _v50.toLong())
        val _v51 = value.userFamilyChild?.churchAge?.name
        if (_v51 == null) statement.bindNull(51) else statement.bindString(51, _v51)
        val _v52 = value.userFamilyChild?.churchAge?.agemin
        if (_v52 == null) statement.bindNull(52) else statement.bindLong(52, _v52.toLong())
        val _v53 = value.userFamilyChild?.churchAge?.agemax
        if (_v53 == null) statement.bindNull(53) else statement.bindLong(53, _v53.toLong())
        val _v54 = value.userFamilyChild?.churchAge?.churchAgeGrades
        if (_v54 == null) statement.bindNull(54) else statement.bindString(54, __listJsonCodec.toJsonList(_v54))
        // This group belongs to the child's direct churchAge. Columns 55 to 57 mirror 47 to 49
        // under a shorter prefix.
        val _v55 = value.userFamilyChild?.churchAge?.churchAgeGroup?.id
        if (_v55 == null) statement.bindNull(55) else statement.bindLong(55, _v55.toLong())
        val _v56 = value.userFamilyChild?.churchAge?.churchAgeGroup?.name
        if (_v56 == null) statement.bindNull(56) else statement.bindString(56, _v56)
        val _v57 = value.userFamilyChild?.churchAge?.churchAgeGroup?.churchAges
        if (_v57 == null) statement.bindNull(57) else statement.bindString(57, __listJsonCodec.toJsonList(_v57))
        // The child's userFamily takes columns 58 to 95, 38 in all. It holds two spouses and a
        // spouse invite, each flattened in turn, which makes it the largest block inside the
        // child.
        val _v58 = value.userFamilyChild?.userFamily?.id
        if (_v58 == null) statement.bindNull(58) else statement.bindLong(58, _v58.toLong())
        val _v59 = value.userFamilyChild?.userFamily?.userId
        if (_v59 == null) statement.bindNull(59) else statement.bindLong(59, _v59.toLong())
        val _v60 = value.userFamilyChild?.userFamily?.user2Id
        if (_v60 == null) statement.bindNull(60) else statement.bindLong(60, _v60.toLong())
        // marriageAt is a date, stored through toTimestamp like birthDate.
        val _v61 = value.userFamilyChild?.userFamily?.marriageAt
        if (_v61 == null) statement.bindNull(61) else statement.bindLong(61, __dateConverters.toTimestamp(_v61)!!)
        // userFamilyChildsCount is stored as given and is not derived from the userFamilyChilds
        // list at 64, so the two can disagree.
        val _v62 = value.userFamilyChild?.userFamily?.userFamilyChildsCount
        if (_v62 == null) statement.bindNull(62) else statement.bindLong(62, _v62.toLong())
        // The family's invite list (63) and child list (64) are JSON text. On read they are
        // decoded by parseUserFamilyInvites and parseUserFamilyChildren.
        val _v63 = value.userFamilyChild?.userFamily?.userFamilyInviteChilds
        if (_v63 == null) statement.bindNull(63) else statement.bindString(63, __listJsonCodec.toJsonList(_v63))
        val _v64 = value.userFamilyChild?.userFamily?.userFamilyChilds
        if (_v64 == null) statement.bindNull(64) else statement.bindString(64, __listJsonCodec.toJsonList(_v64))
        // maleSpouse is written under the prefix user_ (65 to 73) and femaleSpouse under user2_
        // (74 to 82). The read side builds maleSpouse from the user_ columns, so both sides must
        // keep this pairing.
        val _v65 = value.userFamilyChild?.userFamily?.maleSpouse?.id
        if (_v65 == null) statement.bindNull(65) else statement.bindLong(65, _v65.toLong())
        val _v66 = value.userFamilyChild?.userFamily?.maleSpouse?.email
        if (_v66 == null) statement.bindNull(66) else statement.bindString(66, _v66)
        val _v67 = value.userFamilyChild?.userFamily?.maleSpouse?.fullName
        if (_v67 == null) statement.bindNull(67) else statement.bindString(67, _v67)
        val _v68 = value.userFamilyChild?.userFamily?.maleSpouse?.address
        if (_v68 == null) statement.bindNull(68) else statement.bindString(68, _v68)
        val _v69 = value.userFamilyChild?.userFamily?.maleSpouse?.gender
        if (_v69 == null) statement.bindNull(69) else statement.bindString(69, _v69)
        val _v70 = value.userFamilyChild?.userFamily?.maleSpouse?.phoneNumber
        if (_v70 == null) statement.bindNull(70) else statement.bindString(70, _v70)
        val _v71 = value.userFamilyChild?.userFamily?.maleSpouse?.dob
        if (_v71 == null) statement.bindNull(71) else statement.bindLong(71, __dateConverters.toTimestamp(_v71)!!)
        // Each spouse's two member lists are JSON text. On read they are decoded by
        // parseNoteRecords.
        val _v72 = value.userFamilyChild?.userFamily?.maleSpouse?.smallGroupMembersUser
        if (_v72 == null) statement.bindNull(72) else statement.bindString(72, __listJsonCodec.toJsonList(_v72))
        val _v73 = value.userFamilyChild?.userFamily?.maleSpouse?.smallGroupMembersUser2
        if (_v73 == null) statement.bindNull(73) else statement.bindString(73, __listJsonCodec.toJsonList(_v73))
        // femaleSpouse has the same nine fields as maleSpouse at the same offsets, shifted by 9
        // (74 = 65 + 9).
        val _v74 = value.userFamilyChild?.userFamily?.femaleSpouse?.id
        if (_v74 == null) statement.bindNull(74) else statement.bindLong(74, _v74.toLong())
        val _v75 = value.userFamilyChild?.userFamily?.femaleSpouse?.email
        if (_v75 == null) statement.bindNull(75) else statement.bindString(75, _v75)
        val _v76 = value.userFamilyChild?.userFamily?.femaleSpouse?.fullName
        if (_v76 == null) statement.bindNull(76) else statement.bindString(76, _v76)
        val _v77 = value.userFamilyChild?.userFamily?.femaleSpouse?.address
        if (_v77 == null) statement.bindNull(77) else statement.bindString(77, _v77)
        val _v78 = value.userFamilyChild?.userFamily?.femaleSpouse?.gender
        if (_v78 == null) statement.bindNull(78) else statement.bindString(78, _v78)
        val _v79 = value.userFamilyChild?.userFamily?.femaleSpouse?.phoneNumber
        if (_v79 == null) statement.bindNull(79) else statement.bindString(79, _v79)
        val _v80 = value.userFamilyChild?.userFamily?.femaleSpouse?.dob
        if (_v80 == null) statement.bindNull(80) else statement.bindLong(80, __dateConverters.toTimestamp(_v80)!!)
        val _v81 = value.userFamilyChild?.userFamily?.femaleSpouse?.smallGroupMembersUser
        if (_v81 == null) statement.bindNull(81) else statement.bindString(81, __listJsonCodec.toJsonList(_v81))
        val _v82 = value.userFamilyChild?.userFamily?.femaleSpouse?.smallGroupMembersUser2
        if (_v82 == null) statement.bindNull(82) else statement.bindString(82, __listJsonCodec.toJsonList(_v82))
        // The spouse invite takes columns 83 to 95. Its own user is flattened under
        // userfamilyinvite_spouse_user_ at 87 to 95, so it is stored even when the family has no
        // spouses.
        val _v83 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.id
        if (_v83 == null) statement.bindNull(83) else statement.bindLong(83, _v83.toLong())
        val _v84 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.type
        if (_v84 == null) statement.bindNull(84) else statement.bindString(84, _v84)
        val _v85 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.email
        if (_v85 == null) statement.bindNull(85) else statement.bindString(85, _v85)
        val _v86 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.status
        if (_v86 == null) statement.bindNull(86) else statement.bindString(86, _v86)
        // The invite's user uses the same nine-field layout as the spouses, so column 87 pairs
        // with column 65 in shape.
        val _v87 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.id
        if (_v87 == null) statement.bindNull(87) else statement.bindLong(87, _v87.toLong())
        val _v88 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.email
        if (_v88 == null) statement.bindNull(88) else statement.bindString(88, _v88)
        val _v89 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.fullName
        if (_v89 == null) statement.bindNull(89) else statement.bindString(89, _v89)
        val _v90 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.address
        if (_v90 == null) statement.bindNull(90) else statement.bindString(90, _v90)
        val _v91 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.gender
        if (_v91 == null) statement.bindNull(91) else statement.bindString(91, _v91)
        val _v92 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.phoneNumber
        if (_v92 == null) statement.bindNull(92) else statement.bindString(92, _v92)
        val _v93 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.dob
        if (_v93 == null) statement.bindNull(93) else statement.bindLong(93, __dateConverters.toTimestamp(_v93)!!)
        val _v94 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.smallGroupMembersUser
        if (_v94 == null) statement.bindNull(94) else statement.bindString(94, __listJsonCodec.toJsonList(_v94))
        val _v95 = value.userFamilyChild?.userFamily?.userFamilyInviteSpouse?.user?.smallGroupMembersUser2
        if (_v95 == null) statement.bindNull(95) else statement.bindString(95, __listJsonCodec.toJsonList(_v95))
        // The child's document takes columns 96 to 101. size is an Int, bound as a long and read
        // back with getInt.
        val _v96 = value.userFamilyChild?.document?.id
        if (_v96 == null) statement.bindNull(96) else statement.bindLong(96, _v96.toLong())
        val _v97 = value.userFamilyChild?.document?.url
        if (_v97 == null) statement.bindNull(97) else statement.bindString(97, _v97)
        val _v98 = value.userFamilyChild?.document?.name
        if (_v98 == null) statement.bindNull(98) else statement.bindString(98, _v98)
        val _v99 = value.userFamilyChild?.document?.size
        if (_v99 == null) statement.bindNull(99) else statement.bindLong(99, _v99.toLong())
        // documentType is nested one level down: its id and name are columns 100 and 101, the last
        // two of the child block.
        val _v100 = value.userFamilyChild?.document?.documentType?.id
        if (_v100 == null) statement.bindNull(100) else statement.bindLong(100, _v100.toLong())
        val _v101 = value.userFamilyChild?.document?.documentType?.name
        if (_v101 == null) statement.bindNull(101) else statement.bindString(101, _v101)
        // The user's own churchAge takes columns 102 to 109. Its shape matches the child's
        // churchAge but with the plain churchage_ prefix.
        val _v102 = value.churchAge?.id
        if (_v102 == null) statement.bindNull(102) else statement.bindLong(102, _v102.toLong())
        val _v103 = value.churchAge?.name
        if (_v103 == null) statement.bindNull(103) else statement.bindString(103, _v103)
        val _v104 = value.churchAge?.agemin
        if (_v104 == null) statement.bindNull(104) else statement.bindLong(104, _v104.toLong())
        val _v105 = value.churchAge?.agemax
        if (_v105 == null) statement.bindNull(105) else statement.bindLong(105, _v105.toLong())
        val _v106 = value.churchAge?.churchAgeGrades
        if (_v106 == null) statement.bindNull(106) else statement.bindString(106, __listJsonCodec.toJsonList(_v106))
        val _v107 = value.churchAge?.churchAgeGroup?.id
        if (_v107 == null) statement.bindNull(107) else statement.bindLong(107, _v107.toLong())
        val _v108 = value.churchAge?.churchAgeGroup?.name
        if (_v108 == null) statement.bindNull(108) else statement.bindString(108, _v108)
        val _v109 = value.churchAge?.churchAgeGroup?.churchAges
        if (_v109 == null) statement.bindNull(109) else statement.bindString(109, __listJsonCodec.toJsonList(_v109))
        // The user's churchAgeGrade takes columns 110 to 121. It nests a churchAge (114 to 121),
        // which is stored apart from the direct churchAge at 102 to 109.
        val _v110 = value.churchAgeGrade?.id
        if (_v110 == null) statement.bindNull(110) else statement.bindLong(110, _v110.toLong())
        val _v111 = value.churchAgeGrade?.name
        if (_v111 == null) statement.bindNull(111) else statement.bindString(111, _v111)
        val _v112 = value.churchAgeGrade?.agemin
        if (_v112 == null) statement.bindNull(112) else statement.bindLong(112, _v112.toLong())
        val _v113 = value.churchAgeGrade?.agemax
        if (_v113 == null) statement.bindNull(113) else statement.bindLong(113, _v113.toLong())
        val _v114 = value.churchAgeGrade?.churchAge?.id
        if (_v114 == null) statement.bindNull(114) else statement.bindLong(114, _v114.toLong())
        val _v115 = value.churchAgeGrade?.churchAge?.name
        if (_v115 == null) statement.bindNull(115) else statement.bindString(115, _v115)
        val _v116 = value.churchAgeGrade?.churchAge?.agemin
        if (_v116 == null) statement.bindNull(116) else statement.bindLong(116, _v116.toLong())
        val _v117 = value.churchAgeGrade?.churchAge?.agemax
        if (_v117 == null) statement.bindNull(117) else statement.bindLong(117, _v117.toLong())
        val _v118 = value.churchAgeGrade?.churchAge?.churchAgeGrades
        if (_v118 == null) statement.bindNull(118) else statement.bindString(118, __listJsonCodec.toJsonList(_v118))
        val _v119 = value.churchAgeGrade?.churchAge?.churchAgeGroup?.id
        if (_v119 == null) statement.bindNull(119) else statement.bindLong(119, _v119.toLong())
        val _v120 = value.churchAgeGrade?.churchAge?.churchAgeGroup?.name
        if (_v120 == null) statement.bindNull(120) else statement.bindString(120, _v120)
        val _v121 = value.churchAgeGrade?.churchAge?.churchAgeGroup?.churchAges
        if (_v121 == null) statement.bindNull(121) else statement.bindString(121, __listJsonCodec.toJsonList(_v121))
        // The small group role columns run id, shortname, name, level (122 to 125).
        val _v122 = value.smallGroupMemberRoleHighest?.id
        if (_v122 == null) statement.bindNull(122) else statement.bindLong(122, _v122.toLong())
        val _v123 = value.smallGroupMemberRoleHighest?.shortname
        if (_v123 == null) statement.bindNull(123) else statement.bindString(123, _v123)
        val _v124 = value.smallGroupMemberRoleHighest?.name
        if (_v124 == null) statement.bindNull(124) else statement.bindString(124, _v124)
        val _v125 = value.smallGroupMemberRoleHighest?.level
        if (_v125 == null) statement.bindNull(125) else statement.bindLong(125, _v125.toLong())
        // The ministry role columns run id, level, shortname, name, so column 127 is level and 128
        // is shortname. This bind order follows the column list, not the order used for the small
        // group role.
        val _v126 = value.ministryMemberRoleHighest?.id
        if (_v126 == null) statement.bindNull(126) else statement.bindLong(126, _v126.toLong())
        val _v127 = value.ministryMemberRoleHighest?.level
        if (_v127 == null) statement.bindNull(127) else statement.bindLong(127, _v127.toLong())
        val _v128 = value.ministryMemberRoleHighest?.shortname
        if (_v128 == null) statement.bindNull(128) else statement.bindString(128, _v128)
        val _v129 = value.ministryMemberRoleHighest?.name
        if (_v129 == null) statement.bindNull(129) else statement.bindString(129, _v129)
        // The next-gen role uses the ministry role's order: id, level, shortname, name at 130 to
        // 133.
        val _v130 = value.nextgenSmallGroupMemberRoleHighest?.id
        if (_v130 == null) statement.bindNull(130) else statement.bindLong(130, _v130.toLong())
        val _v131 = value.nextgenSmallGroupMemberRoleHighest?.level
        if (_v131 == null) statement.bindNull(131) else statement.bindLong(131, _v131.toLong())
        val _v132 = value.nextgenSmallGroupMemberRoleHighest?.shortname
        if (_v132 == null) statement.bindNull(132) else statement.bindString(132, _v132)
        val _v133 = value.nextgenSmallGroupMemberRoleHighest?.name
        if (_v133 == null) statement.bindNull(133) else statement.bindString(133, _v133)
        // The user's own userFamily takes columns 134 to 171. It has the same 38-column layout as
        // the child's family at 58 to 95, shifted by 76, so column 134 matches 58 and 171 matches
        // 95.
        val _v134 = value.userFamily?.id
        if (_v134 == null) statement.bindNull(134) else statement.bindLong(134, _v134.toLong())
        val _v135 = value.userFamily?.userId
        if (_v135 == null) statement.bindNull(135) else statement.bindLong(135, _v135.toLong())
        val _v136 = value.userFamily?.user2Id
        if (_v136 == null) statement.bindNull(136) else statement.bindLong(136, _v136.toLong())
        val _v137 = value.userFamily?.marriageAt
        if (_v137 == null) statement.bindNull(137) else statement.bindLong(137, __dateConverters.toTimestamp(_v137)!!)
        val _v138 = value.userFamily?.userFamilyChildsCount
        if (_v138 == null) statement.bindNull(138) else statement.bindLong(138, _v138.toLong())
        val _v139 = value.userFamily?.userFamilyInviteChilds
        if (_v139 == null) statement.bindNull(139) else statement.bindString(139, __listJsonCodec.toJsonList(_v139))
        val _v140 = value.userFamily?.userFamilyChilds
        if (_v140 == null) statement.bindNull(140) else statement.bindString(140, __listJsonCodec.toJsonList(_v140))
        // maleSpouse is bound to userfamily_user_ at 141 to 149, the same pairing as inside the
        // child.
        val _v141 = value.userFamily?.maleSpouse?.id
        if (_v141 == null) statement.bindNull(141) else statement.bindLong(141, _v141.toLong())
        val _v142 = value.userFamily?.maleSpouse?.email
        if (_v142 == null) statement.bindNull(142) else statement.bindString(142, _v142)
        val _v143 = value.userFamily?.maleSpouse?.fullName
        if (_v143 == null) statement.bindNull(143) else statement.bindString(143, _v143)
        val _v144 = value.userFamily?.maleSpouse?.address
        if (_v144 == null) statement.bindNull(144) else statement.bindString(144, _v144)
        val _v145 = value.userFamily?.maleSpouse?.gender
        if (_v145 == null) statement.bindNull(145) else statement.bindString(145, _v145)
        val _v146 = value.userFamily?.maleSpouse?.phoneNumber
        if (_v146 == null) statement.bindNull(146) else statement.bindString(146, _v146)
        val _v147 = value.userFamily?.maleSpouse?.dob
        if (_v147 == null) statement.bindNull(147) else statement.bindLong(147, __dateConverters.toTimestamp(_v147)!!)
        val _v148 = value.userFamily?.maleSpouse?.smallGroupMembersUser
        if (_v148 == null) statement.bindNull(148) else statement.bindString(148, __listJsonCodec.toJsonList(_v148))
        val _v149 = value.userFamily?.maleSpouse?.smallGroupMembersUser2
        if (_v149 == null) statement.bindNull(149) else statement.bindString(149, __listJsonCodec.toJsonList(_v149))
        // femaleSpouse is bound to userfamily_user2_ at 150 to 158.
        val _v150 = value.userFamily?.femaleSpouse?.id
        if (_v150 == null) statement.bindNull(150) else statement.bindLong(150, _v150.toLong())
        val _v151 = value.userFamily?.femaleSpouse?.email
        if (_v151 == null) statement.bindNull(151) else statement.bindString(151, _v151)
        val _v152 = value.userFamily?.femaleSpouse?.fullName
        if (_v152 == null) statement.bindNull(152) else statement.bindString(152, _v152)
        val _v153 = value.userFamily?.femaleSpouse?.address
        if (_v153 == null) statement.bindNull(153) else statement.bindString(153, _v153)
        val _v154 = value.userFamily?.femaleSpouse?.gender
        if (_v154 == null) statement.bindNull(154) else statement.bindString(154, _v154)
        val _v155 = value.userFamily?.femaleSpouse?.phoneNumber
        if (_v155 == null) statement.bindNull(155) else statement.bindString(155, _v155)
        val _v156 = value.userFamily?.femaleSpouse?.dob
        if (_v156 == null) statement.bindNull(156) else statement.bindLong(156, __dateConverters.toTimestamp(_v156)!!)
        val _v157 = value.userFamily?.femaleSpouse?.smallGroupMembersUser
        if (_v157 == null) statement.bindNull(157) else statement.bindString(157, __listJsonCodec.toJsonList(_v157))
        val _v158 = value.userFamily?.femaleSpouse?.smallGroupMembersUser2
        if (_v158 == null) statement.bindNull(158) else statement.bindString(158, __listJsonCodec.toJsonList(_v158))
        // The user's spouse invite takes 159 to 171, and its nested user takes 163 to 171.
        val _v159 = value.userFamily?.userFamilyInviteSpouse?.id
        if (_v159 == null) statement.bindNull(159) else statement.bindLong(159, _v159.toLong())
        val _v160 = value.userFamily?.userFamilyInviteSpouse?.type
        if (_v160 == null) statement.bindNull(160) else statement.bindString(160, _v160)
        val _v161 = value.userFamily?.userFamilyInviteSpouse?.email
        if (_v161 == null) statement.bindNull(161) else statement.bindString(161, _v161)
        val _v162 = value.userFamily?.userFamilyInviteSpouse?.status
        if (_v162 == null) statement.bindNull(162) else statement.bindString(162, _v162)
        val _v163 = value.userFamily?.userFamilyInviteSpouse?.user?.id
        if (_v163 == null) statement.bindNull(163) else statement.bindLong(163, _v163.toLong())
        val _v164 = value.userFamily?.userFamilyInviteSpouse?.user?.email
        if (_v164 == null) statement.bindNull(164) else statement.bindString(164, _v164)
        val _v165 = value.userFamily?.userFamilyInviteSpouse?.user?.fullName
        if (_v165 == null) statement.bindNull(165) else statement.bindString(165, _v165)
        val _v166 = value.userFamily?.userFamilyInviteSpouse?.user?.address
        if (_v166 == null) statement.bindNull(166) else statement.bindString(166, _v166)
        val _v167 = value.userFamily?.userFamilyInviteSpouse?.user?.gender
        if (_v167 == null) statement.bindNull(167) else statement.bindString(167, _v167)
        val _v168 = value.userFamily?.userFamilyInviteSpouse?.user?.phoneNumber
        if (_v168 == null) statement.bindNull(168) else statement.bindString(168, _v168)
        val _v169 = value.userFamily?.userFamilyInviteSpouse?.user?.dob
        if (_v169 == null) statement.bindNull(169) else statement.bindLong(169, __dateConverters.toTimestamp(_v169)!!)
        val _v170 = value.userFamily?.userFamilyInviteSpouse?.user?.smallGroupMembersUser
        if (_v170 == null) statement.bindNull(170) else statement.bindString(170, __listJsonCodec.toJsonList(_v170))
        val _v171 = value.userFamily?.userFamilyInviteSpouse?.user?.smallGroupMembersUser2
        if (_v171 == null) statement.bindNull(171) else statement.bindString(171, __listJsonCodec.toJsonList(_v171))
        // maritalStatus is two columns, 172 and 173. It reads back as null only when both are
        // NULL.
        val _v172 = value.maritalStatus?.id
        if (_v172 == null) statement.bindNull(172) else statement.bindLong(172, _v172.toLong())
        val _v173 = value.maritalStatus?.name
        if (_v173 == null) statement.bindNull(173) else statement.bindString(173, _v173)
        // The user's document takes 174 to 179. Its layout matches the child's document at 96 to
        // 101.
        val _v174 = value.document?.id
        if (_v174 == null) statement.bindNull(174) else statement.bindLong(174, _v174.toLong())
        val _v175 = value.document?.url
        if (_v175 == null) statement.bindNull(175) else statement.bindString(175, _v175)
        val _v176 = value.document?.name
        if (_v176 == null) statement.bindNull(176) else statement.bindString(176, _v176)
        val _v177 = value.document?.size
        if (_v177 == null) statement.bindNull(177) else statement.bindLong(177, _v177.toLong())
        val _v178 = value.document?.documentType?.id
        if (_v178 == null) statement.bindNull(178) else statement.bindLong(178, _v178.toLong())
        val _v179 = value.document?.documentType?.name
        if (_v179 == null) statement.bindNull(179) else statement.bindString(179, _v179)
        // education (180, 181) and educationLevel (182, 183) are separate objects, so either can
        // be stored without the other.
        val _v180 = value.education?.id
        if (_v180 == null) statement.bindNull(180) else statement.bindLong(180, _v180.toLong())
        val _v181 = value.education?.name
        if (_v181 == null) statement.bindNull(181) else statement.bindString(181, _v181)
        val _v182 = value.educationLevel?.id
        if (_v182 == null) statement.bindNull(182) else statement.bindLong(182, _v182.toLong())
        val _v183 = value.educationLevel?.name
        if (_v183 == null) statement.bindNull(183) else statement.bindString(183, _v183)
        // userRegency uses the regency_ prefix. Its userRegencyProvince is stored in the columns
        // named regency_smallgroupmemberrole_highest_id, _name and _regencies (186 to 188), and
        // the read side builds UserRegencyProvince from those same columns.
        val _v184 = value.userRegency?.id
        if (_v184 == null) statement.bindNull(184) else statement.bindLong(184, _v184.toLong())
        val _v185 = value.userRegency?.name
        if (_v185 == null) statement.bindNull(185) else statement.bindString(185, _v185)
        val _v186 = value.userRegency?.userRegencyProvince?.id
        if (_v186 == null) statement.bindNull(186) else statement.bindLong(186, _v186.toLong())
        val _v187 = value.userRegency?.userRegencyProvince?.name
        if (_v187 == null) statement.bindNull(187) else statement.bindString(187, _v187)
        // The province's regencies list is JSON text. On read it is decoded by parseUserRegencies.
        val _v188 = value.userRegency?.userRegencyProvince?.regencies
        if (_v188 == null) statement.bindNull(188) else statement.bindString(188, __listJsonCodec.toJsonList(_v188))
        // church takes the last ten columns, 189 to 198.
        val _v189 = value.church?.id
        if (_v189 == null) statement.bindNull(189) else statement.bindLong(189, _v189.toLong())
        val _v190 = value.church?.name
        if (_v190 == null) statement.bindNull(190) else statement.bindString(190, _v190)
        // church.regencies is a String, so it is stored as plain text without the list codec,
        // unlike the province's regencies at 188.
        val _v191 = value.church?.regencies
        if (_v191 == null) statement.bindNull(191) else statement.bindString(191, _v191)
        val _v192 = value.church?.appName
        if (_v192 == null) statement.bindNull(192) else statement.bindString(192, _v192)
        // isActive is a String stored as text. isUserFamilyChildLocked at 197 is a Boolean stored
        // as 1 or 0.
        val _v193 = value.church?.isActive
        if (_v193 == null) statement.bindNull(193) else statement.bindString(193, _v193)
        val _v194 = value.church?.contactPerson
        if (_v194 == null) statement.bindNull(194) else statement.bindString(194, _v194)
        val _v195 = value.church?.officeEmail
        if (_v195 == null) statement.bindNull(195) else statement.bindString(195, _v195)
        val _v196 = value.church?.supportEmail
        if (_v196 == null) statement.bindNull(196) else statement.bindString(196, _v196)
        val _v197 = value.church?.isUserFamilyChildLocked
        if (_v197 == null) statement.bindNull(197) else statement.bindLong(197, if (_v197) 1L else 0L)
        // 198 is the last parameter. The VALUES list must hold exactly as many ? marks as there
        // are bind indexes, or the statement fails.
        val _v198 = value.church?.userFamilyChildLockedMessage
        if (_v198 == null) statement.bindNull(198) else statement.bindString(198, _v198)
      }
    }

  /**
   * The DELETE is compiled once and reused. clearAll acquires it and releases it in a finally
   * block, so a failed delete does not keep it.
   */
  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM User"
  }

  /**
   * Suspends until the insert finishes, without blocking the caller's thread. A second save
   * overwrites the earlier row, as the insert query shows.
   */
  override suspend fun saveUser(user: User) {
    CoroutinesRoom.execute(database, true, UserInsertTask(this, user))
  }

  /**
   * Reads once and returns, so saves made later are not delivered to the caller. Returns null when
   * the table is empty. With several rows, LIMIT 1 with no ORDER BY returns whichever row SQLite
   * yields first.
   */
  override suspend fun observeUser(): User? {
    // USER and User name the same table, because SQLite table names ignore case.
    val _sql: String = "SELECT * FROM USER LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Cancelling the calling coroutine sets off this signal, which stops the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means the read does not run inside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<User?> {
      override fun call(): User? {
        // The false flag means the cursor is read directly, not copied into memory first.
        val _cursor: Cursor = query(database, _statement, false, _cancellationSignal)
        try {
          // Each column index is looked up by name before moveToFirst. If any column is absent,
          // the lookup throws IllegalArgumentException, even when the table has no rows. Indexes
          // are fetched in the insert's column order, so the index for column n is the nth lookup,
          // but the read relies only on names, so the order of SELECT * does not matter.
          val _cursorIndexOf_id: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOf_churchId: Int = getColumnIndexOrThrow(_cursor, "churchId")
          val _cursorIndexOf_email: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOf_emailMasked: Int = getColumnIndexOrThrow(_cursor, "emailMasked")
          val _cursorIndexOf_fullName: Int = getColumnIndexOrThrow(_cursor, "fullName")
          val _cursorIndexOf_phone: Int = getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOf_birthPlace: Int = getColumnIndexOrThrow(_cursor, "birthPlace")
          val _cursorIndexOf_address: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOf_addressCity: Int = getColumnIndexOrThrow(_cursor, "addressCity")
          val _cursorIndexOf_postalCode: Int = getColumnIndexOrThrow(_cursor, "postalCode")
          val _cursorIndexOf_homeNumber: Int = getColumnIndexOrThrow(_cursor, "homeNumber")
          val _cursorIndexOf_gender: Int = getColumnIndexOrThrow(_cursor, "gender")
          val _cursorIndexOf_income: Int = getColumnIndexOrThrow(_cursor, "income")
          val _cursorIndexOf_bloodType: Int = getColumnIndexOrThrow(_cursor, "bloodType")
          val _cursorIndexOf_baptismCity: Int = getColumnIndexOrThrow(_cursor, "baptismCity")
          val _cursorIndexOf_baptismChurch: Int = getColumnIndexOrThrow(_cursor, "baptismChurch")
          // Both verification flags are read as integers, and any non-zero value becomes true.
          val _cursorIndexOf_isEmailVerified: Int = getColumnIndexOrThrow(_cursor, "isEmailVerified")
          val _cursorIndexOf_isPhoneVerified: Int = getColumnIndexOrThrow(_cursor, "isPhoneVerified")
          // birthDate and baptismDate are read as longs and passed to toDate, the inverse of the
          // toTimestamp call used in bind.
          val _cursorIndexOf_birthDate: Int = getColumnIndexOrThrow(_cursor, "birthDate")
          val _cursorIndexOf_baptismDate: Int = getColumnIndexOrThrow(_cursor, "baptismDate")
          // Each list column has its own parser: userOccupations uses parseUserOccupations,
          // userCampusServices parseUserCampusServices, smallGroupsHistory
          // parseSmallGroupHistories, nextGenSmallGroupsHistory parseNextGenHistories and
          // ministriesHistory parseMinistryHistories.
          val _cursorIndexOf_userOccupations: Int = getColumnIndexOrThrow(_cursor, "userOccupations")
          val _cursorIndexOf_userCampusServices: Int = getColumnIndexOrThrow(_cursor, "userCampusServices")
          val _cursorIndexOf_smallGroupsHistory: Int = getColumnIndexOrThrow(_cursor, "smallGroupsHistory")
          val _cursorIndexOf_nextGenSmallGroupsHistory: Int = getColumnIndexOrThrow(_cursor, "nextGenSmallGroupsHistory")
          val _cursorIndexOf_ministriesHistory: Int = getColumnIndexOrThrow(_cursor, "ministriesHistory")
          // userProgramCodes is decoded by parseUserProgramCodes and userRoles by parseUserRoles.
          val _cursorIndexOf_userProgramCodes: Int = getColumnIndexOrThrow(_cursor, "userProgramCodes")
          // smallGroupMembers is decoded by parseEventRecords, and ministryMembers by
          // parseMinistryMembers.
          val _cursorIndexOf_userRoles: Int = getColumnIndexOrThrow(_cursor, "userRoles")
          val _cursorIndexOf_smallGroupMembers: Int = getColumnIndexOrThrow(_cursor, "smallGroupMembers")
          val _cursorIndexOf_ministryMembers: Int = getColumnIndexOrThrow(_cursor, "ministryMembers")
          // ministryInvites is decoded by parseMinistryRequests, the same parser as
          // ministryRequests, so both columns must hold the same JSON shape. nextGenMembers uses
          // parseNextGenMembers.
          val _cursorIndexOf_ministryRequests: Int = getColumnIndexOrThrow(_cursor, "ministryRequests")
          val _cursorIndexOf_ministryInvites: Int = getColumnIndexOrThrow(_cursor, "ministryInvites")
          val _cursorIndexOf_nextGenMembers: Int = getColumnIndexOrThrow(_cursor, "nextGenMembers")
          // All 69 userfamilychild_ indexes from here to the document's type name feed the
          // all-NULL test that decides whether userFamilyChild is null. A column left out of that
          // test would make the child read as null while that column still holds data.
          val _cursorIndexOf_userfamilychild_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_id")
          val _cursorIndexOf_userfamilychild_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_name")
          val _cursorIndexOf_userfamilychild_birthday: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_birthday")
          val _cursorIndexOf_userfamilychild_gender: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_gender")
          val _cursorIndexOf_userfamilychild_category: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_category")
          // The 12 indexes from here through the group's churchAges decide whether the child's
          // churchAgeGrade exists. The last 8 of them decide its churchAge, and the last 3 decide
          // that age's group.
          val _cursorIndexOf_userfamilychild_churchagegrade_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_id")
          val _cursorIndexOf_userfamilychild_churchagegrade_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_name")
          val _cursorIndexOf_userfamilychild_churchagegrade_agemin: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_agemin")
          val _cursorIndexOf_userfamilychild_churchagegrade_agemax: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_agemax")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_id")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_name")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_agemin")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_agemax")
          // This list is decoded by parseChurchAgeGrades. The group's churchAges, two lines below,
          // is decoded by parseChurchAges.
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_churchAgeGrades")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_churchagegroup_id")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_churchagegroup_name")
          val _cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchagegrade_churchage_churchagegroup_churchAges")
          // The child's direct churchAge is tested and built only from these 8 columns,
          // independent of the grade's churchAge above.
          val _cursorIndexOf_userfamilychild_churchage_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_id")
          val _cursorIndexOf_userfamilychild_churchage_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_name")
          val _cursorIndexOf_userfamilychild_churchage_agemin: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_agemin")
          val _cursorIndexOf_userfamilychild_churchage_agemax: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_agemax")
          val _cursorIndexOf_userfamilychild_churchage_churchAgeGrades: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_churchAgeGrades")
          val _cursorIndexOf_userfamilychild_churchage_churchagegroup_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_churchagegroup_id")
          val _cursorIndexOf_userfamilychild_churchage_churchagegroup_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_churchagegroup_name")
          val _cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_churchage_churchagegroup_churchAges")
          // The 38 family indexes decide the child's userFamily. A family with only, say,
          // marriageAt set is still built, with null spouses and null invite.
          val _cursorIndexOf_userfamilychild_userfamily_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_id")
          val _cursorIndexOf_userfamilychild_userfamily_userId: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userId")
          val _cursorIndexOf_userfamilychild_userfamily_user2Id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2Id")
          val _cursorIndexOf_userfamilychild_userfamily_marriageAt: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_marriageAt")
          val _cursorIndexOf_userfamilychild_userfamily_userFamilyChildsCount: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userFamilyChildsCount")
          // The family's invite list is decoded by parseUserFamilyInvites and its child list by
          // parseUserFamilyChildren.
          val _cursorIndexOf_userfamilychild_userfamily_userFamilyInviteChilds: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userFamilyInviteChilds")
          val _cursorIndexOf_userfamilychild_userfamily_userFamilyChilds: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userFamilyChilds")
          // The user_ columns are read into maleSpouse. A spouse is built when any of its nine
          // columns is non-NULL.
          val _cursorIndexOf_userfamilychild_userfamily_user_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_id")
          val _cursorIndexOf_userfamilychild_userfamily_user_email: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_email")
          val _cursorIndexOf_userfamilychild_userfamily_user_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_fullName")
          val _cursorIndexOf_userfamilychild_userfamily_user_address: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_address")
          val _cursorIndexOf_userfamilychild_userfamily_user_gender: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_gender")
          val _cursorIndexOf_userfamilychild_userfamily_user_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_phoneNumber")
          val _cursorIndexOf_userfamilychild_userfamily_user_dob: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_dob")
          // Each spouse's two member lists are decoded by parseNoteRecords.
          val _cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_smallGroupMembersUser")
          val _cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user_smallGroupMembersUser2")
          // The user2_ columns are read into femaleSpouse, matching the bind side.
          val _cursorIndexOf_userfamilychild_userfamily_user2_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_id")
          val _cursorIndexOf_userfamilychild_userfamily_user2_email: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_email")
          val _cursorIndexOf_userfamilychild_userfamily_user2_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_fullName")
          val _cursorIndexOf_userfamilychild_userfamily_user2_address: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_address")
          val _cursorIndexOf_userfamilychild_userfamily_user2_gender: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_gender")
          val _cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_phoneNumber")
          val _cursorIndexOf_userfamilychild_userfamily_user2_dob: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_dob")
          val _cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_smallGroupMembersUser")
          val _cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_user2_smallGroupMembersUser2")
          // The invite is built when any of its 13 columns is non-NULL. Its nested user needs only
          // its own last 9.
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_id")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_type")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_email")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_status")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_id")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_email")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_address")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_gender")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_dob")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser")
          val _cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2")
          // The child's document and its type are tested separately, so a document row with an
          // empty type gives a Document whose documentType is null.
          val _cursorIndexOf_userfamilychild_document_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_id")
          val _cursorIndexOf_userfamilychild_document_url: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_url")
          val _cursorIndexOf_userfamilychild_document_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_name")
          val _cursorIndexOf_userfamilychild_document_size: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_size")
          val _cursorIndexOf_userfamilychild_document_documenttype_id: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_documenttype_id")
          val _cursorIndexOf_userfamilychild_document_documenttype_name: Int = getColumnIndexOrThrow(_cursor, "userfamilychild_document_documenttype_name")
          // The user's own churchAge uses these 8 columns. They are checked apart from the
          // churchagegrade_churchage_ columns below.
          val _cursorIndexOf_churchage_id: Int = getColumnIndexOrThrow(_cursor, "churchage_id")
          val _cursorIndexOf_churchage_name: Int = getColumnIndexOrThrow(_cursor, "churchage_name")
          val _cursorIndexOf_churchage_agemin: Int = getColumnIndexOrThrow(_cursor, "churchage_agemin")
          val _cursorIndexOf_churchage_agemax: Int = getColumnIndexOrThrow(_cursor, "churchage_agemax")
          val _cursorIndexOf_churchage_churchAgeGrades: Int = getColumnIndexOrThrow(_cursor, "churchage_churchAgeGrades")
          val _cursorIndexOf_churchage_churchagegroup_id: Int = getColumnIndexOrThrow(_cursor, "churchage_churchagegroup_id")
          val _cursorIndexOf_churchage_churchagegroup_name: Int = getColumnIndexOrThrow(_cursor, "churchage_churchagegroup_name")
          val _cursorIndexOf_churchage_churchagegroup_churchAges: Int = getColumnIndexOrThrow(_cursor, "churchage_churchagegroup_churchAges")
          // The user's churchAgeGrade is built from the 12 columns starting here, and its nested
          // churchAge from the last 8.
          val _cursorIndexOf_churchagegrade_id: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_id")
          val _cursorIndexOf_churchagegrade_name: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_name")
          val _cursorIndexOf_churchagegrade_agemin: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_agemin")
          val _cursorIndexOf_churchagegrade_agemax: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_agemax")
          val _cursorIndexOf_churchagegrade_churchage_id: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_id")
          val _cursorIndexOf_churchagegrade_churchage_name: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_name")
          val _cursorIndexOf_churchagegrade_churchage_agemin: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_agemin")
          val _cursorIndexOf_churchagegrade_churchage_agemax: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_agemax")
          val _cursorIndexOf_churchagegrade_churchage_churchAgeGrades: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_churchAgeGrades")
          val _cursorIndexOf_churchagegrade_churchage_churchagegroup_id: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_churchagegroup_id")
          val _cursorIndexOf_churchagegrade_churchage_churchagegroup_name: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_churchagegroup_name")
          val _cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges: Int = getColumnIndexOrThrow(_cursor, "churchagegrade_churchage_churchagegroup_churchAges")
          // The small group role is built when any of its four columns is non-NULL. It becomes a
          // NewSmallGroupMemberRole.
          val _cursorIndexOf_smallgroupmemberrole_highest_id: Int = getColumnIndexOrThrow(_cursor, "smallgroupmemberrole_highest_id")
          val _cursorIndexOf_smallgroupmemberrole_highest_shortname: Int = getColumnIndexOrThrow(_cursor, "smallgroupmemberrole_highest_shortname")
          val _cursorIndexOf_smallgroupmemberrole_highest_name: Int = getColumnIndexOrThrow(_cursor, "smallgroupmemberrole_highest_name")
          val _cursorIndexOf_smallgroupmemberrole_highest_level: Int = getColumnIndexOrThrow(_cursor, "smallgroupmemberrole_highest_level")
          // The ministry role is read by name, so its id, level, shortname, name column order does
          // not affect the read. It becomes a MinistryMemberRole.
          val _cursorIndexOf_ministrymemberrole_highest_id: Int = getColumnIndexOrThrow(_cursor, "ministrymemberrole_highest_id")
          val _cursorIndexOf_ministrymemberrole_highest_level: Int = getColumnIndexOrThrow(_cursor, "ministrymemberrole_highest_level")
          val _cursorIndexOf_ministrymemberrole_highest_shortname: Int = getColumnIndexOrThrow(_cursor, "ministrymemberrole_highest_shortname")
          val _cursorIndexOf_ministrymemberrole_highest_name: Int = getColumnIndexOrThrow(_cursor, "ministrymemberrole_highest_name")
          // The next-gen role becomes a NextGenMemberRole, with the same field set as the ministry
          // role.
          val _cursorIndexOf_nextgensmallgroupmemberrole_highest_id: Int = getColumnIndexOrThrow(_cursor, "nextgensmallgroupmemberrole_highest_id")
          val _cursorIndexOf_nextgensmallgroupmemberrole_highest_level: Int = getColumnIndexOrThrow(_cursor, "nextgensmallgroupmemberrole_highest_level")
          val _cursorIndexOf_nextgensmallgroupmemberrole_highest_shortname: Int = getColumnIndexOrThrow(_cursor, "nextgensmallgroupmemberrole_highest_shortname")
          val _cursorIndexOf_nextgensmallgroupmemberrole_highest_name: Int = getColumnIndexOrThrow(_cursor, "nextgensmallgroupmemberrole_highest_name")
          // The user's family is read with the same rules as the child's family, using indexes for
          // columns 134 to 171.
          val _cursorIndexOf_userfamily_id: Int = getColumnIndexOrThrow(_cursor, "userfamily_id")
          val _cursorIndexOf_userfamily_userId: Int = getColumnIndexOrThrow(_cursor, "userfamily_userId")
          val _cursorIndexOf_userfamily_user2Id: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2Id")
          val _cursorIndexOf_userfamily_marriageAt: Int = getColumnIndexOrThrow(_cursor, "userfamily_marriageAt")
          val _cursorIndexOf_userfamily_userFamilyChildsCount: Int = getColumnIndexOrThrow(_cursor, "userfamily_userFamilyChildsCount")
          val _cursorIndexOf_userfamily_userFamilyInviteChilds: Int = getColumnIndexOrThrow(_cursor, "userfamily_userFamilyInviteChilds")
          val _cursorIndexOf_userfamily_userFamilyChilds: Int = getColumnIndexOrThrow(_cursor, "userfamily_userFamilyChilds")
          val _cursorIndexOf_userfamily_user_id: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_id")
          val _cursorIndexOf_userfamily_user_email: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_email")
          val _cursorIndexOf_userfamily_user_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_fullName")
          val _cursorIndexOf_userfamily_user_address: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_address")
          val _cursorIndexOf_userfamily_user_gender: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_gender")
          val _cursorIndexOf_userfamily_user_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_phoneNumber")
          val _cursorIndexOf_userfamily_user_dob: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_dob")
          val _cursorIndexOf_userfamily_user_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_smallGroupMembersUser")
          val _cursorIndexOf_userfamily_user_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamily_user_smallGroupMembersUser2")
          val _cursorIndexOf_userfamily_user2_id: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_id")
          val _cursorIndexOf_userfamily_user2_email: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_email")
          val _cursorIndexOf_userfamily_user2_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_fullName")
          val _cursorIndexOf_userfamily_user2_address: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_address")
          val _cursorIndexOf_userfamily_user2_gender: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_gender")
          val _cursorIndexOf_userfamily_user2_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_phoneNumber")
          val _cursorIndexOf_userfamily_user2_dob: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_dob")
          val _cursorIndexOf_userfamily_user2_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_smallGroupMembersUser")
          val _cursorIndexOf_userfamily_user2_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamily_user2_smallGroupMembersUser2")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_id: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_id")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_type: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_type")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_email: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_email")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_status: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_status")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_id")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_email")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_fullName")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_address")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_gender")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_phoneNumber")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_dob")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser")
          val _cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2: Int = getColumnIndexOrThrow(_cursor, "userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2")
          // maritalStatus is null only when both of its columns are NULL.
          val _cursorIndexOf_maritalstatus_id: Int = getColumnIndexOrThrow(_cursor, "maritalstatus_id")
          val _cursorIndexOf_maritalstatus_name: Int = getColumnIndexOrThrow(_cursor, "maritalstatus_name")
          // The user's document follows the child's document layout and null rules.
          val _cursorIndexOf_document_id: Int = getColumnIndexOrThrow(_cursor, "document_id")
          val _cursorIndexOf_document_url: Int = getColumnIndexOrThrow(_cursor, "document_url")
          val _cursorIndexOf_document_name: Int = getColumnIndexOrThrow(_cursor, "document_name")
          val _cursorIndexOf_document_size: Int = getColumnIndexOrThrow(_cursor, "document_size")
          val _cursorIndexOf_document_documenttype_id: Int = getColumnIndexOrThrow(_cursor, "document_documenttype_id")
          val _cursorIndexOf_document_documenttype_name: Int = getColumnIndexOrThrow(_cursor, "document_documenttype_name")
          // education and educationLevel are each tested on their own two columns.
          val _cursorIndexOf_education_id: Int = getColumnIndexOrThrow(_cursor, "education_id")
          val _cursorIndexOf_education_name: Int = getColumnIndexOrThrow(_cursor, "education_name")
          val _cursorIndexOf_educationlevel_id: Int = getColumnIndexOrThrow(_cursor, "educationlevel_id")
          val _cursorIndexOf_educationlevel_name: Int = getColumnIndexOrThrow(_cursor, "educationlevel_name")
          // userRegency is null only when all five regency columns are NULL, including the three
          // that hold the province.
          val _cursorIndexOf_regency_id: Int = getColumnIndexOrThrow(_cursor, "regency_id")
          val _cursorIndexOf_regency_name: Int = getColumnIndexOrThrow(_cursor, "regency_name")
          // These three columns fill UserRegencyProvince. Its regencies list is decoded by
          // parseUserRegencies.
          val _cursorIndexOf_regency_smallgroupmemberrole_highest_id: Int = getColumnIndexOrThrow(_cursor, "regency_smallgroupmemberrole_highest_id")
          val _cursorIndexOf_regency_smallgroupmemberrole_highest_name: Int = getColumnIndexOrThrow(_cursor, "regency_smallgroupmemberrole_highest_name")
          val _cursorIndexOf_regency_smallgroupmemberrole_highest_regencies: Int = getColumnIndexOrThrow(_cursor, "regency_smallgroupmemberrole_highest_regencies")
          // church is built when any of its ten columns is non-NULL.
          val _cursorIndexOf_church_id: Int = getColumnIndexOrThrow(_cursor, "church_id")
          val _cursorIndexOf_church_name: Int = getColumnIndexOrThrow(_cursor, "church_name")
          // church_regencies is read back as a plain string, matching the text bind.
          val _cursorIndexOf_church_regencies: Int = getColumnIndexOrThrow(_cursor, "church_regencies")
          val _cursorIndexOf_church_appName: Int = getColumnIndexOrThrow(_cursor, "church_appName")
          // isActive is read back as a string, not as a boolean.
          val _cursorIndexOf_church_isActive: Int = getColumnIndexOrThrow(_cursor, "church_isActive")
          val _cursorIndexOf_church_contactPerson: Int = getColumnIndexOrThrow(_cursor, "church_contactPerson")
          val _cursorIndexOf_church_officeEmail: Int = getColumnIndexOrThrow(_cursor, "church_officeEmail")
          val _cursorIndexOf_church_supportEmail: Int = getColumnIndexOrThrow(_cursor, "church_supportEmail")
          // The lock flag is read as an integer, and any non-zero value becomes true.
          val _cursorIndexOf_church_isUserFamilyChildLocked: Int = getColumnIndexOrThrow(_cursor, "church_isUserFamilyChildLocked")
          val _cursorIndexOf_church_userFamilyChildLockedMessage: Int = getColumnIndexOrThrow(_cursor, "church_userFamilyChildLockedMessage")
          // _result stays null when moveToFirst finds no row.
          val _result: User?
          if (_cursor.moveToFirst()) {
            // Builds the User from the current row, innermost objects first. Each nullable scalar
            // is read only after an isNull check, so NULL comes back as null rather than 0, false
            // or an empty string. A nested object is null only when every one of its columns,
            // nested ones included, is NULL; otherwise it is built and its absent parts are null.
            // For example, if only userfamilychild_document_name holds a value, userFamilyChild is
            // built with a Document carrying that name, and its churchAge, churchAgeGrade and
            // userFamily are null. Only id is read with no isNull check.
            _result = User(
                id = _cursor.getInt(_cursorIndexOf_id),
                churchId = (if (_cursor.isNull(_cursorIndexOf_churchId)) null else _cursor.getInt(_cursorIndexOf_churchId)),
                email = (if (_cursor.isNull(_cursorIndexOf_email)) null else _cursor.getString(_cursorIndexOf_email)),
                emailMasked = (if (_cursor.isNull(_cursorIndexOf_emailMasked)) null else _cursor.getString(_cursorIndexOf_emailMasked)),
                fullName = (if (_cursor.isNull(_cursorIndexOf_fullName)) null else _cursor.getString(_cursorIndexOf_fullName)),
                phone = (if (_cursor.isNull(_cursorIndexOf_phone)) null else _cursor.getString(_cursorIndexOf_phone)),
                birthPlace = (if (_cursor.isNull(_cursorIndexOf_birthPlace)) null else _cursor.getString(_cursorIndexOf_birthPlace)),
                address = (if (_cursor.isNull(_cursorIndexOf_address)) null else _cursor.getString(_cursorIndexOf_address)),
                addressCity = (if (_cursor.isNull(_cursorIndexOf_addressCity)) null else _cursor.getString(_cursorIndexOf_addressCity)),
                postalCode = (if (_cursor.isNull(_cursorIndexOf_postalCode)) null else _cursor.getString(_cursorIndexOf_postalCode)),
                homeNumber = (if (_cursor.isNull(_cursorIndexOf_homeNumber)) null else _cursor.getString(_cursorIndexOf_homeNumber)),
                gender = (if (_cursor.isNull(_cursorIndexOf_gender)) null else _cursor.getString(_cursorIndexOf_gender)),
                income = (if (_cursor.isNull(_cursorIndexOf_income)) null else _cursor.getString(_cursorIndexOf_income)),
                bloodType = (if (_cursor.isNull(_cursorIndexOf_bloodType)) null else _cursor.getString(_cursorIndexOf_bloodType)),
                baptismCity = (if (_cursor.isNull(_cursorIndexOf_baptismCity)) null else _cursor.getString(_cursorIndexOf_baptismCity)),
                baptismChurch = (if (_cursor.isNull(_cursorIndexOf_baptismChurch)) null else _cursor.getString(_cursorIndexOf_baptismChurch)),
                isEmailVerified = (if (_cursor.isNull(_cursorIndexOf_isEmailVerified)) null else (_cursor.getInt(_cursorIndexOf_isEmailVerified) != 0)),
                isPhoneVerified = (if (_cursor.isNull(_cursorIndexOf_isPhoneVerified)) null else (_cursor.getInt(_cursorIndexOf_isPhoneVerified) != 0)),
                birthDate = (if (_cursor.isNull(_cursorIndexOf_birthDate)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_birthDate))),
                baptismDate = (if (_cursor.isNull(_cursorIndexOf_baptismDate)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_baptismDate))),
                userFamilyChild = if (_cursor.isNull(_cursorIndexOf_userfamilychild_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_birthday) && _cursor.isNull(_cursorIndexOf_userfamilychild_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_category) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userId) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2Id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_marriageAt) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChildsCount) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyInviteChilds) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChilds) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_url) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_size) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_name)) null else UserFamilyChildData(
                    id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_name)),
                    birthday = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_birthday)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamilychild_birthday))),
                    gender = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_gender)) null else _cursor.getString(_cursorIndexOf_userfamilychild_gender)),
                    category = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_category)) null else _cursor.getString(_cursorIndexOf_userfamilychild_category)),
                    churchAgeGrade = if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAgeGrade(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_churchagegrade_name)),
                        agemin = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemin)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_agemin)),
                        agemax = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_agemax)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_agemax)),
                        churchAge = if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAge(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_churchage_id)),
                            name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_churchagegrade_churchage_name)),
                            agemin = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemin)),
                            agemax = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_churchage_agemax)),
                            churchAgeGroup = if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAgeGroup(
                                id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_id)),
                                name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_name)),
                                churchAges = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges)) null else __listJsonCodec.parseChurchAges(_cursor.getString(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchagegroup_churchAges)))
                            ),
                            churchAgeGrades = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades)) null else __listJsonCodec.parseChurchAgeGrades(_cursor.getString(_cursorIndexOf_userfamilychild_churchagegrade_churchage_churchAgeGrades)))
                        )
                    ),
                    churchAge = if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemin) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemax) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges)) null else ChurchAge(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchage_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_churchage_name)),
                        agemin = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemin)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchage_agemin)),
                        agemax = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_agemax)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchage_agemax)),
                        churchAgeGroup = if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges)) null else ChurchAgeGroup(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_churchage_churchagegroup_id)),
                            name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_churchage_churchagegroup_name)),
                            churchAges = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges)) null else __listJsonCodec.parseChurchAges(_cursor.getString(_cursorIndexOf_userfamilychild_churchage_churchagegroup_churchAges)))
                        ),
                        churchAgeGrades = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_churchage_churchAgeGrades)) null else __listJsonCodec.parseChurchAgeGrades(_cursor.getString(_cursorIndexOf_userfamilychild_churchage_churchAgeGrades)))
                    ),
                    userFamily = if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userId) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2Id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_marriageAt) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChildsCount) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyInviteChilds) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChilds) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamily(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_id)),
                        userId = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userId)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_userId)),
                        user2Id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2Id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_user2Id)),
                        marriageAt = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_marriageAt)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamilychild_userfamily_marriageAt))),
                        userFamilyChildsCount = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChildsCount)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_userFamilyChildsCount)),
                        maleSpouse = if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2)) null else UserFamilySpouse(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_user_id)),
                            email = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_email)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_email)),
                            fullName = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_fullName)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_fullName)),
                            address = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_address)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_address)),
                            gender = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_gender)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_gender)),
                            phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_phoneNumber)),
                            dob = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamilychild_userfamily_user_dob))),
                            smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser))),
                            smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user_smallGroupMembersUser2)))
                        ),
                        femaleSpouse = if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2)) null else UserFamilySpouse(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_user2_id)),
                            email = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_email)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_email)),
                            fullName = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_fullName)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_fullName)),
                            address = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_address)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_address)),
                            gender = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_gender)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_gender)),
                            phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_phoneNumber)),
                            dob = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamilychild_userfamily_user2_dob))),
                            smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser))),
                            smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_user2_smallGroupMembersUser2)))
                        ),
                        userFamilyInviteSpouse = if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamilyInvite(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_id)),
                            type = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_type)),
                            email = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_email)),
                            status = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_status)),
                            user = if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamilySpouse(
                                id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_id)),
                                email = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_email)),
                                fullName = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName)),
                                address = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_address)),
                                gender = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_gender)),
                                phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber)),
                                dob = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_dob))),
                                smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser))),
                                smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)))
                            )
                        ),
                        userFamilyInviteChilds = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyInviteChilds)) null else __listJsonCodec.parseUserFamilyInvites(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userFamilyInviteChilds))),
                        userFamilyChilds = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_userfamily_userFamilyChilds)) null else __listJsonCodec.parseUserFamilyChildren(_cursor.getString(_cursorIndexOf_userfamilychild_userfamily_userFamilyChilds)))
                    ),
                    document = if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_url) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_name) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_size) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_name)) null else Document(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_document_id)),
                        url = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_url)) null else _cursor.getString(_cursorIndexOf_userfamilychild_document_url)),
                        name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_document_name)),
                        size = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_size)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_document_size)),
                        documentType = if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_id) && _cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_name)) null else DocumentType(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_id)) null else _cursor.getInt(_cursorIndexOf_userfamilychild_document_documenttype_id)),
                            name = (if (_cursor.isNull(_cursorIndexOf_userfamilychild_document_documenttype_name)) null else _cursor.getString(_cursorIndexOf_userfamilychild_document_documenttype_name))
                        )
                    )
                ),
                churchAge = if (_cursor.isNull(_cursorIndexOf_churchage_id) && _cursor.isNull(_cursorIndexOf_churchage_name) && _cursor.isNull(_cursorIndexOf_churchage_agemin) && _cursor.isNull(_cursorIndexOf_churchage_agemax) && _cursor.isNull(_cursorIndexOf_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_churchage_churchagegroup_churchAges)) null else ChurchAge(
                    id = (if (_cursor.isNull(_cursorIndexOf_churchage_id)) null else _cursor.getInt(_cursorIndexOf_churchage_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_churchage_name)) null else _cursor.getString(_cursorIndexOf_churchage_name)),
                    agemin = (if (_cursor.isNull(_cursorIndexOf_churchage_agemin)) null else _cursor.getInt(_cursorIndexOf_churchage_agemin)),
                    agemax = (if (_cursor.isNull(_cursorIndexOf_churchage_agemax)) null else _cursor.getInt(_cursorIndexOf_churchage_agemax)),
                    churchAgeGroup = if (_cursor.isNull(_cursorIndexOf_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_churchage_churchagegroup_churchAges)) null else ChurchAgeGroup(
                        id = (if (_cursor.isNull(_cursorIndexOf_churchage_churchagegroup_id)) null else _cursor.getInt(_cursorIndexOf_churchage_churchagegroup_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_churchage_churchagegroup_name)) null else _cursor.getString(_cursorIndexOf_churchage_churchagegroup_name)),
                        churchAges = (if (_cursor.isNull(_cursorIndexOf_churchage_churchagegroup_churchAges)) null else __listJsonCodec.parseChurchAges(_cursor.getString(_cursorIndexOf_churchage_churchagegroup_churchAges)))
                    ),
                    churchAgeGrades = (if (_cursor.isNull(_cursorIndexOf_churchage_churchAgeGrades)) null else __listJsonCodec.parseChurchAgeGrades(_cursor.getString(_cursorIndexOf_churchage_churchAgeGrades)))
                ),
                churchAgeGrade = if (_cursor.isNull(_cursorIndexOf_churchagegrade_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_agemin) && _cursor.isNull(_cursorIndexOf_churchagegrade_agemax) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemin) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemax) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAgeGrade(
                    id = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_id)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_name)) null else _cursor.getString(_cursorIndexOf_churchagegrade_name)),
                    agemin = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_agemin)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_agemin)),
                    agemax = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_agemax)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_agemax)),
                    churchAge = if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemin) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemax) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchAgeGrades) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAge(
                        id = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_id)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_churchage_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_name)) null else _cursor.getString(_cursorIndexOf_churchagegrade_churchage_name)),
                        agemin = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemin)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_churchage_agemin)),
                        agemax = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_agemax)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_churchage_agemax)),
                        churchAgeGroup = if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_id) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_name) && _cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges)) null else ChurchAgeGroup(
                            id = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_id)) null else _cursor.getInt(_cursorIndexOf_churchagegrade_churchage_churchagegroup_id)),
                            name = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_name)) null else _cursor.getString(_cursorIndexOf_churchagegrade_churchage_churchagegroup_name)),
                            churchAges = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges)) null else __listJsonCodec.parseChurchAges(_cursor.getString(_cursorIndexOf_churchagegrade_churchage_churchagegroup_churchAges)))
                        ),
                        churchAgeGrades = (if (_cursor.isNull(_cursorIndexOf_churchagegrade_churchage_churchAgeGrades)) null else __listJsonCodec.parseChurchAgeGrades(_cursor.getString(_cursorIndexOf_churchagegrade_churchage_churchAgeGrades)))
                    )
                ),
                smallGroupMemberRoleHighest = if (_cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_id) && _cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_shortname) && _cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_name) && _cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_level)) null else NewSmallGroupMemberRole(
                    id = (if (_cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_id)) null else _cursor.getInt(_cursorIndexOf_smallgroupmemberrole_highest_id)),
                    shortname = (if (_cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_shortname)) null else _cursor.getString(_cursorIndexOf_smallgroupmemberrole_highest_shortname)),
                    name = (if (_cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_name)) null else _cursor.getString(_cursorIndexOf_smallgroupmemberrole_highest_name)),
                    level = (if (_cursor.isNull(_cursorIndexOf_smallgroupmemberrole_highest_level)) null else _cursor.getInt(_cursorIndexOf_smallgroupmemberrole_highest_level))
                ),
                ministryMemberRoleHighest = if (_cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_id) && _cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_level) && _cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_shortname) && _cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_name)) null else MinistryMemberRole(
                    id = (if (_cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_id)) null else _cursor.getInt(_cursorIndexOf_ministrymemberrole_highest_id)),
                    level = (if (_cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_level)) null else _cursor.getInt(_cursorIndexOf_ministrymemberrole_highest_level)),
                    shortname = (if (_cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_shortname)) null else _cursor.getString(_cursorIndexOf_ministrymemberrole_highest_shortname)),
                    name = (if (_cursor.isNull(_cursorIndexOf_ministrymemberrole_highest_name)) null else _cursor.getString(_cursorIndexOf_ministrymemberrole_highest_name))
                ),
                nextgenSmallGroupMemberRoleHighest = if (_cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_id) && _cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_level) && _cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_shortname) && _cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_name)) null else NextGenMemberRole(
                    id = (if (_cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_id)) null else _cursor.getInt(_cursorIndexOf_nextgensmallgroupmemberrole_highest_id)),
                    level = (if (_cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_level)) null else _cursor.getInt(_cursorIndexOf_nextgensmallgroupmemberrole_highest_level)),
                    shortname = (if (_cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_shortname)) null else _cursor.getString(_cursorIndexOf_nextgensmallgroupmemberrole_highest_shortname)),
                    name = (if (_cursor.isNull(_cursorIndexOf_nextgensmallgroupmemberrole_highest_name)) null else _cursor.getString(_cursorIndexOf_nextgensmallgroupmemberrole_highest_name))
                ),
                userFamily = if (_cursor.isNull(_cursorIndexOf_userfamily_id) && _cursor.isNull(_cursorIndexOf_userfamily_userId) && _cursor.isNull(_cursorIndexOf_userfamily_user2Id) && _cursor.isNull(_cursorIndexOf_userfamily_marriageAt) && _cursor.isNull(_cursorIndexOf_userfamily_userFamilyChildsCount) && _cursor.isNull(_cursorIndexOf_userfamily_userFamilyInviteChilds) && _cursor.isNull(_cursorIndexOf_userfamily_userFamilyChilds) && _cursor.isNull(_cursorIndexOf_userfamily_user_id) && _cursor.isNull(_cursorIndexOf_userfamily_user_email) && _cursor.isNull(_cursorIndexOf_userfamily_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_user_address) && _cursor.isNull(_cursorIndexOf_userfamily_user_gender) && _cursor.isNull(_cursorIndexOf_userfamily_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_user_dob) && _cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamily_user2_id) && _cursor.isNull(_cursorIndexOf_userfamily_user2_email) && _cursor.isNull(_cursorIndexOf_userfamily_user2_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_user2_address) && _cursor.isNull(_cursorIndexOf_userfamily_user2_gender) && _cursor.isNull(_cursorIndexOf_userfamily_user2_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_user2_dob) && _cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser2) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_id) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_type) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_email) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_status) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamily(
                    id = (if (_cursor.isNull(_cursorIndexOf_userfamily_id)) null else _cursor.getInt(_cursorIndexOf_userfamily_id)),
                    userId = (if (_cursor.isNull(_cursorIndexOf_userfamily_userId)) null else _cursor.getInt(_cursorIndexOf_userfamily_userId)),
                    user2Id = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2Id)) null else _cursor.getInt(_cursorIndexOf_userfamily_user2Id)),
                    marriageAt = (if (_cursor.isNull(_cursorIndexOf_userfamily_marriageAt)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamily_marriageAt))),
                    userFamilyChildsCount = (if (_cursor.isNull(_cursorIndexOf_userfamily_userFamilyChildsCount)) null else _cursor.getInt(_cursorIndexOf_userfamily_userFamilyChildsCount)),
                    maleSpouse = if (_cursor.isNull(_cursorIndexOf_userfamily_user_id) && _cursor.isNull(_cursorIndexOf_userfamily_user_email) && _cursor.isNull(_cursorIndexOf_userfamily_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_user_address) && _cursor.isNull(_cursorIndexOf_userfamily_user_gender) && _cursor.isNull(_cursorIndexOf_userfamily_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_user_dob) && _cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser2)) null else UserFamilySpouse(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_id)) null else _cursor.getInt(_cursorIndexOf_userfamily_user_id)),
                        email = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_email)) null else _cursor.getString(_cursorIndexOf_userfamily_user_email)),
                        fullName = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_fullName)) null else _cursor.getString(_cursorIndexOf_userfamily_user_fullName)),
                        address = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_address)) null else _cursor.getString(_cursorIndexOf_userfamily_user_address)),
                        gender = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_gender)) null else _cursor.getString(_cursorIndexOf_userfamily_user_gender)),
                        phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamily_user_phoneNumber)),
                        dob = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamily_user_dob))),
                        smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_user_smallGroupMembersUser))),
                        smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamily_user_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_user_smallGroupMembersUser2)))
                    ),
                    femaleSpouse = if (_cursor.isNull(_cursorIndexOf_userfamily_user2_id) && _cursor.isNull(_cursorIndexOf_userfamily_user2_email) && _cursor.isNull(_cursorIndexOf_userfamily_user2_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_user2_address) && _cursor.isNull(_cursorIndexOf_userfamily_user2_gender) && _cursor.isNull(_cursorIndexOf_userfamily_user2_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_user2_dob) && _cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser2)) null else UserFamilySpouse(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_id)) null else _cursor.getInt(_cursorIndexOf_userfamily_user2_id)),
                        email = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_email)) null else _cursor.getString(_cursorIndexOf_userfamily_user2_email)),
                        fullName = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_fullName)) null else _cursor.getString(_cursorIndexOf_userfamily_user2_fullName)),
                        address = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_address)) null else _cursor.getString(_cursorIndexOf_userfamily_user2_address)),
                        gender = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_gender)) null else _cursor.getString(_cursorIndexOf_userfamily_user2_gender)),
                        phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamily_user2_phoneNumber)),
                        dob = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamily_user2_dob))),
                        smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_user2_smallGroupMembersUser))),
                        smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamily_user2_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_user2_smallGroupMembersUser2)))
                    ),
                    userFamilyInviteSpouse = if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_id) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_type) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_email) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_status) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamilyInvite(
                        id = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_id)) null else _cursor.getInt(_cursorIndexOf_userfamily_userfamilyinvite_spouse_id)),
                        type = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_type)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_type)),
                        email = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_email)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_email)),
                        status = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_status)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_status)),
                        user = if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser) && _cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else UserFamilySpouse(
                            id = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id)) null else _cursor.getInt(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_id)),
                            email = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_email)),
                            fullName = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_fullName)),
                            address = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_address)),
                            gender = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_gender)),
                            phoneNumber = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber)) null else _cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_phoneNumber)),
                            dob = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob)) null else __dateConverters.toDate(_cursor.getLong(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_dob))),
                            smallGroupMembersUser = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser))),
                            smallGroupMembersUser2 = (if (_cursor.isNull(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)) null else __listJsonCodec.parseNoteRecords(_cursor.getString(_cursorIndexOf_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2)))
                        )
                    ),
                    userFamilyInviteChilds = (if (_cursor.isNull(_cursorIndexOf_userfamily_userFamilyInviteChilds)) null else __listJsonCodec.parseUserFamilyInvites(_cursor.getString(_cursorIndexOf_userfamily_userFamilyInviteChilds))),
                    userFamilyChilds = (if (_cursor.isNull(_cursorIndexOf_userfamily_userFamilyChilds)) null else __listJsonCodec.parseUserFamilyChildren(_cursor.getString(_cursorIndexOf_userfamily_userFamilyChilds)))
                ),
                maritalStatus = if (_cursor.isNull(_cursorIndexOf_maritalstatus_id) && _cursor.isNull(_cursorIndexOf_maritalstatus_name)) null else MaritalStatus(
                    id = (if (_cursor.isNull(_cursorIndexOf_maritalstatus_id)) null else _cursor.getInt(_cursorIndexOf_maritalstatus_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_maritalstatus_name)) null else _cursor.getString(_cursorIndexOf_maritalstatus_name))
                ),
                document = if (_cursor.isNull(_cursorIndexOf_document_id) && _cursor.isNull(_cursorIndexOf_document_url) && _cursor.isNull(_cursorIndexOf_document_name) && _cursor.isNull(_cursorIndexOf_document_size) && _cursor.isNull(_cursorIndexOf_document_documenttype_id) && _cursor.isNull(_cursorIndexOf_document_documenttype_name)) null else Document(
                    id = (if (_cursor.isNull(_cursorIndexOf_document_id)) null else _cursor.getInt(_cursorIndexOf_document_id)),
                    url = (if (_cursor.isNull(_cursorIndexOf_document_url)) null else _cursor.getString(_cursorIndexOf_document_url)),
                    name = (if (_cursor.isNull(_cursorIndexOf_document_name)) null else _cursor.getString(_cursorIndexOf_document_name)),
                    size = (if (_cursor.isNull(_cursorIndexOf_document_size)) null else _cursor.getInt(_cursorIndexOf_document_size)),
                    documentType = if (_cursor.isNull(_cursorIndexOf_document_documenttype_id) && _cursor.isNull(_cursorIndexOf_document_documenttype_name)) null else DocumentType(
                        id = (if (_cursor.isNull(_cursorIndexOf_document_documenttype_id)) null else _cursor.getInt(_cursorIndexOf_document_documenttype_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_document_documenttype_name)) null else _cursor.getString(_cursorIndexOf_document_documenttype_name))
                    )
                ),
                education = if (_cursor.isNull(_cursorIndexOf_education_id) && _cursor.isNull(_cursorIndexOf_education_name)) null else Education(
                    id = (if (_cursor.isNull(_cursorIndexOf_education_id)) null else _cursor.getInt(_cursorIndexOf_education_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_education_name)) null else _cursor.getString(_cursorIndexOf_education_name))
                ),
                educationLevel = if (_cursor.isNull(_cursorIndexOf_educationlevel_id) && _cursor.isNull(_cursorIndexOf_educationlevel_name)) null else EducationLevel(
                    id = (if (_cursor.isNull(_cursorIndexOf_educationlevel_id)) null else _cursor.getInt(_cursorIndexOf_educationlevel_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_educationlevel_name)) null else _cursor.getString(_cursorIndexOf_educationlevel_name))
                ),
                userRegency = if (_cursor.isNull(_cursorIndexOf_regency_id) && _cursor.isNull(_cursorIndexOf_regency_name) && _cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_id) && _cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_name) && _cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_regencies)) null else UserRegency(
                    id = (if (_cursor.isNull(_cursorIndexOf_regency_id)) null else _cursor.getInt(_cursorIndexOf_regency_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_regency_name)) null else _cursor.getString(_cursorIndexOf_regency_name)),
                    userRegencyProvince = if (_cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_id) && _cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_name) && _cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_regencies)) null else UserRegencyProvince(
                        id = (if (_cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_id)) null else _cursor.getInt(_cursorIndexOf_regency_smallgroupmemberrole_highest_id)),
                        name = (if (_cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_name)) null else _cursor.getString(_cursorIndexOf_regency_smallgroupmemberrole_highest_name)),
                        regencies = (if (_cursor.isNull(_cursorIndexOf_regency_smallgroupmemberrole_highest_regencies)) null else __listJsonCodec.parseUserRegencies(_cursor.getString(_cursorIndexOf_regency_smallgroupmemberrole_highest_regencies)))
                    )
                ),
                church = if (_cursor.isNull(_cursorIndexOf_church_id) && _cursor.isNull(_cursorIndexOf_church_name) && _cursor.isNull(_cursorIndexOf_church_regencies) && _cursor.isNull(_cursorIndexOf_church_appName) && _cursor.isNull(_cursorIndexOf_church_isActive) && _cursor.isNull(_cursorIndexOf_church_contactPerson) && _cursor.isNull(_cursorIndexOf_church_officeEmail) && _cursor.isNull(_cursorIndexOf_church_supportEmail) && _cursor.isNull(_cursorIndexOf_church_isUserFamilyChildLocked) && _cursor.isNull(_cursorIndexOf_church_userFamilyChildLockedMessage)) null else UserChurch(
                    id = (if (_cursor.isNull(_cursorIndexOf_church_id)) null else _cursor.getInt(_cursorIndexOf_church_id)),
                    name = (if (_cursor.isNull(_cursorIndexOf_church_name)) null else _cursor.getString(_cursorIndexOf_church_name)),
                    regencies = (if (_cursor.isNull(_cursorIndexOf_church_regencies)) null else _cursor.getString(_cursorIndexOf_church_regencies)),
                    appName = (if (_cursor.isNull(_cursorIndexOf_church_appName)) null else _cursor.getString(_cursorIndexOf_church_appName)),
                    isActive = (if (_cursor.isNull(_cursorIndexOf_church_isActive)) null else _cursor.getString(_cursorIndexOf_church_isActive)),
                    contactPerson = (if (_cursor.isNull(_cursorIndexOf_church_contactPerson)) null else _cursor.getString(_cursorIndexOf_church_contactPerson)),
                    officeEmail = (if (_cursor.isNull(_cursorIndexOf_church_officeEmail)) null else _cursor.getString(_cursorIndexOf_church_officeEmail)),
                    supportEmail = (if (_cursor.isNull(_cursorIndexOf_church_supportEmail)) null else _cursor.getString(_cursorIndexOf_church_supportEmail)),
                    isUserFamilyChildLocked = (if (_cursor.isNull(_cursorIndexOf_church_isUserFamilyChildLocked)) null else (_cursor.getInt(_cursorIndexOf_church_isUserFamilyChildLocked) != 0)),
                    userFamilyChildLockedMessage = (if (_cursor.isNull(_cursorIndexOf_church_userFamilyChildLockedMessage)) null else _cursor.getString(_cursorIndexOf_church_userFamilyChildLockedMessage))
                ),
                userOccupations = (if (_cursor.isNull(_cursorIndexOf_userOccupations)) null else __listJsonCodec.parseUserOccupations(_cursor.getString(_cursorIndexOf_userOccupations))),
                userCampusServices = (if (_cursor.isNull(_cursorIndexOf_userCampusServices)) null else __listJsonCodec.parseUserCampusServices(_cursor.getString(_cursorIndexOf_userCampusServices))),
                smallGroupsHistory = (if (_cursor.isNull(_cursorIndexOf_smallGroupsHistory)) null else __listJsonCodec.parseSmallGroupHistories(_cursor.getString(_cursorIndexOf_smallGroupsHistory))),
                nextGenSmallGroupsHistory = (if (_cursor.isNull(_cursorIndexOf_nextGenSmallGroupsHistory)) null else __listJsonCodec.parseNextGenHistories(_cursor.getString(_cursorIndexOf_nextGenSmallGroupsHistory))),
                ministriesHistory = (if (_cursor.isNull(_cursorIndexOf_ministriesHistory)) null else __listJsonCodec.parseMinistryHistories(_cursor.getString(_cursorIndexOf_ministriesHistory))),
                userProgramCodes = (if (_cursor.isNull(_cursorIndexOf_userProgramCodes)) null else __listJsonCodec.parseUserProgramCodes(_cursor.getString(_cursorIndexOf_userProgramCodes))),
                userRoles = (if (_cursor.isNull(_cursorIndexOf_userRoles)) null else __listJsonCodec.parseUserRoles(_cursor.getString(_cursorIndexOf_userRoles))),
                smallGroupMembers = (if (_cursor.isNull(_cursorIndexOf_smallGroupMembers)) null else __listJsonCodec.parseEventRecords(_cursor.getString(_cursorIndexOf_smallGroupMembers))),
                ministryMembers = (if (_cursor.isNull(_cursorIndexOf_ministryMembers)) null else __listJsonCodec.parseMinistryMembers(_cursor.getString(_cursorIndexOf_ministryMembers))),
                ministryRequests = (if (_cursor.isNull(_cursorIndexOf_ministryRequests)) null else __listJsonCodec.parseMinistryRequests(_cursor.getString(_cursorIndexOf_ministryRequests))),
                ministryInvites = (if (_cursor.isNull(_cursorIndexOf_ministryInvites)) null else __listJsonCodec.parseMinistryRequests(_cursor.getString(_cursorIndexOf_ministryInvites))),
                nextGenMembers = (if (_cursor.isNull(_cursorIndexOf_nextGenMembers)) null else __listJsonCodec.parseNextGenMembers(_cursor.getString(_cursorIndexOf_nextGenMembers)))
            )
          } else {
            _result = null
          }
          // The finally block still runs after this return, so the cursor and the statement are
          // freed on every path.
          return _result
        } finally {
          // Closing the cursor and releasing the statement in finally frees them even when a
          // lookup or a parser throws. release returns the query to Room's pool, so _statement
          // must not be used after this.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Blocking delete of every User row, after which observeUser returns null. It must run off the
   * main thread, because beginTransaction rejects main-thread access unless the database allows
   * it.
   */
  override fun clearAll() {
    // Fails fast when called inside a suspending Room transaction, whose connection is not this
    // thread's.
    database.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
    // The DELETE commits as one step inside its own transaction.
    database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      // Without this mark, endTransaction rolls the delete back.
      database.setTransactionSuccessful()
    } finally {
      // The statement is released only after the transaction ends, whether it committed or rolled
      // back.
      database.endTransaction()
      __preparedStmtOfClearAll.release(_stmt)
    }
  }
}
