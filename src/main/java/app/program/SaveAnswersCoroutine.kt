package app.program

import app.events.ui.SaveAnswersAction
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.setLoading
import com.google.gson.Gson
import java.util.ArrayList

suspend fun ProgramCartViewModel.saveAnswersCoroutine() {
    // Publishes loading before the request so the UI can react at once.
    setLoading(null, saveResult)

    // Items with quantity 0 are dropped. Items with a null quantity are kept.
    val additionalItems = selectedVariantsView.value?.filter {
        it.quantity == null || it.quantity != 0
    }?.map {
        ProgramCartViewModel.AdditionalFormatted(
            id = it.id,
            quantity = it.quantity
        )
    }

    // Entries sharing an item id are merged; each repeat adds its quantity to the total
    val combinedItems = ArrayList<ProgramCartViewModel.AdditionalFormatted>()
    additionalItems?.forEach { item ->
        val existing = combinedItems.find { it.id == item.id }
        // Example: entries for item 5 with quantities 3 and 2 merge into one entry with quantity
        // 5.
        if(existing == null)
            combinedItems.add(
                ProgramCartViewModel.AdditionalFormatted(
                    id = item.id,
                    quantity = item.quantity
                )
            )
        else
            existing.quantity = (existing.quantity ?: 0) + (item.quantity ?: 1)
    }

    // With no items left, Gson writes the literal "null" instead of "[]".
    val json = Gson().toJson(if(combinedItems.isEmpty()) null else combinedItems)

    CoroutineRunner.instance.runSuspending(
        SaveAnswersAction(
            eventRepository,
            json
        )
    ).run {
        saveResult.value = toResource()
    }
}
