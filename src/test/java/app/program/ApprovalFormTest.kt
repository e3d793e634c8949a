/*
 * Robolectric tests drive ApprovalFormActivity against a stub server: they open it for approval 1,
 * act on the screen, and then read that approval's row back from the server's
 * "registration.approvals" table. Each test signs in first. It then either presses the upload
 * button to answer the request, or picks a document through a content provider registered under
 * the picked uri's authority, whose bytes the shadow content resolver supplies. A picked document
 * goes from the provider's query (name, type and size) and the registered stream into the
 * activity's result handling, and from there to the server's ticket_documents.
 * PickedLargeDocuments changes only the reported size, so the same picking path runs with a file
 * the screen refuses.
 */
package app.program

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import app.ministry.await
import id_.norrilor.android.R
import id_.norrilor.android.feature.form.ApprovalFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.app
import start.launch
import start.next
import start.texts
import start.press

/** A leader approves a ticket's approval request ("Approve & Upload", ApprovalFormActivity from the inbox message). */
@RunWith(RobolectricTestRunner::class)
class ApprovalFormTest {
    /**
     * The stub server answers every request of these tests; its tables are read and edited
     * directly to set up and check state.
     */
    @get:Rule val stub = testing.StubServerRule()

    @Before
    fun signIn() {
        // Runs before each test, so every screen opens with a signed-in session on the stub
        // server.
        testing.signIn(stub)
    }

    /**
     * Reads the first approvals row anew on each call, so assertions see the state after the last
     * action; writing to the returned map before open() changes what the screen then loads.
     */
    private fun approval() = stub.server.table<MutableMap<String, Any?>>("registration.approvals").first()

    /**
     * Starts the activity for approval id 1 and waits for the text "Consent form.pdf" before
     * handing the activity back, so the tests act only once the approval is shown.
     */
    private fun open() = launch(ApprovalFormActivity::class.java,
        Intent(app, ApprovalFormActivity::class.java).putExtra("ticket_approval_id", 1)).await("Consent form.pdf")

    @Test
    fun leaderApprovesTheRequest() {
        val activity = open()

        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("Consent form.pdf", "Approve & Submit All")))

        activity.findViewById<View>(R.id.uploadButton)!!.press()
        // next() lets the request finish before the row and the closing screen are checked.
        next()
        assertEquals("Accepted", approval()["status"])
        assertEquals(1, approval()["inbox_id"])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAnsweredRequestCannotBeAnsweredAgain() {
        // With the row already Accepted, the screen shows "Submit All" and the note instead of
        // "Approve & Submit All".
        approval()["status"] = "Accepted"
        val activity = open()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Submit All", "Bring the signed form on the first day.")))

        activity.findViewById<View>(R.id.uploadButton)!!.press()
        next()
        // A second press must leave the screen open and the status unchanged.
        assertFalse(activity.isFinishing)
        assertEquals("Accepted", approval()["status"])
    }

    private companion object {
        /**
         * 23 bytes, used both as the picked file's content and as the size the provider reports.
         */
        val SIGNED = "%PDF-1.4 signed consent".toByteArray()
    }

    /** The phone's documents as the system picker serves them: one PDF. */
    open class PickedDocuments : ContentProvider() {
        /**
         * Open so PickedLargeDocuments can report another size; query reads it on each call, so
         * the override takes effect there.
         */
        open val size = SIGNED.size.toLong()
        /**
         * The columns served when the caller passes no projection.
         */
        private val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_FLAGS)
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection ?: columns).apply {
                // Each requested column takes its value from this map, and a column outside it
                // gets null; with no projection, all five come back in one row.
                val values = mapOf(columns[0] to "signed", columns[1] to "Signed consent.pdf", columns[2] to "application/pdf",
                    columns[3] to size, columns[4] to 0)
                addRow((projection ?: columns).map { values[it] })
            }
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Picking needs no writes: insert gives no uri, and delete and update touch 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The same PDF scanned at 11,000,000 bytes (about 10.5 MB). */
    class PickedLargeDocuments : PickedDocuments() {
        /**
         * 11,000,000 bytes exceeds 10 MB whether that is counted as 10,000,000 or 10,485,760
         * bytes.
         */
        override val size = 11_000_000L
    }

    @Test
    fun leaderUploadsASignedDocument() {
        // Registering under the picked uri's authority makes the activity's query on that uri
        // reach PickedDocuments.query for the name and size.
        Robolectric.setupContentProvider(PickedDocuments::class.java, "stand-in.documents")
        val picked = Uri.parse("content://stand-in.documents/document/signed")
        // The provider does not override openFile, so the shadow resolver serves the uri's bytes
        // from SIGNED.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { SIGNED.inputStream() }
        val activity = open()
        // The first child of the form frame is the control that starts the picker.
        activity.findViewById<View>(R.id.frame_approval_form)!!.let { (it as ViewGroup).getChildAt(0).press() }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // Answers the picker as if the user chose the document, with picked as the result data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The single ApprovalFragment holds the adapter listing the uploaded documents.
        val screen = (activity as ApprovalFormActivity).supportFragmentManager.fragments.filterIsInstance<ApprovalFragment>().single()
        // The upload's answer, however long the server takes.
        activity.await("Signed consent.pdf")
        assertEquals(listOf("Signed consent.pdf"), screen.ticketAdapter.items.map { it.name })
        // Each file shows its size: the leader's form and the upload (a part of a KB counts as one).
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("Size: 1024 KB", "Size: 1 KB"))
            && texts(activity.window.decorView).none { "null" in it })
        // The server's approval row lists the upload under the same name.
        assertEquals(listOf("Signed consent.pdf"), (approval()["ticket_documents"] as List<Map<String, Any?>>).map { it["name"] })
    }

    @Test
    fun aDocumentOverTenMegabytesIsRefused() {
        Robolectric.setupContentProvider(PickedLargeDocuments::class.java, "stand-in.documents")
        val picked = Uri.parse("content://stand-in.documents/document/signed")
        // The stream matches the reported size: 11,000,000 zero bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArray(11_000_000).inputStream() }
        val activity = open()
        activity.findViewById<View>(R.id.frame_approval_form)!!.let { (it as ViewGroup).getChildAt(0).press() }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // next() lets the result be handled before the latest dialog is read.
        next()
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), "File size must be less than 10 MB" in dialog)
        // The approval still holds no documents, so nothing reached the server.
        assertEquals(emptyList<Any>(), approval()["ticket_documents"])
    }
}
