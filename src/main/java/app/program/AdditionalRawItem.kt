package app.program

/**
 * A cart line of the additional-services step (meal or merchandise variant) as the step's screens
 * name it: the cart's own item, built from the picked entry's id, quantity, name, picture url,
 * info text and whether it is for the spouse.
 */
typealias AdditionalRawItem = ProgramCartViewModel.AdditionalRaw

/** The picked entry's id. */
val AdditionalRawItem.itemId: Int? get() = id

/** Whether the line is booked for the spouse. */
val AdditionalRawItem.spouse: Boolean? get() = isSpouse
