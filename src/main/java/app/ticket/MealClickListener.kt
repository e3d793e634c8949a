package app.ticket

import android.view.View
import app.collections.collectionOf
import app.util3.dateTimeNoComma
import id_.norrilor.android.data.model.ProgramTicketMeal
import java.util.Date

class MealClickListener(
    val controller: ProgramTicketAdapter,
    val status: Boolean?,
    val date: Date?,
    val name: String?,
    val item: String?,
    val available: Boolean?,
    val claimed: Boolean?,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Opens the coupon for this one meal as a single-item collection. mealDateText stays null
        // without a date, and claimed carries the meal's claimed flag as it is.
        controller.actions.showMealCoupon(
            collectionOf(
                ProgramTicketMeal(
                    status = status,
                    mealDate = date,
                    description = name,
                    mealDateText = date?.let { dateTimeNoComma.format(it) },
                    type = item,
                    available = available,
                    claimed = claimed
                )
            )
        );
    }
}
