/*
 * Defines the app's Room database as an abstract class with four DAO getters, along with a chain
 * of schema steps that upgrades a stored database from version 2 to version 40. Each step is a
 * singleton object built on Room's Migration, with start and end versions one apart. The companion
 * object exposes every step as a field. On upgrade, Room chains the steps by version, so each step
 * sees the schema the previous step left behind. Most steps add columns to User, Church or
 * Feature. Others drop tables, change nothing, or rebuild a table by creating a copy, dropping the
 * old table and renaming the copy.
 */
package id_.norrilor.android.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.BrideTorDao
import app.data.dao.ChurchDao
import app.data.dao.FeatureGroupDao
import app.data.dao.UserDao
import dbutil.SqlBatch

/**
 * The class is abstract, so no instance can be made directly. A concrete database subclass
 * implements the four getters, and each getter returns the DAO for its own tables.
 */
abstract class AppDb : RoomDatabase() {

    abstract fun getChurchDao(): ChurchDao

    abstract fun getUserDao(): UserDao

    abstract fun getFeatureDao(): FeatureGroupDao

    abstract fun getContentDao(): BrideTorDao

    // Schema migrations, each one from its start version to its end version.
    companion object {
        @JvmField
        val migration2To3 = DropDevotionAndContentMigration

        @JvmField
        val migration3To4 = AddSmallGroupCategoryIconUrlMigration

        @JvmField
        val migration4To5 = RebuildUserTableMigration

        @JvmField
        val migration5To6 = DropCategoryTablesMigration

        @JvmField
        val migration6To7 = DropInboxItemMigration

        /**
         * An empty step still matters. Room needs a migration for every version pair on the way
         * from the installed version to the current one, otherwise it finds no upgrade path.
         */
        @JvmField
        val migration7To8 = EmptyMigration7To8

        @JvmField
        val migration8To9 = AddUserIdMigration

        @JvmField
        val migration9To10 = AddUserPostalCodeMigration

        @JvmField
        val migration10To11 = AddMinistryAndSmallGroupRolesMigration

        @JvmField
        val migration11To12 = AddChurchAgeGradeColumnsMigration

        @JvmField
        val migration12To13 = AddIncomeAndBloodTypeMigration

        @JvmField
        val migration13To14 = AddUserFamilyInviteColumnsMigration

        @JvmField
        val migration14To15 = AddDocumentSizeMigration

        @JvmField
        val migration15To16 = AddFeatureUrlMigration

        @JvmField
        val migration16To17 = AddChurchIdMigration

        @JvmField
        val migration17To18 = AddUserFamilySmallGroupMembersMigration

        @JvmField
        val migration18To19 = EmptyMigration18To19

        @JvmField
        val migration19To20 = EmptyMigration19To20

        @JvmField
        val migration20To21 = EmptyMigration20To21

        @JvmField
        val migration21To22 = EmptyMigration21To22

        @JvmField
        val migration22To23 = AddMarriageAtMigration

        @JvmField
        val migration23To24 = AddGroupMemberListsMigration

        /**
         * Any database upgraded from version 24 or below passes through this step. Of the User
         * data written by earlier steps, only the seven columns that this rebuild copies survive
         * to version 40.
         */
        @JvmField
        val migration24To25 = RebuildUserTableV2Migration

        @JvmField
        val migration25To26 = AddFeatureVerifPhoneMigration

        @JvmField
        val migration26To27 = AddChurchShortNameMigration

        @JvmField
        val migration27To28 = AddUserFamilyIdsMigration

        @JvmField
        val migration28To29 = AddUserEmailMaskedMigration

        /**
         * Like the two User rebuilds, this step replaces tables instead of altering them. Unlike
         * them, it copies no rows.
         */
        @JvmField
        val migration29To30 = RebuildFeatureTablesMigration

        @JvmField
        val migration30To31 = AddUserFamilyChildColumnsMigration

        @JvmField
        val migration31To32 = AddMinistryRequestsInvitesMigration

        @JvmField
        val migration32To33 = EmptyMigration32To33

        @JvmField
        val migration33To34 = AddChurchUserFamilyChildLockMigration

        @JvmField
        val migration34To35 = AddFeatureDescriptionMigration

        @JvmField
        val migration35To36 = AddChurchGivingColumnsMigration

        @JvmField
        val migration36To37 = AddChurchContactColumnsMigration

        @JvmField
        val migration37To38 = AddChurchHelpdeskEmailMigration

        @JvmField
        val migration38To39 = AddNextGenSmallGroupRolesMigration

        /**
         * This is the last step in the chain. After it runs, the Feature table no longer exists,
         * so no later step may touch it.
         */
        @JvmField
        val migration39To40 = DropFeatureMigration
    }

