package app.program

import app.events.ui.ProgramLoadAction
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import app.program.ProgramCartViewModel.AdditionalFormatted
import com.google.gson.Gson

suspend fun saveSelectionAction(viewModel: ProgramCartViewModel) {
    LiveDataUtils.setValue(null, viewModel.saveStatus)
    // Only id and quantity are sent. Zero quantities are dropped and null ones are kept.
    val items = viewModel.additionalItemsView.value?.filter {
        when (val quantity = it.quantity) {
            null -> {
                true
            }
            else -> {
                val zero = quantity == 0
                when (zero) {
                    true -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }?.map {
        AdditionalFormatted(
                id = it.id,
                quantity = it.quantity
        )
    }
    // Entries sharing an id are merged; each repeat adds its quantity to the kept quantity
    val groups = ArrayList<AdditionalFormatted>()
    if (items != null) {
        for (item in items) {
            val existing = groups.firstOrNull {
                it.id == item.id
            }
            if (existing == null) {
                groups.add(AdditionalFormatted(id = item.id, quantity = item.quantity))
            } else {
                existing.quantity = (existing.quantity ?: 0) + (item.quantity ?: 1)
            }
        }
    }

    // An empty list becomes null, which Gson writes as the text "null". For example, two entries
    // with id 3 and quantities 2 and 5 become one entry with quantity 7.
    val raw = Gson().toJson(groups.takeIf {
        it.isNotEmpty()
    })
    val loadAction = ProgramLoadAction(viewModel.eventRepository, raw)
    val result = CoroutineRunner.instance.runSuspending(loadAction)
    val resource = toResource(result)
    viewModel.saveStatus.value = resource
}
