/*
 * Tests AppDb's Migration objects without keeping any old schema. Each step is first run against a
 * proxy that records its SQL, and those statements show which tables must exist before the step.
 * The test then builds an in-memory database at the step's start version with just those tables.
 * It runs the step for real and checks the columns it adds, the tables it drops and the rows it
 * copies. Two more tests write an on-disk app_db at version 24 or 25 and open it through the
 * application's singleton component, which must bring it to version 40 with the user and church
 * rows kept.
 */
package id_.norrilor.android.data.local

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.room.migration.Migration
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import id_.norrilor.android.feature.app.MainApplication
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppDb's schema steps, each run on a database at its old version as its own SQL implies it. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Reads every static field of AppDb whose name starts with migration, sorted by start version;
     * the first test expects exactly one step for each start version from 2 to 39.
     */
    private val migrations = AppDb::class.java.fields.filter { it.name.startsWith("migration") }
        .map { it.get(null) as Migration }.sortedBy { it.startVersion }

    /**
     * Runs the migration against a dynamic proxy of SupportSQLiteDatabase: every call's first
     * argument is taken as a String and recorded, and the call returns null, so no real database
     * is touched.
     */
    private fun statements(migration: Migration) = mutableListOf<String>().also { sql ->
        migration.migrate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SupportSQLiteDatabase::class.java)) { _, _, args ->
            sql += args[0] as String; null } as SupportSQLiteDatabase)
    }

    /**
     * Opens a writable database at the given version and uses create as its onCreate; a null name
     * gives an in-memory database.
     */
    private fun open(name: String?, version: Int, create: (SupportSQLiteDatabase) -> Unit) = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = create(db)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }).build()).writableDatabase

    private fun SupportSQLiteDatabase.columns(table: String) = query("PRAGMA table_info($table)").use { c -> List(c.count) { c.moveToNext(); c.getString(1) } }
    private fun SupportSQLiteDatabase.tables() = query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test fun eachStepRunsOnTheTablesItsOldVersionHolds() {
        assertEquals((2..39).toList(), migrations.map { it.startVersion })
        for (migration in migrations) {
            val sql = statements(migration)
            // From the recorded SQL: each ALTER TABLE ... ADD COLUMN names a table and a column
            // expected afterwards; each statement that is exactly DROP TABLE name names a table
            // expected gone; each statement ending in SELECT cols FROM table names a source table
            // and the columns read from it.
            val added = sql.mapNotNull { Regex("ALTER TABLE (\\w+) ADD COLUMN (\\w+)").find(it)?.destructured?.let { (t, c) -> t to c } }
            val dropped = sql.mapNotNull { Regex("^DROP TABLE (\\w+)$").find(it)?.groupValues?.get(1) }
            val copied = sql.mapNotNull { Regex("SELECT (.*) FROM (\\w+)$").find(it)?.destructured?.let { (c, t) -> t to c.split(",").map(String::trim) } }.toMap()
            // Every table a step alters, drops or copies from must exist at its start version, so
            // these are the tables to create.
            val old = (added.map { it.first } + dropped + copied.keys).toSet()
            val db = open(null, migration.startVersion) { db ->
                for (table in old) {
                    // Each old table gets an untyped id column plus the columns copied out of it,
                    // and one row with every value set to 1. For example, a step that ends with
                    // SELECT id, name FROM User gets User (id, name) holding (1, 1).
                    val columns = (listOf("id") + copied[table].orEmpty()).distinct()
                    db.execSQL("CREATE TABLE $table (${columns.joinToString()})")
                    db.execSQL("INSERT INTO $table (${columns.joinToString()}) VALUES (${columns.joinToString { "1" }})")
                }
            }
            migration.migrate(db)
            added.forEach { (table, column) -> assertTrue("$migration: $table.$column", column in db.columns(table)) }
            dropped.forEach { assertTrue("$migration: $it", it !in db.tables()) }
            // Each copied table must still have the row with id 1 after the step.
            copied.keys.forEach { assertEquals("$migration: $it", 1L, db.compileStatement("SELECT count(*) FROM $it WHERE id = 1").simpleQueryForLong()) }
            db.close()
        }
    }

    // No step after 4→5 touches BrideTor: it stands at 24 and 25 as the entity declares it.
    private fun brideTor() = androidx.room.Room.inMemoryDatabaseBuilder(context, AppDb::class.java).build().run {
        // Reads the CREATE statement that Room itself issues for BrideTor in a fresh in-memory
        // AppDb, so the old-version files get the current definition of that table.
        openHelper.writableDatabase.query("SELECT sql FROM sqlite_master WHERE name = 'BrideTor'").use { it.moveToNext(); it.getString(0) }.also { close() } }

    /**
     * Gets the app's own database from the application's generated singleton component; opening it
     * writable runs Room's migrations on the file written just before.
     */
    private fun appDatabase() = ((context as MainApplication).generatedComponent() as SingletonComponentImpl).database.get().openHelper.writableDatabase

    @Test fun theAppOpensADatabaseFromVersion25WithItsUserAndChurch() {
        // User at version 25 is the table that the 24→25 step builds as User_new, created here
        // directly under the name User.
        val user = statements(AppDb.migration24To25).first { it.startsWith("CREATE TABLE User_new") }.replace("User_new", "User")
        val brideTor = brideTor()
        open("app_db", 25) { db ->
            db.execSQL(user)
            db.execSQL(brideTor)
            db.execSQL("CREATE TABLE Feature (id INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("CREATE TABLE Church (id INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO User (id, email) VALUES (7, 'member@example.org')")
            db.execSQL("INSERT INTO Church (id, name) VALUES (3, 'Central')")
        }.close()
        val db = appDatabase()
        // Room must have upgraded the file to version 40 and kept the user row and the church row.
        assertEquals(40, db.version)
        assertEquals(1L, db.compileStatement("SELECT count(*) FROM User WHERE email = 'member@example.org'").simpleQueryForLong())
        assertEquals(1L, db.compileStatement("SELECT count(*) FROM Church WHERE name = 'Central'").simpleQueryForLong())
    }

    @Test fun theAppOpensADatabaseFromVersion24WithItsUsersNameAndPhone() {
        // User at 24: the 4→5 rebuild's table and the columns each step from 4 to 24 adds to it.
        val user = statements(AppDb.migration4To5).first { it.startsWith("CREATE TABLE User_new") }.replace("User_new", "User")
        // The ALTER TABLE User ADD statements of the steps starting at 4 through 23, in version
        // order, bring the 4→5 table up to its shape at 24.
        val added = migrations.filter { it.startVersion in 4 until 24 }.flatMap(::statements).filter { it.startsWith("ALTER TABLE User ADD") }
        val brideTor = brideTor()
        open("app_db", 24) { db ->
            (listOf(user, brideTor) + added).forEach(db::execSQL)
            db.execSQL("CREATE TABLE Feature (id INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("CREATE TABLE Church (id INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO User (id, email, name, phoneNumber, isEmailVerified, isPhoneVerified) VALUES (7, 'member@example.org', 'Maria Santoso', '0812', 1, 0)")
        }.close()
        val db = appDatabase()
        assertEquals(40, db.version)
        // The name and phoneNumber written at 24 must come out as fullName and phone at 40.
        assertEquals(listOf("Maria Santoso", "0812"), db.query("SELECT fullName, phone FROM User WHERE email = 'member@example.org'").use { it.moveToNext(); listOf(it.getString(0), it.getString(1)) })
    }
}
