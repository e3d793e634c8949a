/*
 * Keeps the state of a program's add-on cart: the loaded meal and variant lists, the lines the
 * user picks, and the outcomes of server checks, each MutableLiveData exposed again as a read-only
 * LiveData over the same object. addAdditionalItem inserts or updates picked lines by id in
 * additionalItems, and serializeSelection turns selectedVariants and additionalItems into
 * Additional JSON. loadMeals and loadMerchandises launch in viewModelScope, hand null to their
 * LiveData through LiveDataUtils, run a page task for the course's id and post the result as a
 * resource. The nested classes carry cart lines through Gson, by their SerializedName keys, and
 * through Parcels.
 */
package app.program

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ui.DeletePageTask
import app.events.ui.PageRepository
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.response.ProgramMealsResponse
import app.response.ProgramMerchandiseResponse
import app.ticket.RegistrationType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramMeal
import id_.norrilor.android.data.model.ProgramMerchandise
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.launch

/**
 * The repository is handed to each page task run here and by the load and save actions that take
 * this view model.
 */
class ProgramCartViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    /**
     * Given null through LiveDataUtils when loadMeals starts, then the resource built from its
     * DeletePageTask result.
     */
    val mealsResult = MutableLiveData<Resource2<ProgramMerchandiseResponse>>()
    val meals = mealsResult as LiveData<Resource2<ProgramMerchandiseResponse>>

    /**
     * loadVariantsAction hands it null first, then assigns the resource from its LoadPageTask
     * result.
     */
    val variantsResult = MutableLiveData<Resource2<ProgramMealsResponse>>()
    val variants = variantsResult as LiveData<Resource2<ProgramMealsResponse>>

    /**
     * serializeSelection reads these lines as the merchandise part of the JSON; lines with
     * quantity 0 are left out there.
     */
    val selectedVariants = MutableLiveData<ArrayList<AdditionalRaw>>()
    val selectedVariantsView = selectedVariants as LiveData<ArrayList<AdditionalRaw>>

    /**
     * Built by addAdditionalItem with at most one line per id; serializeSelection and
     * saveSelectionAction read it as the meal part.
     */
    val additionalItems = MutableLiveData<ArrayList<AdditionalRaw>>()
    val additionalItemsView = additionalItems as LiveData<ArrayList<AdditionalRaw>>

    val saveResult = MutableLiveData<Resource2<Any>>()
    val saveResultView = saveResult as LiveData<Resource2<Any>>

    /**
     * saveSelectionAction hands it null first, then assigns the resource from its
     * ProgramLoadAction result.
     */
    val saveStatus = MutableLiveData<Resource2<Any>>()
    val saveStatusView = saveStatus as LiveData<Resource2<Any>>

    var courseId: Int? = null
    var courseName: String? = null
    /**
     * Only its id is read by the loads; when it is null, loadMeals and loadVariantsAction both
     * send -1 as the id.
     */
    var course: Course? = null
    var userName: String? = null
    var isEnabled: Boolean? = null
    var userEmail: String? = null
    var courseTitle: String? = null
    var isSaved: Boolean? = null
    var isBusy: Boolean? = null
    var user: User2Couple? = null
    var selectedCode: String? = null
    var programHybridType: ProgramHybridType? = null
    var programMeals: ArrayList<ProgramMeal>? = null
    var programMerchandises: ArrayList<ProgramMerchandise>? = null
    var additionalMerchandises: ArrayList<Participant>? = null
    /**
     * Backs registrationInfo, programType and isCheckInLoaded, so a write through either setter is
     * read back by all three.
     */
    var childRegistrationType: RegistrationType.ChildRegistrationType? = null
    var isCourseLoaded: Boolean? = null

    // The names the additional-services screen reads its opening arguments into.
    var hybridType: ProgramHybridType?
        get() = programHybridType
        set(value) {
            programHybridType = value
        }
    var registrationInfo: RegistrationType.ChildRegistrationType?
        get() = childRegistrationType
        set(value) {
            childRegistrationType = value
        }
    var programType: RegistrationType.ChildRegistrationType?
        get() = childRegistrationType
        set(value) {
            childRegistrationType = value
        }
    // The next-screen choice passes it where the factories take the registration type.
    val isCheckInLoaded: RegistrationType.ChildRegistrationType?
        get() = childRegistrationType

    /**
     * The id-and-quantity shape that saveSelectionAction sends; quantity is a var so repeated ids
     * can be summed into the kept entry.
     */
    data class AdditionalFormatted(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("quantity") var quantity: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable Int is written as a flag, 0 for null or 1 followed by the value: id 5
            // with a null quantity writes 1, 5, 0.
            when (val idValue = id) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(idValue)
                }
            }
            when (val quantityValue = quantity) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(quantityValue)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalFormatted> = object : Parcelable.Creator<AdditionalFormatted> {
                override fun createFromParcel(parcel: Parcel): AdditionalFormatted {
                    // Reads flag then value in the order writeToParcel wrote them, id before
                    // quantity; any other order would misread the parcel.
                    val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    val quantity: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    return AdditionalFormatted(id = id,
                            quantity = quantity)
                }

                override fun newArray(size: Int): Array<AdditionalFormatted?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A full cart line; quantity is a var so addAdditionalItem can change the count of a line
     * already in the list.
     */
    data class AdditionalRaw(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("quantity") var quantity: Int? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("isSpouse") val isSpouse: Boolean? = null
    ) : Parcelable {
        /** The meal or merchandise this entry is for (the required-items check matches on it). */
        val itemId: Int? get() = id

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            when (val idValue = id) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(idValue)
                }
            }
            when (val quantityValue = quantity) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(quantityValue)
                }
            }
            // Strings are written with no flag, since Parcel.writeString takes null and readString
            // gives it back.
            dest.writeString(image)
            dest.writeString(name)
            dest.writeString(description)
            // The Boolean gets the same flag, then 1 for true or 0 for false.
            when (val isSpouseValue = isSpouse) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (isSpouseValue) 1 else 0)
                }
            }
        }

        companion object {
            /**
             * A cart line as the additional-services screens build it: the picked entry's id,
             * quantity, name, picture url, info text and whether it is for the spouse.
             */
            operator fun invoke(
                itemId: Int?,
                quantity: Int?,
                seatName: String?,
                seatUrl: String?,
                seatInfo: String?,
                spouse: Boolean?
            ): AdditionalRaw = AdditionalRaw(
                id = itemId,
                quantity = quantity,
                image = seatUrl,
                name = seatName,
                description = seatInfo,
                isSpouse = spouse
            )

            /**
             * Reads the fields in exactly the order writeToParcel writes them: id, quantity,
             * image, name, description, isSpouse.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalRaw> = object: Parcelable.Creator<AdditionalRaw> {
                override fun createFromParcel(parcel: Parcel): AdditionalRaw {
                    val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    val quantity: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    val image = parcel.readString()
                    val name = parcel.readString()
                    val description = parcel.readString()
                    // A 0 flag gives null; after a 1 flag, any nonzero value reads as true.
                    val isSpouse: Boolean? = if (parcel.readInt() == 0) { null } else { (parcel.readInt() == 0).not() }
                    return AdditionalRaw(
                        id = id,
                        quantity = quantity,
                        image = image,
                        name = name,
                        description = description,
                        isSpouse = isSpouse
                    )
                }

                override fun newArray(size: Int): Array<AdditionalRaw?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** The add-on choice as the filter sheet parses it from its JSON (the same keys as Additional). */
    data class AdditionalSelection(
        @SerializedName("variantData") val additionalMerchandises: ArrayList<AdditionalRaw>? = null,
        @SerializedName("programmeals") val additionalMeals: ArrayList<AdditionalRaw>? = null
    )

    /**
     * Gson writes the two lists under variantData and programmeals; serializeSelection builds one
     * from the picked lines.
     */
    data class Additional(
        @SerializedName("variantData") val additionalMerchandises: ArrayList<AdditionalRaw>? = null,
        @SerializedName("programmeals") val additionalMeals: ArrayList<AdditionalRaw>? = null
    ) : Parcelable {
        /** The meal lines, as the summary data is read back. */
        val meals: ArrayList<AdditionalRaw>? get() = additionalMeals

        /** The merchandise variant lines, as the summary data is read back. */
        val merchandises: ArrayList<AdditionalRaw>? get() = additionalMerchandises

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A null list is one 0; otherwise 1, the size and the items follow, merchandises first:
         * two variant lines and null meals write 1, 2, line, line, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Lists are written as a size followed by each item's own parcel data
            when (val additionalMerchandisesValue = additionalMerchandises) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(additionalMerchandisesValue.size)
                    for (item in additionalMerchandisesValue) {
                        item.writeToParcel(dest, flags)
                    }
                }
            }
            when (val additionalMealsValue = additionalMeals) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(additionalMealsValue.size)
                    for (item in additionalMealsValue) {
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Additional> = object : Parcelable.Creator<Additional> {
                override fun createFromParcel(parcel: Parcel): Additional {
                    // Mirrors writeToParcel: flag, then size, then that many lines through
                    // AdditionalRaw.CREATOR, merchandises before meals.
                    val additionalMerchandises: ArrayList<AdditionalRaw>? = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val list = ArrayList<AdditionalRaw>(size)
                            repeat(size) {
                                list.add(AdditionalRaw.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    }
                    val additionalMeals: ArrayList<AdditionalRaw>? = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val list = ArrayList<AdditionalRaw>(size)
                            repeat(size) {
                                list.add(AdditionalRaw.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    }
                    return Additional(
                        additionalMerchandises = additionalMerchandises,
                        additionalMeals = additionalMeals
                    )
                }

                override fun newArray(size: Int): Array<Additional?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** A meal's count change from its row, forwarded as the screen's submitSelection forwards it. */
    fun submitSelection(itemId: Int?, quantity: Int?, mealName: String?, mealUrl: String?, forName: String?) =
        addAdditionalItem(itemId = itemId, quantity = quantity, image = mealUrl, name = mealName, description = forName)

    /**
     * Matches on id, with a null id matching another null id; a match only gets its quantity
     * replaced, keeping its original image, name and description. With a line for id 4 at quantity
     * 1, a call with id 4 and quantity 3 leaves one line at quantity 3. A quantity of 0 is kept in
     * the list, not removed.
     */
    fun addAdditionalItem(itemId: Int?, quantity: Int?, image: String?, name: String?, description: String?) {
        // When there is no list yet, a new one is started; otherwise the list already held by the
        // LiveData is changed in place.
        val existing = additionalItemsView.value ?: ArrayList()
        val duplicate = existing.firstOrNull {
            it.id == itemId
        }
        when (duplicate) {
            null -> {
                val item = AdditionalRaw(id = itemId, quantity = quantity,
                        image = image,
                        name = name,
                        description = description)
                existing.add(item)
            }
            else -> {
                duplicate.quantity = quantity
            }
        }
        // Assigned again even when only the same list was changed, because setValue notifies
        // observers on each call; this needs the main thread.
        additionalItems.value = existing
    }

    /**
     * Drops lines whose quantity is exactly 0 but keeps lines with a null quantity. A list left
     * empty becomes null, and Gson leaves null fields out, so with nothing picked the result is
     * "{}". For example, meals with id 1 at quantity 0 and id 2 at quantity 2 give only id 2 under
     * programmeals.
     */
    fun serializeSelection(): String {
        val merchandises = selectedVariantsView.value?.filter {
            when (val quantity = it.quantity) {
                null -> {
                    false
                }
                else -> {
                    quantity == 0
                }
            }.not()
        }?.let {
            ArrayList(it)
        }?.takeIf {
            it.isNotEmpty()
        }
        val meals = additionalItemsView.value?.filter {
            when (val quantity = it.quantity) {
                null -> {
                    false
                }
                else -> {
                    quantity == 0
                }
            }.not()
        }?.let {
            ArrayList(it)
        }?.takeIf {
            it.isNotEmpty()
        }
        // Positional: the variant lines fill variantData and the meal lines fill programmeals.
        val list = Additional(merchandises, meals)
        return Gson().toJson(list)
    }

    /** Checks the chosen merchandise variants with the server (the result goes to saveResult). */
    suspend fun saveAnswers() = saveAnswersCoroutine()

    /** Checks the chosen meals with the server (the result goes to saveStatus). */
    suspend fun saveSelection() = saveSelectionAction(this)

    /** Loads the second list of the step (the program's meals, into variantsResult). */
    fun loadMerchandises() {
        // Tied to viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadVariantsAction(this@ProgramCartViewModel)
        }
    }

    /** The retry of a failed load: the step's meals are loaded again, as the screen's start does. */
    fun refresh() = loadMeals()

    /**
     * Runs DeletePageTask for the course id, or -1 without a course, through CoroutineRunner and
     * turns its result into a resource.
     */
    fun loadMeals() {
        viewModelScope.launch {
            LiveDataUtils.setValue(null, mealsResult)
            val id = course?.id ?: -1
            val result = CoroutineRunner.instance.runSuspending(DeletePageTask(eventRepository, id))
            // Assigned after runSuspending returns, back in the launch's context, where setValue
            // is allowed.
            mealsResult.value = toResource(result)
        }
    }
}
