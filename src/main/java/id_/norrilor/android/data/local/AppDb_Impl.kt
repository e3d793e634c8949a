/*
 * Creates, checks, migrates and clears four Room tables, and hands out one DAO per table. Room's
 * open helper drives the flow: a new file goes through createAllTables and then onCreate, and an
 * older file goes through onPreMigrate, the configured migrations and onValidateSchema. Every open
 * ends in onOpen, which stores the connection and sets up the invalidation tracker. DAO instances
 * are built on first request and then shared for the life of the database object. clearAllTables
 * empties all four tables inside one transaction and then compacts the file.
 */
package id_.norrilor.android.data.local

import app.data.dao.ChurchDao
import app.data.dao.ChurchDaoImpl
import app.data.dao.FeatureGroupDao
import app.data.dao.FeatureGroupDaoImpl
import app.data.dao.BrideTorDao
import app.data.dao.BrideTorDaoImpl
import app.data.dao.UserDao
import app.data.dao.UserDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room database with four tables: User, BrideTor, FeatureGroup and Church. The schema is
 * written out twice: once as CREATE statements in createAllTables and once as expected column sets
 * in onValidateSchema. Both copies, the identity hash stored in room_master_table and the hash
 * passed to RoomOpenHelper must change together. If any one of them is edited alone, opening an
 * existing database fails validation.
 */
class AppDb_Impl : AppDb() {
  /**
   * Built on the first getUserDao call, not when the database object is constructed, and the same
   * instance is returned on every later call. The DAO receives this database object, so it shares
   * its open helper, transactions and invalidation tracker. Kotlin's default lazy mode
   * synchronizes, so two threads making the first call at the same time still get one instance.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDaoImpl(this)
  }

  /**
   * Same lazy pattern as the user DAO. getChurchDao returns it, and it is created on that first
   * call.
   */
  private val _churchDao: Lazy<ChurchDao> = lazy {
    ChurchDaoImpl(this)
  }

  /**
   * Backs getFeatureDao. The instance it builds is the FeatureGroup DAO, created once on first
   * access.
   */
  private val _featureGroupDao: Lazy<FeatureGroupDao> = lazy {
    FeatureGroupDaoImpl(this)
  }

  /**
   * Backs getContentDao, which hands out the BrideTor DAO under that name. It is built once on
   * first access, like the others.
   */
  private val _brideTorDao: Lazy<BrideTorDao> = lazy {
    BrideTorDaoImpl(this)
  }