    object DropDevotionAndContentMigration : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // There is no IF EXISTS here, unlike the guarded drops in later steps. If Devotion or
            // Content is missing at version 2, execSQL throws and the upgrade to 3 fails.
            db.execSQL("DROP TABLE Devotion")
            db.execSQL("DROP TABLE Content")
        }
    }

    object AddSmallGroupCategoryIconUrlMigration : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This step must run before the 4 to 5 rebuild. That rebuild's INSERT selects
            // small_group_categoryIconUrl from the old User table and would fail without this
            // column.
            db.execSQL("ALTER TABLE User ADD COLUMN small_group_categoryIconUrl TEXT")
        }
    }

    object RebuildUserTableMigration : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change a column's constraints. So User is rebuilt:
            // create User_new with id as primary key and with email, isEmailVerified and
            // isPhoneVerified NOT NULL, copy the rows column by column, drop the old table, then
            // rename. The drop has to come before the rename, because the name User is taken until
            // then. An old row with NULL in one of those NOT NULL columns makes the INSERT fail.
            // Old columns not named in the list are lost.
            SqlBatch.execAll(db,
                    "CREATE TABLE User_new (id INTEGER NOT NULL, email TEXT NOT NULL, name TEXT, gender TEXT, dob INTEGER, phoneNumber TEXT, token TEXT, churchCode TEXT, churchName TEXT, profilePhotoUrl TEXT, isEmailVerified INTEGER NOT NULL, isPhoneVerified INTEGER NOT NULL, credentialToken TEXT, birthplace TEXT, address TEXT, city TEXT, homeNumber TEXT, lastEducationId INTEGER, educationFieldId INTEGER, small_group_id INTEGER, small_group_name TEXT, small_group_categoryId INTEGER, small_group_category TEXT, small_group_categoryIconUrl TEXT, small_group_ageMin INTEGER, small_group_ageMax INTEGER, small_group_leaderUserId INTEGER, small_group_leaderName TEXT, small_group_leaderPhotoUrl TEXT, small_group_leaderEmail TEXT, small_group_leaderPhone TEXT, small_group_dayId INTEGER, small_group_dayName TEXT, small_group_timeHour INTEGER, small_group_timeMinute INTEGER, small_group_regencyId INTEGER, small_group_regency TEXT, small_group_postalCode TEXT, small_group_addressShort TEXT, small_group_addressLong TEXT, small_group_status TEXT, small_group_description TEXT, PRIMARY KEY(id))",
                    "INSERT INTO User_new (id,email,name,gender,dob,phoneNumber,token,churchCode,churchName,profilePhotoUrl,isEmailVerified,isPhoneVerified,credentialToken,birthplace,address,city,homeNumber,lastEducationId,educationFieldId,small_group_id,small_group_name,small_group_categoryId,small_group_category,small_group_categoryIconUrl,small_group_ageMin,small_group_ageMax,small_group_leaderUserId,small_group_leaderName,small_group_leaderPhotoUrl,small_group_leaderEmail,small_group_leaderPhone,small_group_dayId,small_group_dayName,small_group_timeHour,small_group_timeMinute,small_group_regencyId,small_group_regency,small_group_postalCode,small_group_addressShort,small_group_addressLong,small_group_status,small_group_description) SELECT id,email,name,gender,dob,phoneNumber,token,churchCode,churchName,profilePhotoUrl,isEmailVerified,isPhoneVerified,credentialToken,birthplace,address,city,homeNumber,lastEducationId,educationFieldId,small_group_id,small_group_name,small_group_categoryId,small_group_category,small_group_categoryIconUrl,small_group_ageMin,small_group_ageMax,small_group_leaderUserId,small_group_leaderName,small_group_leaderPhotoUrl,small_group_leaderEmail,small_group_leaderPhone,small_group_dayId,small_group_dayName,small_group_timeHour,small_group_timeMinute,small_group_regencyId,small_group_regency,small_group_postalCode,small_group_addressShort,small_group_addressLong,small_group_status,small_group_description FROM User",
                    "DROP TABLE IF EXISTS User", "ALTER TABLE User_new RENAME TO User")
            // These statements target the rebuilt table, so they must follow the rename. SQLite
            // accepts NOT NULL in ADD COLUMN only with a non-NULL default, so existing BrideTor
            // and InboxItem rows get the empty string. The InboxItem column goes away again when
            // the 6 to 7 step drops that table.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN roles TEXT",
                    "ALTER TABLE User ADD COLUMN small_group_establishDate INTEGER",
                    "ALTER TABLE BrideTor ADD COLUMN typeShowAs TEXT NOT NULL DEFAULT ''",
                    "ALTER TABLE InboxItem ADD COLUMN typeShowAs TEXT NOT NULL DEFAULT ''")
        }
    }

    object DropCategoryTablesMigration : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF EXISTS keeps this step from failing on a database where any of the four tables
            // was never created or was already removed.
            SqlBatch.execAll(db, "DROP TABLE IF EXISTS CountryCode", "DROP TABLE IF EXISTS PrayerCategory",
                    "DROP TABLE IF EXISTS ContentCategory", "DROP TABLE IF EXISTS DevotionCategory")
        }
    }

    object DropInboxItemMigration : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This removes InboxItem together with the typeShowAs column that the 4 to 5 step
            // added to it.
            db.execSQL("DROP TABLE IF EXISTS InboxItem")
        }
    }

    object EmptyMigration7To8 : Migration(7, 8) {
        /**
         * No SQL runs here. The step only moves the version from 7 to 8. Room then checks the
         * resulting schema against the one it expects, as it does after every step.
         */
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object AddUserIdMigration : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Like most ADD COLUMN steps below, the new column is nullable with no default, so
            // every existing row reads NULL. ADD COLUMN throws if the column already exists, so
            // each step can apply only once to a given table.
            db.execSQL("ALTER TABLE User ADD COLUMN userId INTEGER")
        }
    }

    object AddUserPostalCodeMigration : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE User ADD COLUMN postalCode TEXT")
        }
    }

    object AddMinistryAndSmallGroupRolesMigration : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // These are two groups of four flat User columns: id, short name, name and level. One
            // group uses the ministrymemberrole_highest_ prefix and the other the
            // smallgroupmemberrole_highest_ prefix.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN ministrymemberrole_highest_id INTEGER",
                    "ALTER TABLE User ADD COLUMN ministrymemberrole_highest_shortname TEXT",
                    "ALTER TABLE User ADD COLUMN ministrymemberrole_highest_name TEXT",
                    "ALTER TABLE User ADD COLUMN ministrymemberrole_highest_level INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN smallgroupmemberrole_highest_id INTEGER",
                    "ALTER TABLE User ADD COLUMN smallgroupmemberrole_highest_shortname TEXT",
                    "ALTER TABLE User ADD COLUMN smallgroupmemberrole_highest_name TEXT",
                    "ALTER TABLE User ADD COLUMN smallgroupmemberrole_highest_level INTEGER")
        }
    }

    object AddChurchAgeGradeColumnsMigration : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Twenty nullable columns are added across five batches of four, under the
            // churchagegrade_, churchage_ and nested churchagegroup_ prefixes. Ids and the agemin
            // and agemax bounds are INTEGER. The churchAges and churchAgeGrades columns are TEXT.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN churchagegrade_churchage_churchagegroup_id INTEGER",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_churchagegroup_name TEXT",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_churchagegroup_churchAges TEXT",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_id INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN churchagegrade_churchage_name TEXT",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_agemin INTEGER",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_agemax INTEGER",
                    "ALTER TABLE User ADD COLUMN churchagegrade_churchage_churchAgeGrades TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN churchagegrade_id INTEGER",
                    "ALTER TABLE User ADD COLUMN churchagegrade_name TEXT",
                    "ALTER TABLE User ADD COLUMN churchagegrade_agemin INTEGER",
                    "ALTER TABLE User ADD COLUMN churchagegrade_agemax INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN churchage_id INTEGER",
                    "ALTER TABLE User ADD COLUMN churchage_name TEXT",
                    "ALTER TABLE User ADD COLUMN churchage_agemin INTEGER",
                    "ALTER TABLE User ADD COLUMN churchage_agemax INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN churchage_churchAgeGrades TEXT",
                    "ALTER TABLE User ADD COLUMN churchage_churchagegroup_id INTEGER",
                    "ALTER TABLE User ADD COLUMN churchage_churchagegroup_name TEXT",
                    "ALTER TABLE User ADD COLUMN churchage_churchagegroup_churchAges TEXT")
        }
    }

    object AddIncomeAndBloodTypeMigration : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE User ADD COLUMN income TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN bloodType TEXT")
        }
    }

    object AddUserFamilyInviteColumnsMigration : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Twelve columns are added in three batches of four. Eleven carry the
            // userfamily_userfamilyinvite_spouse_ prefix. The last one,
            // userfamily_userFamilyInviteChilds, is a single TEXT column.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_status TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_gender TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_dob INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_phoneNumber TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_type TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_fullName TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_address TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_userFamilyInviteChilds TEXT")
        }
    }

    object AddDocumentSizeMigration : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // document_size is one of the seven columns that the 24 to 25 rebuild copies. That
            // rebuild's INSERT therefore depends on this step having run.
            db.execSQL("ALTER TABLE User ADD COLUMN document_size INTEGER")
        }
    }

    object AddFeatureUrlMigration : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The url column is added to Feature here. The 29 to 30 step recreates Feature without
            // copying rows, so values stored in this column do not survive past version 30.
            db.execSQL("ALTER TABLE Feature ADD COLUMN url TEXT")
        }
    }

    object AddChurchIdMigration : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // churchId is not among the columns that the 24 to 25 rebuild copies. The new User
            // table declares churchId again, but the column starts as NULL there.
            db.execSQL("ALTER TABLE User ADD COLUMN churchId INTEGER")
        }
    }

    object AddUserFamilySmallGroupMembersMigration : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Four smallGroupMembers columns are added for the userfamily_user and
            // userfamily_user2 prefixes. Two more are added for the spouse invite's user. All six
            // are TEXT and NULL on existing rows.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamily_user2_smallGroupMembersUser2 TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_user_smallGroupMembersUser2 TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_user2_smallGroupMembersUser TEXT",
                    "ALTER TABLE User ADD COLUMN userfamily_user_smallGroupMembersUser TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2 TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser TEXT")
        }
    }

    /**
     * This is the first of four empty steps in a row, from 18 to 22. They only advance the version
     * number.
     */
    object EmptyMigration18To19 : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object EmptyMigration19To20 : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object EmptyMigration20To21 : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object EmptyMigration21To22 : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object AddMarriageAtMigration : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The 24 to 25 table declares userfamily_marriageAt again without copying it, so
            // values stored here between versions 23 and 24 do not survive that rebuild.
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_marriageAt INTEGER")
        }
    }

    object AddGroupMemberListsMigration : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The 24 to 25 rebuild also declares these three TEXT columns again without copying
            // them, so their values are lost there too.
            db.execSQL("ALTER TABLE User ADD COLUMN smallGroupMembers TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN ministryMembers TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN nextGenMembers TEXT")
        }
    }

    /**
     * Second rebuild of User. Only the seven columns named in the INSERT are copied (id,
     * fullName from name, email, phone from phoneNumber, the two verified flags and
     * document_size). Every other column of migrated rows starts as NULL, so the family, church,
     * role and age data must be filled in again from elsewhere. The old table must already have
     * all seven source columns, or the INSERT fails and the migration stops.
     */
    object RebuildUserTableV2Migration : Migration(24, 25) {
        /**
         * This follows the same create, copy, drop, rename order as the 4 to 5 step, for the same
         * reason: User keeps its name until the old table is dropped. Old columns that User_new
         * does not declare, such as token, roles and the small_group_ columns, disappear with the
         * old table. In User_new, email, isEmailVerified and isPhoneVerified no longer carry NOT
         * NULL.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            SqlBatch.execAll(db,
                    "CREATE TABLE User_new (id INTEGER NOT NULL,userfamily_user2_smallGroupMembersUser2 TEXT,userfamily_userfamilyinvite_spouse_email TEXT,userfamily_userfamilyinvite_spouse_user_id INTEGER,userfamily_user_phoneNumber TEXT,churchage_churchagegroup_name TEXT,churchagegrade_agemin INTEGER,userfamily_marriageAt INTEGER,church_regencies TEXT,churchagegrade_agemax INTEGER,ministrymemberrole_highest_level INTEGER,isPhoneVerified INTEGER,churchagegrade_id INTEGER,ministrymemberrole_highest_name TEXT,document_size INTEGER,userfamily_user_dob INTEGER,maritalstatus_name TEXT,smallgroupmemberrole_highest_name TEXT,church_contactPerson TEXT,userfamily_user_gender TEXT,userRoles TEXT,regency_smallgroupmemberrole_highest_id INTEGER,phone TEXT,nextGenMembers TEXT,regency_name TEXT,userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser TEXT,gender TEXT,userfamily_user2_gender TEXT,userfamily_user2_dob INTEGER,userfamily_user2_fullName TEXT,bloodType TEXT,userfamily_user2_address TEXT,isEmailVerified INTEGER,educationlevel_name TEXT,birthPlace TEXT,churchagegrade_churchage_agemin INTEGER,document_name TEXT,churchage_churchAgeGrades TEXT,churchagegrade_churchage_churchagegroup_id INTEGER,userOccupations TEXT,userProgramCodes TEXT,userfamily_userfamilyinvite_spouse_status TEXT,email TEXT,churchage_id INTEGER,address TEXT,maritalstatus_id INTEGER,churchagegrade_churchage_id INTEGER,userfamily_userfamilyinvite_spouse_user_gender TEXT,userfamily_user_id INTEGER,churchagegrade_churchage_churchagegroup_churchAges TEXT,educationlevel_id INTEGER,church_supportEmail TEXT,smallgroupmemberrole_highest_level INTEGER,document_url TEXT,regency_smallgroupmemberrole_highest_regencies TEXT,churchagegrade_churchage_churchagegroup_name TEXT,churchage_name TEXT,postalCode TEXT,education_id INTEGER,ministrymemberrole_highest_id INTEGER,userfamily_userfamilyinvite_spouse_user_email TEXT,document_id INTEGER,regency_smallgroupmemberrole_highest_name TEXT,church_officeEmail TEXT,baptismCity TEXT,church_isActive TEXT,userfamily_userfamilyinvite_spouse_user_dob INTEGER,churchId INTEGER,ministryMembers TEXT,addressCity TEXT,churchagegrade_churchage_churchAgeGrades TEXT,smallGroupsHistory TEXT,churchagegrade_churchage_name TEXT,userfamily_userfamilyinvite_spouse_user_phoneNumber TEXT,churchagegrade_churchage_agemax INTEGER,smallgroupmemberrole_highest_id INTEGER,smallGroupMembers TEXT,userfamily_userFamilyInviteChilds TEXT,userfamily_user_smallGroupMembersUser TEXT,userfamily_user2_phoneNumber TEXT,userfamily_user_email TEXT,userfamily_userfamilyinvite_spouse_type TEXT,baptismChurch TEXT,education_name TEXT,income TEXT,ministrymemberrole_highest_shortname TEXT,userfamily_user2_id INTEGER,church_appName TEXT,churchage_churchagegroup_id INTEGER,userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2 TEXT,baptismDate INTEGER,userfamily_user_fullName TEXT,userfamily_userfamilyinvite_spouse_user_fullName TEXT,churchage_agemax INTEGER,userfamily_user_address TEXT,userfamily_user_smallGroupMembersUser2 TEXT,userfamily_user2_smallGroupMembersUser TEXT,church_name TEXT,userfamily_userFamilyChilds TEXT,userfamily_userfamilyinvite_spouse_id INTEGER,document_documenttype_name TEXT,regency_id INTEGER,church_id INTEGER,fullName TEXT,birthDate INTEGER,ministriesHistory TEXT,churchage_churchagegroup_churchAges TEXT,churchagegrade_name TEXT,document_documenttype_id INTEGER,userCampusServices TEXT,smallgroupmemberrole_highest_shortname TEXT,userfamily_userfamilyinvite_spouse_user_address TEXT,userfamily_id INTEGER,churchage_agemin INTEGER,userfamily_user2_email TEXT,homeNumber TEXT,PRIMARY KEY(id))",
                    "INSERT INTO User_new (id, fullName, email, phone, isEmailVerified, isPhoneVerified, document_size) SELECT id, name, email, phoneNumber, isEmailVerified, isPhoneVerified, document_size FROM User",
                    "DROP TABLE IF EXISTS User", "ALTER TABLE User_new RENAME TO User")
        }
    }

    object AddFeatureVerifPhoneMigration : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Adding a NOT NULL column needs a default, so existing Feature rows get 0. The 29 to
            // 30 rebuild later declares isVerifPhone again without NOT NULL and without the
            // default.
            db.execSQL("ALTER TABLE Feature ADD COLUMN isVerifPhone INTEGER NOT NULL DEFAULT 0")
        }
    }

    object AddChurchShortNameMigration : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The Church table gains its first column in this chain here. Existing Church rows
            // read NULL for shortName.
            db.execSQL("ALTER TABLE Church ADD COLUMN shortName TEXT")
        }
    }

    object AddUserFamilyIdsMigration : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // These three columns are new at this version. The 24 to 25 table declared
            // userfamily_user_id and userfamily_user2_id, but not these camel-case names, so ADD
            // COLUMN does not collide with them.
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_userId INTEGER")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_user2Id INTEGER")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamily_userFamilyChildsCount INTEGER")
        }
    }

    object AddUserEmailMaskedMigration : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE User ADD COLUMN emailMasked TEXT")
        }
    }

    object RebuildFeatureTablesMigration : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Feature and FeatureGroup are replaced, and no INSERT copies rows, so both tables are
            // empty after this step. Feature_new keeps url and isVerifPhone but has no description
            // column; the 34 to 35 step adds it. FeatureGroup_new is created while the old
            // FeatureGroup still exists, and the _new suffix keeps the two names apart.
            SqlBatch.execAll(db,
                    "CREATE TABLE Feature_new (id INTEGER NOT NULL,showOrder INTEGER,title TEXT,displayName TEXT,iconUrl TEXT,bannerUrl TEXT,url TEXT,notifSize INTEGER,isVerifPhone INTEGER,PRIMARY KEY(id))",
                    "DROP TABLE IF EXISTS Feature", "ALTER TABLE Feature_new RENAME TO Feature",
                    "CREATE TABLE FeatureGroup_new (id INTEGER NOT NULL,showOrder INTEGER,title TEXT,displayName TEXT,iconUrl TEXT,iconActiveUrl TEXT,features TEXT,PRIMARY KEY(id))")
            // The drop must come before the rename, as it does for Feature. The rename cannot take
            // the name FeatureGroup while the old table still holds it.
            db.execSQL("DROP TABLE IF EXISTS FeatureGroup")
            db.execSQL("ALTER TABLE FeatureGroup_new RENAME TO FeatureGroup")
        }
    }

    object AddUserFamilyChildColumnsMigration : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This step flattens child records into User under the userfamilychild_ prefix, with
            // nested prefixes such as userfamilychild_userfamily_ and
            // userfamilychild_churchagegrade_churchage_. Every column is nullable, so existing
            // rows read NULL for all of them.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userId INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_agemax INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_document_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_churchagegroup_name TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_category TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_gender TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_name TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_name TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_agemin INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_address TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_smallGroupMembersUser2 TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_document_name TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_churchAgeGrades TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_phoneNumber TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_smallGroupMembersUser2 TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_gender TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_phoneNumber TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_agemin INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_fullName TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_churchage_churchAgeGrades TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_agemax INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userFamilyChildsCount INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_document_documenttype_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_fullName TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_gender TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_churchagegroup_churchAges TEXT")
            SqlBatch.execAll(db,
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_address TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_churchagegroup_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userFamilyInviteChilds TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_type TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_document_size INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_dob INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_document_documenttype_name TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_gender TEXT")
            SqlBatch.execAll(db,
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2 TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_dob INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_status TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2Id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_churchagegroup_churchAges TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_dob INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_name TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_marriageAt INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_id INTEGER")
            // nextGenSmallGroupsHistory is the only column in this step without the
            // userfamilychild_ prefix. It is a top-level User column, even though it is added
            // among the child columns.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_email TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_document_url TEXT",
                    "ALTER TABLE User ADD COLUMN nextGenSmallGroupsHistory TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_agemax INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_address TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userFamilyChilds TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser TEXT")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_smallGroupMembersUser TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_smallGroupMembersUser TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_agemin INTEGER")
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN userfamilychild_birthday INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_userfamily_user2_id INTEGER",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_name TEXT",
                    "ALTER TABLE User ADD COLUMN userfamilychild_churchage_id INTEGER")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamilychild_churchagegrade_churchage_churchagegroup_id INTEGER")
            db.execSQL("ALTER TABLE User ADD COLUMN userfamilychild_churchage_churchagegroup_name TEXT")
        }
    }

    object AddMinistryRequestsInvitesMigration : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE User ADD COLUMN ministryRequests TEXT")
            db.execSQL("ALTER TABLE User ADD COLUMN ministryInvites TEXT")
        }
    }

    /**
     * This is another step with no SQL. It exists only so the chain has no gap between versions 32
     * and 33.
     */
    object EmptyMigration32To33 : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    object AddChurchUserFamilyChildLockMigration : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The child-lock flag and its message are added twice: to Church, and to User with a
            // church_ prefix. Nothing here copies values from one table to the other, so both
            // start as NULL.
            SqlBatch.execAll(db, "ALTER TABLE Church ADD COLUMN isUserFamilyChildLocked INTEGER",
                    "ALTER TABLE Church ADD COLUMN userFamilyChildLockedMessage TEXT",
                    "ALTER TABLE User ADD COLUMN church_isUserFamilyChildLocked INTEGER",
                    "ALTER TABLE User ADD COLUMN church_userFamilyChildLockedMessage TEXT")
        }
    }

    object AddFeatureDescriptionMigration : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The description column lasts only until the 39 to 40 step, which drops the whole
            // Feature table.
            db.execSQL("ALTER TABLE Feature ADD COLUMN description TEXT")
        }
    }

    object AddChurchGivingColumnsMigration : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Six nullable giving columns are added to Church, four in one batch and two as single
            // statements. Existing Church rows read NULL for all six.
            SqlBatch.execAll(db, "ALTER TABLE Church ADD COLUMN givingTitle TEXT",
                    "ALTER TABLE Church ADD COLUMN givingDescription TEXT",
                    "ALTER TABLE Church ADD COLUMN givingAccountName TEXT",
                    "ALTER TABLE Church ADD COLUMN givingAccountNumber TEXT")
            db.execSQL("ALTER TABLE Church ADD COLUMN givingBackgroundUrl TEXT")
            db.execSQL("ALTER TABLE Church ADD COLUMN givingQRCode TEXT")
        }
    }

    object AddChurchContactColumnsMigration : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // These three contact columns go on the Church table. The url here is a separate
            // column from the url that Feature carries.
            db.execSQL("ALTER TABLE Church ADD COLUMN email TEXT")
            db.execSQL("ALTER TABLE Church ADD COLUMN whatsapp TEXT")
            db.execSQL("ALTER TABLE Church ADD COLUMN url TEXT")
        }
    }

    object AddChurchHelpdeskEmailMigration : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Church ADD COLUMN helpdeskEmail TEXT")
        }
    }

    object AddNextGenSmallGroupRolesMigration : Migration(38, 39) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This step adds the same id, short name, name and level set as the 10 to 11 role
            // columns, under the nextgensmallgroupmemberrole_highest_ prefix.
            SqlBatch.execAll(db, "ALTER TABLE User ADD COLUMN nextgensmallgroupmemberrole_highest_id INTEGER",
                    "ALTER TABLE User ADD COLUMN nextgensmallgroupmemberrole_highest_shortname TEXT",
                    "ALTER TABLE User ADD COLUMN nextgensmallgroupmemberrole_highest_name TEXT",
                    "ALTER TABLE User ADD COLUMN nextgensmallgroupmemberrole_highest_level INTEGER")
        }
    }

    object DropFeatureMigration : Migration(39, 40) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This is a plain DROP without IF EXISTS. On the version 39 schema Feature exists,
            // since the 29 to 30 step recreated it and later steps only altered it. If the table
            // is missing, execSQL throws and the upgrade fails. FeatureGroup is left in place.
            db.execSQL("DROP TABLE Feature")
        }
    }
}
