/*
 * Handles a tap on a child's selectable option for one program. When the item is not selected, it
 * drops that child's answer from the program's entry in childrenAnswers. Otherwise it records
 * whether the checked radio button reads yes.
 */
package app.program

import android.view.View
import android.widget.RadioButton
import app.util3.booleanToInt
import app.family.SelectableItemView
import id_.norrilor.android.data.model.UserFamilyChild
import java.util.Locale

class ExtraSelectListener(
    val binding: SelectableItemView,
    val parent: PreFormAdapter,
    val programId: Int,
    val child: UserFamilyChild
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isSelected = (binding.selected == true)
        if (!isSelected) {
            
            parent.answerListener.apply {
                
                val childId = child.id
                
                val answersData = this.viewModel.childrenAnswers
                
                val answerList = answersData.value ?: arrayListOf()
                
                val answer = answerList.firstOrNull { it.id == programId }
                
                val child = answer?.answers?.firstOrNull { it.id == childId }
                
                answer?.answers?.remove(child)
                
                // Reassigning the value, even with the same list, makes the LiveData notify its
                // observers of the removal.
                answersData.value = answerList
            }
            
            return
        }

        // The !! throws when no radio button is checked, and lowercasing lets "Yes" and "YES" both
        // match.
        val answer =
            binding.findViewById<RadioButton>(binding.binding.radioGroup.checkedRadioButtonId)!!
                .text.toString().lowercase(Locale.getDefault())
        
        parent.answerListener.updateOptionSelection(
            programId,
            child.id,
            (answer == "yes").booleanToInt()
        )
    }
}