  /**
   * Room calls this while setting up the database object. It only assembles the helper and its
   * callback and opens nothing itself. The helper it returns is what super.openHelper yields in
   * clearAllTables. The first access to its writable or readable database is what triggers the
   * create, migrate, validate and open callbacks below.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 40 given to Delegate is the schema version. If a file reports a lower version,
    // RoomOpenHelper looks in the configuration for migrations that cover each step up to 40. If
    // none are found and destructive fallback is allowed, it calls dropAllTables and then
    // createAllTables; otherwise opening fails. The two strings passed after this object are the
    // identity hash and a legacy hash. The stored hash read on open must equal one of them.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(40) {
      // Runs only on a fresh file. IF NOT EXISTS keeps a repeated run from failing on tables that
      // are already there. The User table stores nested objects as prefixed columns, for example
      // userfamily_user2_email, instead of as separate tables. Every such column is nullable, so
      // an absent nested object is stored as a row of NULLs. List-like fields such as userRoles
      // and features are single TEXT columns. User, FeatureGroup and Church take their id from the
      // caller. BrideTor uses AUTOINCREMENT, so SQLite never hands out the id of a deleted
      // row again.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Nullability here must agree with the notNull flags in onValidateSchema, and in this
        // table only id is NOT NULL. Because id is a single INTEGER column declared as the table's
        // primary key, SQLite uses it as the rowid, so two User rows can never share an id.
        // Validation compares columns by name, so the order of columns in this statement has no
        // effect on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `churchId` INTEGER, `email` TEXT, `emailMasked` TEXT, `fullName` TEXT, `phone` TEXT, `birthPlace` TEXT, `address` TEXT, `addressCity` TEXT, `postalCode` TEXT, `homeNumber` TEXT, `gender` TEXT, `income` TEXT, `bloodType` TEXT, `baptismCity` TEXT, `baptismChurch` TEXT, `isEmailVerified` INTEGER, `isPhoneVerified` INTEGER, `birthDate` INTEGER, `baptismDate` INTEGER, `userOccupations` TEXT, `userCampusServices` TEXT, `smallGroupsHistory` TEXT, `nextGenSmallGroupsHistory` TEXT, `ministriesHistory` TEXT, `userProgramCodes` TEXT, `userRoles` TEXT, `smallGroupMembers` TEXT, `ministryMembers` TEXT, `ministryRequests` TEXT, `ministryInvites` TEXT, `nextGenMembers` TEXT, `userfamilychild_id` INTEGER, `userfamilychild_name` TEXT, `userfamilychild_birthday` INTEGER, `userfamilychild_gender` TEXT, `userfamilychild_category` TEXT, `userfamilychild_churchagegrade_id` INTEGER, `userfamilychild_churchagegrade_name` TEXT, `userfamilychild_churchagegrade_agemin` INTEGER, `userfamilychild_churchagegrade_agemax` INTEGER, `userfamilychild_churchagegrade_churchage_id` INTEGER, `userfamilychild_churchagegrade_churchage_name` TEXT, `userfamilychild_churchagegrade_churchage_agemin` INTEGER, `userfamilychild_churchagegrade_churchage_agemax` INTEGER, `userfamilychild_churchagegrade_churchage_churchAgeGrades` TEXT, `userfamilychild_churchagegrade_churchage_churchagegroup_id` INTEGER, `userfamilychild_churchagegrade_churchage_churchagegroup_name` TEXT, `userfamilychild_churchagegrade_churchage_churchagegroup_churchAges` TEXT, `userfamilychild_churchage_id` INTEGER, `userfamilychild_churchage_name` TEXT, `userfamilychild_churchage_agemin` INTEGER, `userfamilychild_churchage_agemax` INTEGER, `userfamilychild_churchage_churchAgeGrades` TEXT, `userfamilychild_churchage_churchagegroup_id` INTEGER, `userfamilychild_churchage_churchagegroup_name` TEXT, `userfamilychild_churchage_churchagegroup_churchAges` TEXT, `userfamilychild_userfamily_id` INTEGER, `userfamilychild_userfamily_userId` INTEGER, `userfamilychild_userfamily_user2Id` INTEGER, `userfamilychild_userfamily_marriageAt` INTEGER, `userfamilychild_userfamily_userFamilyChildsCount` INTEGER, `userfamilychild_userfamily_userFamilyInviteChilds` TEXT, `userfamilychild_userfamily_userFamilyChilds` TEXT, `userfamilychild_userfamily_user_id` INTEGER, `userfamilychild_userfamily_user_email` TEXT, `userfamilychild_userfamily_user_fullName` TEXT, `userfamilychild_userfamily_user_address` TEXT, `userfamilychild_userfamily_user_gender` TEXT, `userfamilychild_userfamily_user_phoneNumber` TEXT, `userfamilychild_userfamily_user_dob` INTEGER, `userfamilychild_userfamily_user_smallGroupMembersUser` TEXT, `userfamilychild_userfamily_user_smallGroupMembersUser2` TEXT, `userfamilychild_userfamily_user2_id` INTEGER, `userfamilychild_userfamily_user2_email` TEXT, `userfamilychild_userfamily_user2_fullName` TEXT, `userfamilychild_userfamily_user2_address` TEXT, `userfamilychild_userfamily_user2_gender` TEXT, `userfamilychild_userfamily_user2_phoneNumber` TEXT, `userfamilychild_userfamily_user2_dob` INTEGER, `userfamilychild_userfamily_user2_smallGroupMembersUser` TEXT, `userfamilychild_userfamily_user2_smallGroupMembersUser2` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_id` INTEGER, `userfamilychild_userfamily_userfamilyinvite_spouse_type` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_email` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_status` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_id` INTEGER, `userfamilychild_userfamily_userfamilyinvite_spouse_user_email` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_address` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_gender` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_dob` INTEGER, `userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser` TEXT, `userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2` TEXT, `userfamilychild_document_id` INTEGER, `userfamilychild_document_url` TEXT, `userfamilychild_document_name` TEXT, `userfamilychild_document_size` INTEGER, `userfamilychild_document_documenttype_id` INTEGER, `userfamilychild_document_documenttype_name` TEXT, `churchage_id` INTEGER, `churchage_name` TEXT, `churchage_agemin` INTEGER, `churchage_agemax` INTEGER, `churchage_churchAgeGrades` TEXT, `churchage_churchagegroup_id` INTEGER, `churchage_churchagegroup_name` TEXT, `churchage_churchagegroup_churchAges` TEXT, `churchagegrade_id` INTEGER, `churchagegrade_name` TEXT, `churchagegrade_agemin` INTEGER, `churchagegrade_agemax` INTEGER, `churchagegrade_churchage_id` INTEGER, `churchagegrade_churchage_name` TEXT, `churchagegrade_churchage_agemin` INTEGER, `churchagegrade_churchage_agemax` INTEGER, `churchagegrade_churchage_churchAgeGrades` TEXT, `churchagegrade_churchage_churchagegroup_id` INTEGER, `churchagegrade_churchage_churchagegroup_name` TEXT, `churchagegrade_churchage_churchagegroup_churchAges` TEXT, `smallgroupmemberrole_highest_id` INTEGER, `smallgroupmemberrole_highest_shortname` TEXT, `smallgroupmemberrole_highest_name` TEXT, `smallgroupmemberrole_highest_level` INTEGER, `ministrymemberrole_highest_id` INTEGER, `ministrymemberrole_highest_shortname` TEXT, `ministrymemberrole_highest_name` TEXT, `ministrymemberrole_highest_level` INTEGER, `nextgensmallgroupmemberrole_highest_id` INTEGER, `nextgensmallgroupmemberrole_highest_shortname` TEXT, `nextgensmallgroupmemberrole_highest_name` TEXT, `nextgensmallgroupmemberrole_highest_level` INTEGER, `userfamily_id` INTEGER, `userfamily_userId` INTEGER, `userfamily_user2Id` INTEGER, `userfamily_marriageAt` INTEGER, `userfamily_userFamilyChildsCount` INTEGER, `userfamily_userFamilyInviteChilds` TEXT, `userfamily_userFamilyChilds` TEXT, `userfamily_user_id` INTEGER, `userfamily_user_email` TEXT, `userfamily_user_fullName` TEXT, `userfamily_user_address` TEXT, `userfamily_user_gender` TEXT, `userfamily_user_phoneNumber` TEXT, `userfamily_user_dob` INTEGER, `userfamily_user_smallGroupMembersUser` TEXT, `userfamily_user_smallGroupMembersUser2` TEXT, `userfamily_user2_id` INTEGER, `userfamily_user2_email` TEXT, `userfamily_user2_fullName` TEXT, `userfamily_user2_address` TEXT, `userfamily_user2_gender` TEXT, `userfamily_user2_phoneNumber` TEXT, `userfamily_user2_dob` INTEGER, `userfamily_user2_smallGroupMembersUser` TEXT, `userfamily_user2_smallGroupMembersUser2` TEXT, `userfamily_userfamilyinvite_spouse_id` INTEGER, `userfamily_userfamilyinvite_spouse_type` TEXT, `userfamily_userfamilyinvite_spouse_email` TEXT, `userfamily_userfamilyinvite_spouse_status` TEXT, `userfamily_userfamilyinvite_spouse_user_id` INTEGER, `userfamily_userfamilyinvite_spouse_user_email` TEXT, `userfamily_userfamilyinvite_spouse_user_fullName` TEXT, `userfamily_userfamilyinvite_spouse_user_address` TEXT, `userfamily_userfamilyinvite_spouse_user_gender` TEXT, `userfamily_userfamilyinvite_spouse_user_phoneNumber` TEXT, `userfamily_userfamilyinvite_spouse_user_dob` INTEGER, `userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser` TEXT, `userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2` TEXT, `maritalstatus_id` INTEGER, `maritalstatus_name` TEXT, `document_id` INTEGER, `document_url` TEXT, `document_name` TEXT, `document_size` INTEGER, `document_documenttype_id` INTEGER, `document_documenttype_name` TEXT, `education_id` INTEGER, `education_name` TEXT, `educationlevel_id` INTEGER, `educationlevel_name` TEXT, `regency_id` INTEGER, `regency_name` TEXT, `regency_smallgroupmemberrole_highest_id` INTEGER, `regency_smallgroupmemberrole_highest_name` TEXT, `regency_smallgroupmemberrole_highest_regencies` TEXT, `church_id` INTEGER, `church_name` TEXT, `church_regencies` TEXT, `church_appName` TEXT, `church_isActive` TEXT, `church_contactPerson` TEXT, `church_officeEmail` TEXT, `church_supportEmail` TEXT, `church_isUserFamilyChildLocked` INTEGER, `church_userFamilyChildLockedMessage` TEXT, PRIMARY KEY(`id`))")
        // The primary key comes last in this column list, and its position does not matter for
        // validation. AUTOINCREMENT makes SQLite create its internal sqlite_sequence table on
        // first use. That table is not a Room table and is not named in dropAllTables,
        // clearAllTables or the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrideTor` (`type` TEXT NOT NULL, `typeShowAs` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `referenceId` INTEGER, `isPraised` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Only id is NOT NULL, so showOrder, title, features and both icon URLs may all be absent.
        // features is one TEXT column, so its whole value is written and read as a single cell
        // rather than as rows of a child table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureGroup` (`id` INTEGER NOT NULL, `showOrder` INTEGER, `title` TEXT, `displayName` TEXT, `iconUrl` TEXT, `iconActiveUrl` TEXT, `features` TEXT, PRIMARY KEY(`id`))")
        // id and name are the two NOT NULL columns, so SQLite rejects a Church row without a name.
        // Several columns share names with the church_ columns in User, but those are separate
        // cells. Updating a Church row leaves the copy inside a User row unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Church` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `isUserFamilyChildLocked` INTEGER, `userFamilyChildLockedMessage` TEXT, `givingTitle` TEXT, `givingDescription` TEXT, `givingAccountName` TEXT, `givingAccountNumber` TEXT, `givingBackgroundUrl` TEXT, `givingQRCode` TEXT, `email` TEXT, `whatsapp` TEXT, `url` TEXT, `helpdeskEmail` TEXT, PRIMARY KEY(`id`))")
        // Room's bookkeeping table. It is not named in dropAllTables, clearAllTables or
        // createInvalidationTracker, so it survives a destructive migration and a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row key 42 is fixed, so INSERT OR REPLACE overwrites the one row instead of adding a
        // second, even when createAllTables runs again after dropAllTables. On each later open,
        // RoomOpenHelper reads identity_hash from this row and compares it with the hashes passed
        // to it. A match lets the open continue; anything else makes it throw.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bba2593c86e32de42687467cf39531f1')")
      }

      // Runs only for a destructive migration or a downgrade without migrations, never on a normal
      // open. No table declares foreign keys, so the drop order cannot break a constraint.
      // RoomOpenHelper calls createAllTables right after this, so the tables come back empty with
      // the current schema.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `User`")
        db.execSQL("DROP TABLE IF EXISTS `BrideTor`")
        db.execSQL("DROP TABLE IF EXISTS `FeatureGroup`")
        db.execSQL("DROP TABLE IF EXISTS `Church`")
        // mCallbacks is read into a local once, so the null check and the loop both see the same
        // list. A null list means no callbacks were registered, and the notification is skipped.
        // onCreate and onOpen below follow the same pattern.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // Callbacks are told after the four tables are already gone, so the lost rows can no
            // longer be read here. They are called in list order.
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has run and the identity hash is stored,
      // so user callbacks already see the empty tables and can insert starting rows. It does not
      // run for an existing file, not even one that was just migrated.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration step and after the identity check has
      // passed.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the tracker and the callbacks run. By the time a
        // callback receives onOpen, this database object already refers to the same connection.
        mDatabase = db
        // Prepares the tracking state for the four tables named in createInvalidationTracker.
        // Without this step, writes to those tables would not be reported to observers.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // User callbacks come last, after the tracker is set up, so any writes they make can
            // already be observed.
            _callback.onOpen(db)
          }
        }
      }

      // RoomOpenHelper calls this just before running migrations. It removes Room's FTS
      // content-sync triggers. This schema declares no FTS tables (the shadow-table map in
      // createInvalidationTracker is empty), so the call has an effect only if such triggers exist
      // in the file.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Compares the schema expected by the entities with the one found on disk, table by table.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Holds the expected User columns, keyed by name. 198 is only a starting size, and a
        // HashMap grows as needed. Adding a column therefore means adding a put here and a
        // matching column in the CREATE statement, not changing this number.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(198)
        // The Column arguments are name, declared type, notNull, primary key position, default
        // value and origin. Position 1 marks id as the first and only primary key column. Every
        // other column here passes 0, meaning it is not part of the key.
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the bare INTEGER in the CREATE statement. Adding NOT NULL to that
        // SQL alone would make this comparison fail the next time validation runs.
        _columnsUser.put("churchId", TableInfo.Column("churchId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("emailMasked", TableInfo.Column("emailMasked", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthPlace", TableInfo.Column("birthPlace", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("address", TableInfo.Column("address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressCity", TableInfo.Column("addressCity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("homeNumber", TableInfo.Column("homeNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("income", TableInfo.Column("income", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("bloodType", TableInfo.Column("bloodType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("baptismCity", TableInfo.Column("baptismCity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("baptismChurch", TableInfo.Column("baptismChurch", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isEmailVerified", TableInfo.Column("isEmailVerified", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isPhoneVerified", TableInfo.Column("isPhoneVerified", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthDate", TableInfo.Column("birthDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("baptismDate", TableInfo.Column("baptismDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // From here to nextGenMembers, each field is a single TEXT cell. A query cannot pick out
        // one element of such a value without parsing the text.
        _columnsUser.put("userOccupations", TableInfo.Column("userOccupations", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userCampusServices", TableInfo.Column("userCampusServices", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smallGroupsHistory", TableInfo.Column("smallGroupsHistory", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextGenSmallGroupsHistory", TableInfo.Column("nextGenSmallGroupsHistory",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministriesHistory", TableInfo.Column("ministriesHistory", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userProgramCodes", TableInfo.Column("userProgramCodes", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userRoles", TableInfo.Column("userRoles", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smallGroupMembers", TableInfo.Column("smallGroupMembers", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministryMembers", TableInfo.Column("ministryMembers", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministryRequests", TableInfo.Column("ministryRequests", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministryInvites", TableInfo.Column("ministryInvites", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextGenMembers", TableInfo.Column("nextGenMembers", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nested prefixes compose: a field two levels down carries both prefixes, as in
        // userfamilychild_churchagegrade_churchage_id. Renaming one prefix therefore renames every
        // column beneath it, both here and in the CREATE statement.
        _columnsUser.put("userfamilychild_id", TableInfo.Column("userfamilychild_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_name", TableInfo.Column("userfamilychild_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_birthday", TableInfo.Column("userfamilychild_birthday",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_gender", TableInfo.Column("userfamilychild_gender", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_category", TableInfo.Column("userfamilychild_category",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The churchagegrade object under userfamilychild itself nests a churchage and a
        // churchagegroup, which gives three prefix levels. The same churchage shape appears again
        // at top level as churchage_ columns, and each copy is stored on its own.
        _columnsUser.put("userfamilychild_churchagegrade_id",
            TableInfo.Column("userfamilychild_churchagegrade_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_name",
            TableInfo.Column("userfamilychild_churchagegrade_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_agemin",
            TableInfo.Column("userfamilychild_churchagegrade_agemin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_agemax",
            TableInfo.Column("userfamilychild_churchagegrade_agemax", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_id",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_name",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_agemin",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_agemin", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_agemax",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_agemax", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // A TEXT column inside a nested object. The innermost value is again one cell, not a
        // further level of columns.
        _columnsUser.put("userfamilychild_churchagegrade_churchage_churchAgeGrades",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_churchAgeGrades", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_churchagegroup_id",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_churchagegroup_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_churchagegroup_name",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_churchagegroup_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchagegrade_churchage_churchagegroup_churchAges",
            TableInfo.Column("userfamilychild_churchagegrade_churchage_churchagegroup_churchAges",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_id", TableInfo.Column("userfamilychild_churchage_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_name",
            TableInfo.Column("userfamilychild_churchage_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_agemin",
            TableInfo.Column("userfamilychild_churchage_agemin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_agemax",
            TableInfo.Column("userfamilychild_churchage_agemax", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_churchAgeGrades",
            TableInfo.Column("userfamilychild_churchage_churchAgeGrades", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_churchagegroup_id",
            TableInfo.Column("userfamilychild_churchage_churchagegroup_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_churchagegroup_name",
            TableInfo.Column("userfamilychild_churchage_churchagegroup_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_churchage_churchagegroup_churchAges",
            TableInfo.Column("userfamilychild_churchage_churchagegroup_churchAges", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // userfamilychild_userfamily_ repeats the whole shape of the top-level userfamily_ group
        // one level deeper. A change to that shape must be made in both groups, here and in the
        // CREATE statement.
        _columnsUser.put("userfamilychild_userfamily_id",
            TableInfo.Column("userfamilychild_userfamily_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userId",
            TableInfo.Column("userfamilychild_userfamily_userId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2Id",
            TableInfo.Column("userfamilychild_userfamily_user2Id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_marriageAt",
            TableInfo.Column("userfamilychild_userfamily_marriageAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userFamilyChildsCount",
            TableInfo.Column("userfamilychild_userfamily_userFamilyChildsCount", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userFamilyInviteChilds",
            TableInfo.Column("userfamilychild_userfamily_userFamilyInviteChilds", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userFamilyChilds",
            TableInfo.Column("userfamilychild_userfamily_userFamilyChilds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // user and user2 carry the same column set under different prefixes. The 2 is part of each
        // column name and must match the SQL exactly.
        _columnsUser.put("userfamilychild_userfamily_user_id",
            TableInfo.Column("userfamilychild_userfamily_user_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_email",
            TableInfo.Column("userfamilychild_userfamily_user_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_fullName",
            TableInfo.Column("userfamilychild_userfamily_user_fullName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_address",
            TableInfo.Column("userfamilychild_userfamily_user_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_gender",
            TableInfo.Column("userfamilychild_userfamily_user_gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_phoneNumber",
            TableInfo.Column("userfamilychild_userfamily_user_phoneNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_dob",
            TableInfo.Column("userfamilychild_userfamily_user_dob", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_smallGroupMembersUser",
            TableInfo.Column("userfamilychild_userfamily_user_smallGroupMembersUser", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user_smallGroupMembersUser2",
            TableInfo.Column("userfamilychild_userfamily_user_smallGroupMembersUser2", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_id",
            TableInfo.Column("userfamilychild_userfamily_user2_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_email",
            TableInfo.Column("userfamilychild_userfamily_user2_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_fullName",
            TableInfo.Column("userfamilychild_userfamily_user2_fullName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_address",
            TableInfo.Column("userfamilychild_userfamily_user2_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_gender",
            TableInfo.Column("userfamilychild_userfamily_user2_gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_phoneNumber",
            TableInfo.Column("userfamilychild_userfamily_user2_phoneNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_dob",
            TableInfo.Column("userfamilychild_userfamily_user2_dob", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_smallGroupMembersUser",
            TableInfo.Column("userfamilychild_userfamily_user2_smallGroupMembersUser", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_user2_smallGroupMembersUser2",
            TableInfo.Column("userfamilychild_userfamily_user2_smallGroupMembersUser2", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The deepest chain in the table joins five prefixes with underscores: userfamilychild,
        // userfamily, userfamilyinvite, spouse and user.
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_id",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_type",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_type", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_email",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_email", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_status",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_status", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_id",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_email",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_email", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_fullName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_address",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_address",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_gender",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_gender",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_phoneNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_dob",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_dob",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2",
            TableInfo.Column("userfamilychild_userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // document and its nested documenttype are flattened the same way here, and again at top
        // level under document_.
        _columnsUser.put("userfamilychild_document_id", TableInfo.Column("userfamilychild_document_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_document_url", TableInfo.Column("userfamilychild_document_url",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_document_name", TableInfo.Column("userfamilychild_document_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_document_size", TableInfo.Column("userfamilychild_document_size",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_document_documenttype_id",
            TableInfo.Column("userfamilychild_document_documenttype_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamilychild_document_documenttype_name",
            TableInfo.Column("userfamilychild_document_documenttype_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The top-level churchage_ and churchagegrade_ groups mirror the ones under
        // userfamilychild_, with the same column names minus that prefix.
        _columnsUser.put("churchage_id", TableInfo.Column("churchage_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_name", TableInfo.Column("churchage_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_agemin", TableInfo.Column("churchage_agemin", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_agemax", TableInfo.Column("churchage_agemax", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_churchAgeGrades", TableInfo.Column("churchage_churchAgeGrades",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_churchagegroup_id", TableInfo.Column("churchage_churchagegroup_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_churchagegroup_name", TableInfo.Column("churchage_churchagegroup_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchage_churchagegroup_churchAges",
            TableInfo.Column("churchage_churchagegroup_churchAges", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_id", TableInfo.Column("churchagegrade_id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_name", TableInfo.Column("churchagegrade_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_agemin", TableInfo.Column("churchagegrade_agemin", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_agemax", TableInfo.Column("churchagegrade_agemax", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_id",
            TableInfo.Column("churchagegrade_churchage_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_name",
            TableInfo.Column("churchagegrade_churchage_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_agemin",
            TableInfo.Column("churchagegrade_churchage_agemin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_agemax",
            TableInfo.Column("churchagegrade_churchage_agemax", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_churchAgeGrades",
            TableInfo.Column("churchagegrade_churchage_churchAgeGrades", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_churchagegroup_id",
            TableInfo.Column("churchagegrade_churchage_churchagegroup_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_churchagegroup_name",
            TableInfo.Column("churchagegrade_churchage_churchagegroup_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("churchagegrade_churchage_churchagegroup_churchAges",
            TableInfo.Column("churchagegrade_churchage_churchagegroup_churchAges", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Three role groups follow with the same four columns each: id, shortname, name and level.
        // Only the prefix differs.
        _columnsUser.put("smallgroupmemberrole_highest_id",
            TableInfo.Column("smallgroupmemberrole_highest_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smallgroupmemberrole_highest_shortname",
            TableInfo.Column("smallgroupmemberrole_highest_shortname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smallgroupmemberrole_highest_name",
            TableInfo.Column("smallgroupmemberrole_highest_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smallgroupmemberrole_highest_level",
            TableInfo.Column("smallgroupmemberrole_highest_level", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministrymemberrole_highest_id",
            TableInfo.Column("ministrymemberrole_highest_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministrymemberrole_highest_shortname",
            TableInfo.Column("ministrymemberrole_highest_shortname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministrymemberrole_highest_name",
            TableInfo.Column("ministrymemberrole_highest_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ministrymemberrole_highest_level",
            TableInfo.Column("ministrymemberrole_highest_level", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextgensmallgroupmemberrole_highest_id",
            TableInfo.Column("nextgensmallgroupmemberrole_highest_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextgensmallgroupmemberrole_highest_shortname",
            TableInfo.Column("nextgensmallgroupmemberrole_highest_shortname", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextgensmallgroupmemberrole_highest_name",
            TableInfo.Column("nextgensmallgroupmemberrole_highest_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nextgensmallgroupmemberrole_highest_level",
            TableInfo.Column("nextgensmallgroupmemberrole_highest_level", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The top-level userfamily_ group uses the same columns as the copy nested under
        // userfamilychild_. The two sets of cells are independent, so writing one leaves the other
        // unchanged.
        _columnsUser.put("userfamily_id", TableInfo.Column("userfamily_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userId", TableInfo.Column("userfamily_userId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2Id", TableInfo.Column("userfamily_user2Id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_marriageAt", TableInfo.Column("userfamily_marriageAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userFamilyChildsCount",
            TableInfo.Column("userfamily_userFamilyChildsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userFamilyInviteChilds",
            TableInfo.Column("userfamily_userFamilyInviteChilds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userFamilyChilds",
            TableInfo.Column("userfamily_userFamilyChilds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_id", TableInfo.Column("userfamily_user_id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_email", TableInfo.Column("userfamily_user_email", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_fullName", TableInfo.Column("userfamily_user_fullName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_address", TableInfo.Column("userfamily_user_address", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_gender", TableInfo.Column("userfamily_user_gender", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_phoneNumber", TableInfo.Column("userfamily_user_phoneNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_dob", TableInfo.Column("userfamily_user_dob", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_smallGroupMembersUser",
            TableInfo.Column("userfamily_user_smallGroupMembersUser", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user_smallGroupMembersUser2",
            TableInfo.Column("userfamily_user_smallGroupMembersUser2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_id", TableInfo.Column("userfamily_user2_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_email", TableInfo.Column("userfamily_user2_email", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_fullName", TableInfo.Column("userfamily_user2_fullName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_address", TableInfo.Column("userfamily_user2_address",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_gender", TableInfo.Column("userfamily_user2_gender", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_phoneNumber", TableInfo.Column("userfamily_user2_phoneNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_dob", TableInfo.Column("userfamily_user2_dob", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_smallGroupMembersUser",
            TableInfo.Column("userfamily_user2_smallGroupMembersUser", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_user2_smallGroupMembersUser2",
            TableInfo.Column("userfamily_user2_smallGroupMembersUser2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_id",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_type",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_email",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_status",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_id",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_email",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_fullName",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_fullName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_address",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_address", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_gender",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_gender", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_phoneNumber",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_phoneNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_dob",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_dob", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2",
            TableInfo.Column("userfamily_userfamilyinvite_spouse_user_smallGroupMembersUser2", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // maritalstatus, education and educationlevel are each flattened into just id and name.
        _columnsUser.put("maritalstatus_id", TableInfo.Column("maritalstatus_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("maritalstatus_name", TableInfo.Column("maritalstatus_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_id", TableInfo.Column("document_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_url", TableInfo.Column("document_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_name", TableInfo.Column("document_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_size", TableInfo.Column("document_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_documenttype_id", TableInfo.Column("document_documenttype_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("document_documenttype_name",
            TableInfo.Column("document_documenttype_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("education_id", TableInfo.Column("education_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("education_name", TableInfo.Column("education_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("educationlevel_id", TableInfo.Column("educationlevel_id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("educationlevel_name", TableInfo.Column("educationlevel_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("regency_id", TableInfo.Column("regency_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("regency_name", TableInfo.Column("regency_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // regency carries its own nested smallgroupmemberrole_highest, but with the columns id,
        // name and regencies. That differs from the four-column shape used under the same prefix
        // at top level, so the prefix alone does not determine the column set.
        _columnsUser.put("regency_smallgroupmemberrole_highest_id",
            TableInfo.Column("regency_smallgroupmemberrole_highest_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("regency_smallgroupmemberrole_highest_name",
            TableInfo.Column("regency_smallgroupmemberrole_highest_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("regency_smallgroupmemberrole_highest_regencies",
            TableInfo.Column("regency_smallgroupmemberrole_highest_regencies", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_id", TableInfo.Column("church_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_name", TableInfo.Column("church_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_regencies", TableInfo.Column("church_regencies", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_appName", TableInfo.Column("church_appName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // church_isActive is declared TEXT in both the SQL and here. Changing its type in only one
        // of the two places fails validation.
        _columnsUser.put("church_isActive", TableInfo.Column("church_isActive", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_contactPerson",
            TableInfo.Column("church_contactPerson", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_officeEmail", TableInfo.Column("church_officeEmail", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_supportEmail", TableInfo.Column("church_supportEmail", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // This embedded copy is INTEGER, the same type as isUserFamilyChildLocked in the Church
        // table. The two are separate cells, and the database does not keep them in step.
        _columnsUser.put("church_isUserFamilyChildLocked",
            TableInfo.Column("church_isUserFamilyChildLocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("church_userFamilyChildLockedMessage",
            TableInfo.Column("church_userFamilyChildLockedMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean no foreign keys or indices are expected. The comparison also takes in
        // what is found on disk, so a migration that adds an index or foreign key to User without
        // changing this code fails validation.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        // Combines the expected columns, keys and indices into one description. The table name
        // must match the name in CREATE TABLE exactly.
        val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "User")
        // A column that is added, missing or different in type, nullability or primary key
        // position makes the two descriptions unequal.
        if (!_infoUser.equals(_existingUser)) {
          // The first table that does not match ends validation, and later tables are not checked.
          // RoomOpenHelper then raises an error carrying this text, which prints the expected and
          // found descriptions one after the other.
          return RoomOpenHelper.ValidationResult(false,
              "User(id_.norrilor.android.data.model.User).\n" + " Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser)
        }
        // The capacity matches the nine columns of BrideTor. HashMap(9) rounds up to 16
        // buckets with a resize threshold of 12, so filling it never triggers a rehash. The same
        // holds for FeatureGroup (7 columns) and Church (15 columns, 32 buckets, threshold 24).
        val _columnsBrideTor: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // Unlike User, most BrideTor columns are NOT NULL. Only referenceId may be NULL, so
        // an insert that leaves any other field null is rejected by SQLite.
        _columnsBrideTor.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrideTor.put("typeShowAs", TableInfo.Column("typeShowAs", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrideTor.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrideTor.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrideTor.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrideTor.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The only nullable BrideTor column. notNull false here matches the bare INTEGER in CREATE
        // TABLE.
        _columnsBrideTor.put("referenceId", TableInfo.Column("referenceId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // isPraised is INTEGER NOT NULL, so every BrideTor row must carry a value for it.
        _columnsBrideTor.put("isPraised", TableInfo.Column("isPraised", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id gets primary key position 1 even though it is put last. The map is keyed by name, so
        // the order of the puts never affects the check.
        _columnsBrideTor.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrideTor: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBrideTor: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBrideTor: TableInfo = TableInfo("BrideTor", _columnsBrideTor,
            _foreignKeysBrideTor, _indicesBrideTor)
        val _existingBrideTor: TableInfo = TableInfo.read(db, "BrideTor")
        // Same steps as for User: build, read, compare, and stop at the first difference. BrideTor
        // is only checked once User has matched.
        if (!_infoBrideTor.equals(_existingBrideTor)) {
          return RoomOpenHelper.ValidationResult(false,
              "BrideTor(id_.norrilor.android.data.model.BrideTor).\n" + " Expected:\n" + _infoBrideTor + "\n" + " Found:\n" + _existingBrideTor)
        }
        // FeatureGroup expects seven columns, with only id NOT NULL, matching its CREATE
        // statement.
        val _columnsFeatureGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsFeatureGroup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureGroup.put("showOrder", TableInfo.Column("showOrder", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureGroup.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureGroup.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureGroup.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureGroup.put("iconActiveUrl", TableInfo.Column("iconActiveUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // features is TEXT and nullable here, the same as in the SQL. Both places must change
        // together.
        _columnsFeatureGroup.put("features", TableInfo.Column("features", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeatureGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFeatureGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFeatureGroup: TableInfo = TableInfo("FeatureGroup", _columnsFeatureGroup,
            _foreignKeysFeatureGroup, _indicesFeatureGroup)
        val _existingFeatureGroup: TableInfo = TableInfo.read(db, "FeatureGroup")
        if (!_infoFeatureGroup.equals(_existingFeatureGroup)) {
          return RoomOpenHelper.ValidationResult(false,
              "FeatureGroup(id_.norrilor.android.data.model.FeatureGroup).\n" + " Expected:\n" + _infoFeatureGroup + "\n" + " Found:\n" + _existingFeatureGroup)
        }
        // Church expects fifteen columns. Its check runs last, so it is reached only when the
        // other three tables already match.
        val _columnsChurch: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsChurch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // name is the only non-key Church column with notNull true. Dropping NOT NULL from the SQL
        // alone, or from this flag alone, breaks validation.
        _columnsChurch.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("isUserFamilyChildLocked",
            TableInfo.Column("isUserFamilyChildLocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("userFamilyChildLockedMessage",
            TableInfo.Column("userFamilyChildLockedMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingTitle", TableInfo.Column("givingTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingDescription", TableInfo.Column("givingDescription", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingAccountName", TableInfo.Column("givingAccountName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingAccountNumber", TableInfo.Column("givingAccountNumber", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingBackgroundUrl", TableInfo.Column("givingBackgroundUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("givingQRCode", TableInfo.Column("givingQRCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("whatsapp", TableInfo.Column("whatsapp", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChurch.put("helpdeskEmail", TableInfo.Column("helpdeskEmail", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChurch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChurch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChurch: TableInfo = TableInfo("Church", _columnsChurch, _foreignKeysChurch,
            _indicesChurch)
        val _existingChurch: TableInfo = TableInfo.read(db, "Church")
        if (!_infoChurch.equals(_existingChurch)) {
          return RoomOpenHelper.ValidationResult(false,
              "Church(id_.norrilor.android.data.model.Church).\n" + " Expected:\n" + _infoChurch + "\n" + " Found:\n" + _existingChurch)
        }
        // Reached only when all four tables match. RoomOpenHelper then goes on to store the
        // identity hash in room_master_table before the open continues.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bba2593c86e32de42687467cf39531f1", "2326ff0ca3ab6cda6dc52d4790270c99")
    // The last two arguments are useNoBackupDirectory and allowDataLossOnRecovery, both false
    // here. A null config.name gives an in-memory database, which still goes through
    // createAllTables and onCreate on its first open.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory comes from the configuration. Whatever helper it returns holds _openCallback and
    // calls it when the file is opened.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Room calls this once during setup. The tracker watches only the tables named here, so a table
   * created in createAllTables but left out of this list would never notify observers of its
   * changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS tables exist, so there are no shadow tables to map to content tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    // Empty because the schema declares no views, so no view depends on these tables.
    val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "BrideTor",
        "FeatureGroup", "Church")
  }

  /**
   * Deletes every row but keeps the tables, so the schema and identity hash stay in place. DELETE
   * does not reset sqlite_sequence, so BrideTor ids continue from the highest one ever given
   * out. For example, after clearing rows 1 to 50, the next insert gets 51.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    // Getting the writable database opens the file first if needed. That can run creation,
    // migration and validation before any row is deleted.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starts the transaction through RoomDatabase rather than on _db directly, which lets Room's
      // invalidation tracking follow the transaction and report the deletes once it ends.
      super.beginTransaction()
      // The four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // never reached and endTransaction rolls all four back, so the tables are not left partly
      // cleared.
      _db.execSQL("DELETE FROM `User`")
      _db.execSQL("DELETE FROM `BrideTor`")
      _db.execSQL("DELETE FROM `FeatureGroup`")
      _db.execSQL("DELETE FROM `Church`")
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded, and commits only if setTransactionSuccessful
      // was reached.
      super.endTransaction()
      // Flush the WAL and reclaim space once no transaction is left open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had its own
      // transaction open around this call. In that case the rows are still deleted, but the file
      // keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO maps to an empty list, so none of them needs a type converter supplied when the
   * database is built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(BrideTorDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(FeatureGroupDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(ChurchDao::class.java, emptyList<Class<Any>>())
    return _typeConvertersMap
  }

  /**
   * Empty because no auto-migration needs a spec instance.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations. Every upgrade to version 40 must therefore come from migrations in the
   * configuration or from destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so the first call builds the DAO and later calls return that same
   * object.
   */
  public override fun getUserDao(): UserDao = _userDao.value

  public override fun getChurchDao(): ChurchDao = _churchDao.value

  /**
   * Returns the FeatureGroup DAO, built on first call.
   */
  public override fun getFeatureDao(): FeatureGroupDao = _featureGroupDao.value

  /**
   * Returns the BrideTor DAO under the name getContentDao, built on first call.
   */
  public override fun getContentDao(): BrideTorDao = _brideTorDao.value
}
