package widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ProgramRowBinding

/** One row of a profile card: a title, a subtitle under it and an action button. */
class ProgramRowView(context: Context) : FrameLayout(context) {
    val binding: ProgramRowBinding = ProgramRowBinding.inflate(LayoutInflater.from(context), this, true)
}
