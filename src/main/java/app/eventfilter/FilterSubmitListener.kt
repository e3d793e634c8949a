/*
 * Click handler for a FilterDialogFragment's submit button. It reads the level, category and type
 * spinners as text and rejects incomplete choices with a toast. Otherwise it stores the matching
 * options in the fragment, passes them to the fragment's viewModel function and closes the dialog.
 */
package app.eventfilter

import android.view.View
import android.widget.Toast
import java.util.Locale

class FilterSubmitListener(
    private val dialog: FilterDialogFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.binding!!.apply {
            val selectedLevel = levelSpinner.selectedItem.toString()
            val selectedCategory = categorySpinner.selectedItem.toString()
            val selectedType = typeSpinner.selectedItem.toString()

            // && binds tighter than ||, so this rejects when the level is "choose one" (in any
            // letter case), or when the level's id is above 8 and no category is chosen. For
            // example, a level with id 9 and no category is rejected, while id 3 with no category
            // passes. A level name that is not found counts as id 0.
            if ((selectedLevel.lowercase(Locale.getDefault()) == "choose one" ||
                selectedLevel.lowercase(Locale.getDefault()) == "choose one" &&
                selectedCategory.lowercase(Locale.getDefault()) == "choose one") ||
                (dialog.findOptionInLevels(selectedLevel)?.id ?: 0) > 8 &&
                (selectedCategory.lowercase(Locale.getDefault()) == "choose one")
            ) {
                Toast.makeText(
                    dialog.activity,
                    "Please input filter",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                dialog.apply {
                    // Set selected values
                    selectedOptionData.value = findOptionInLevels(selectedLevel)
                    // A "choose one" category or type is stored as null rather than looked up.
                    selectedCategoryData.value = if (
                        selectedCategory.lowercase(Locale.getDefault()) != "choose one"
                    ) findOptionInCategories(selectedCategory) else null
                    selectedTypeData.value = if (
                        selectedType.lowercase(Locale.getDefault()) != "choose one"
                    ) findOptionInTypes(selectedType) else null

                    // viewModel is a nullable function here. When it is null nothing is invoked,
                    // but the dialog still closes.
                    viewModel?.invoke(
                        selectedOptionData.value,
                        selectedCategoryData.value,
                        selectedTypeData.value
                    )
                    dismiss()
                }
            }
        }
    }
}
