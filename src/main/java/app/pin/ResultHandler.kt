/*
 * Callback whose type value selects its behaviour. With type 0 the value is the entered PIN of a
 * PinFragment: six or more characters launch VerifyPinCoroutine, and six dots are drawn filled or
 * empty to match the length. Any other type treats the value as a list and replaces the chip
 * adapter items of a SmallGroupFilterSheet. All casts are forced, so a mismatched value or
 * fragment throws ClassCastException.
 */
package app.pin

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.groupfilter.SmallGroupFilterSheet
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import java.util.ArrayList

class ResultHandler<T>(
    private val type: Int,
    private val fragment: Fragment
): Function1<T, Unit> {
    override operator fun invoke(p1: T) {
        when (type) {
            0 -> {
                val pin = p1 as String
                val f = fragment as PinFragment
                when {
                    // Length above 5 means six or more characters. Every invocation at such a
                    // length launches another verification, so repeated calls verify repeatedly.
                    pin.length > 5 -> {
                        val viewModel = f.viewModel
                        viewModel.viewModelScope.launch { VerifyPinCoroutine(viewModel).invoke() }
                    }
                }


                // Dot n is filled once the PIN has at least n characters. For "123", dots 1 to 3
                // get pin_checked and dots 4 to 6 get pin_empty; an empty PIN leaves all six
                // empty.
                val zero = when {
                    pin.isEmpty() -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                val one = when {
                    pin.length < 2 -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                val two = when {
                    pin.length < 3 -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                val three = when {
                    pin.length < 4 -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                val four = when {
                    pin.length < 5 -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                val five = when {
                    pin.length < 6 -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_empty
                    )

                    else -> ContextCompat.getDrawable(
                        f.requireContext(), R.drawable.pin_checked
                    )
                }

                // The binding is dereferenced with `!!`, so this must run while the PinFragment's
                // view exists.
                with(f) {
                    binding!!.dot1.setImageDrawable(zero)
                    binding!!.dot2.setImageDrawable(one)
                    binding!!.dot3.setImageDrawable(two)
                    binding!!.dot4.setImageDrawable(three)
                    binding!!.dot5.setImageDrawable(four)
                    binding!!.dot6.setImageDrawable(five)
                }
            }

            else -> {
                // Any runtime type other than ArrayList throws here.
                val list = p1 as ArrayList<*>
                // Smart-casts fragment so chipAdapter is reachable, and throws if the fragment is
                // another type.
                fragment as SmallGroupFilterSheet
                val adapter = fragment.chipAdapter
                adapter.items.clear()
                // The element-type cast is unchecked, so wrong elements fail only later, when the
                // adapter reads them as SmallGroupFilterData.
                adapter.items.addAll(list as Collection<id_.norrilor.android.data.model.SmallGroupFilterData>)
                // Clear followed by addAll replaces the whole list, so the adapter is told that
                // every item changed.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
