package app.ministry5

import androidx.fragment.app.Fragment
import io.noties.markwon.Markwon

/** A step screen of the assist-me flow; DI sets the markdown renderer its texts use. */
open class AssistMeStepFragment : Fragment() {
    lateinit var markwon: Markwon
}
