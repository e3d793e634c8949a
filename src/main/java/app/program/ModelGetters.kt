package app.program

import app.model.Document
import id_.norrilor.android.data.model.ProgramMerchandise
import id_.norrilor.android.data.model.ProgramMerchandiseVariant

// Getter-style reads of the merchandise models, as the merchandise step's adapter makes them.

fun ProgramMerchandise.getId(): Int = id

fun ProgramMerchandise.getName(): String? = name

fun ProgramMerchandise.getDescription(): String? = description

fun ProgramMerchandise.getDocument(): Document? = document

fun ProgramMerchandise.getIsOutOfStock(): Boolean? = isOutOfStock

fun ProgramMerchandise.getProgramMerchandiseVariants(): ArrayList<ProgramMerchandiseVariant>? = programMerchandiseVariants

fun ProgramMerchandiseVariant.getId(): Int = id

fun ProgramMerchandiseVariant.getName(): String? = name

fun ProgramMerchandiseVariant.getRemainingCount(): Int? = remainingCount

fun Document.getDocumentUrl(): String? = documentUrl

fun MerchandiseViewModel.MerchandiseSelected.getId(): Int? = id

fun MerchandiseViewModel.MerchandiseSelected.getMerchandiseId(): Int? = merchandiseId

fun MerchandiseViewModel.MerchandiseSelected.getSpouse(): Boolean? = isSpouse

fun id_.norrilor.android.data.model.UserFamilyChildOnsite.getId(): Int? = id

/** The label the variant dropdown shows for the variant (what its selection reports). */
val MerchandiseAdapter.MerchandiseVariant.variantId: String? get() = name
