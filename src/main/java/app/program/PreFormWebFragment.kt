/*
 * Shows a course's web pre-form in a WebView built in code, with no layout. newInstance borrows
 * QuestionFormFragment's factory to build the arguments bundle, so both fragments read the same
 * keys, such as "course".
 */
package app.program

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The pre-form step of a course whose pre-form is a web page (Course.preFormUrl): the page is
 * shown in a WebView. It takes the question form's arguments under the same keys.
 */
class PreFormWebFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh WebView is made on every onCreateView, and no page state is saved across view
        // recreation.
        val webView = WebView(requireContext())
        // The SetJavaScriptEnabled lint suppression on onCreateView exists because of this line.
        webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient set, links the page opens load inside this WebView instead of
        // leaving for a browser.
        webView.webViewClient = WebViewClient()
        // If the arguments, the course or its preFormUrl is null, nothing is loaded and the
        // WebView stays blank.
        arguments?.getParcelable<Course>("course")?.preFormUrl?.let { webView.loadUrl(it) }
        return webView
    }

    companion object {
        fun newInstance(
            course: Course?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?, familyName: String?,
            extraParticipants: ArrayList<out Parcelable>?, fromScanQr: Boolean?, fromExternal: Boolean?,
            selectSeat: Boolean?, hybridType: ProgramHybridType?, programType: RegistrationType.ChildRegistrationType?
        ) = PreFormWebFragment().apply {
            // Only the bundle of this throwaway QuestionFormFragment is kept, and that instance is
            // discarded.
            arguments = QuestionFormFragment.newInstance(
                course, coupleId, coupleUser, coupleRelation, familyName, extraParticipants, fromScanQr, fromExternal,
                selectSeat, hybridType, programType
            ).arguments
        }
    }
}
