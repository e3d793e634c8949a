/*
 * Onboarding page that inflates one of four layouts based on its "position" argument and returns
 * the root view. No binding is kept once onCreateView returns, so the page holds no view
 * references of its own.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentLayout1Binding
import app.databinding.FragmentLayout2Binding
import app.databinding.FragmentLayout3Binding
import app.databinding.FragmentLayout4Binding

class OnboardingPageFragment2 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or key gives 0. Any position other than 1, 2 or 3, such as 0
        // or 7, falls through to the first layout.
        val position = arguments?.getInt("position") ?: 0

        return when (position) {
            1 -> {
                val binding = FragmentLayout2Binding.inflate(layoutInflater)
                binding.root
            }

            2 -> {
                val binding = FragmentLayout3Binding.inflate(layoutInflater)
                binding.root
            }

            3 -> {
                val binding = FragmentLayout4Binding.inflate(layoutInflater)
                binding.root
            }

            else -> {
                val binding = FragmentLayout1Binding.inflate(layoutInflater)
                binding.root
            }
        }
    }
}
