package app.program

import android.os.Bundle
import android.view.View
import app.course.list.AddPartnerFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The add button of a pre-form couple row: opens the partner picker (member or non-member) for
 * that question; the picker hands the chosen person and the question id back to the form
 * screen (the adapter's answer listener) through onActivityResult.
 */
class AddCoupleClickListener(
    private val adapter: PreFormAdapter,
    private val questionId: Int?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val form = adapter.answerListener
        val picker = AddPartnerFragment().apply {
            arguments = Bundle().apply {
                putInt("question_id", questionId ?: 0)
                putBoolean("is_user", false)
            }
            @Suppress("DEPRECATION")
            setTargetFragment(form, REQUEST_COUPLE)
        }
        ScreenNavigator.addFragment(form.requireActivity(), picker)
    }

    companion object {
        const val REQUEST_COUPLE = 41
    }
}
