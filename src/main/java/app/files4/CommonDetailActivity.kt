package app.files4

/** A host screen of a detail page that the page can close (the files list closes it on back). */
interface CommonDetailActivity {
    fun finish()
}
