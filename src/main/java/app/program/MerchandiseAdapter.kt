/*
 * Shows merchandise items in a RecyclerView, each row with a name, a description, a rounded image,
 * a stock line and one or two variant dropdowns. onBindViewHolder turns an item's variants into
 * MerchandiseVariant labels, derives the stock text, ties dropdown selections to observers bound
 * to lifecycleOwner, and restores an earlier choice from selectedItems. items, isSecondaryEnabled
 * and selectedItems are set from outside and read at each bind. The adapter calls no notify method
 * itself, so changes show only when the caller triggers a rebind.
 */
package app.program

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.ViewInflater
import androidx.viewbinding.ViewBindings
import app.program.MerchandiseRowBinding as MerchandiseItemBinding
import androidx.lifecycle.LifecycleOwner as ViewLifecycleOwner
import app.text.StringUtils
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramMerchandise
import id_.norrilor.android.data.model.ProgramMerchandiseVariant
import id_.norrilor.android.feature.common.form.DropdownFormField

class MerchandiseAdapter(
  private val host: MerchandiseFragment,
  private val lifecycleOwner: ViewLifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items = ArrayList<ProgramMerchandise>()
  /**
   * Only true shows the second dropdown; null and false both hide it.
   */
  var isSecondaryEnabled: Boolean? = null
  /**
   * When this is null, the restore step is skipped, so a recycled holder keeps whatever values its
   * dropdowns last showed.
   */
  var selectedItems: ArrayList<MerchandiseViewModel.MerchandiseSelected>? = null

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as MerchandiseViewHolder
    val merchandise = items[position]
    val variants = merchandise.getProgramMerchandiseVariants()
    val variantList = ArrayList<MerchandiseVariant>()
    // Variants with a positive count get a count suffix: "M" with 3 left gives "M (3 left)".
    // Variants with a null count keep their plain name, and counts of zero or below are left out,
    // so the dropdown entries follow variantList, not variants.
    variants?.map { variant ->
      val remainingCount = variant.getRemainingCount()
      if (remainingCount != null && remainingCount > 0) {
        variantList.add(MerchandiseVariant(variant.getId(), variant.getName() + " (${remainingCount} left)"))
      } else {
        if (remainingCount == null) {
          variantList.add(MerchandiseVariant(variant.getId(), variant.getName().toString()))
        }
      }
    }
    val binding = viewHolder.binding
    binding.name.text = merchandise.getName()
    binding.description.text = merchandise.getDescription()
    val url = merchandise.getDocument()?.getDocumentUrl()
    // The image is hidden when the URL is null or blank, but
    // Glide is still asked to load it.
    binding.image.visibility = if (url == null || StringUtils.isBlank(url)) View.GONE else View.VISIBLE
    val view = binding.root
    val requestManager = Glide.with(view.context)
    val requestBuilder = requestManager.load(merchandise.getDocument()?.getDocumentUrl())
    val requestOptions = RequestOptions()
    requestOptions.transforms(CenterCrop(), RoundedCorners(dpToPx(10)))
    requestOptions.placeholder(R.drawable.artist_image_placeholder)
    requestBuilder.apply(requestOptions).into(binding.image)
    // An explicit out-of-stock flag overrides the per-variant counts. Both dropdowns are hidden
    // and nothing further runs for this row, so no observer is attached and no selection is
    // restored.
    if (merchandise.getIsOutOfStock() == true) {
      binding.stockText.text = "Out of stock"
      val stockColor = view.context
      binding.stockText.setTextColor(ContextCompat.getColor(stockColor, R.color.event_status_default))
      binding.variantField.visibility = View.GONE
      binding.spouseField.visibility = View.GONE
    } else {
      // Stock status: in stock unless some variant has no remaining items
      run stockStatus@{
        // When variants is null, this check is skipped and control falls through to the
        // out-of-stock text with an empty name list.
        if (variants != null) {
          val filtered = ArrayList<ProgramMerchandiseVariant>()
          for (variant in variants) {
            val remainingCount = variant.getRemainingCount()
            if (remainingCount != null && remainingCount <= 0) {
              filtered.add(variant)
            }
          }
          // When no variant is at zero or below, the row shows the in-stock text and leaves the
          // run block early through its label.
          if (filtered.size == 0) {
            binding.stockText.text = view.context.getString(R.string.merchandise_in_stock)
            binding.stockText.setTextColor(ContextCompat.getColor(view.context, R.color.support_status_in_progress))
            return@stockStatus
          }
        }
        // Collects the names of variants at zero or below. With counts S=0, M=2 and L=-1, the text
        // becomes "S,L out of stock", in the same color as a fully out-of-stock item.
        val outOfStockNames = ArrayList<String>()
        if (variants != null) {
          for (variant in variants) {
            val remainingCount = variant.getRemainingCount()
            if (remainingCount != null && remainingCount <= 0) {
              outOfStockNames.add(variant.getName().toString())
            }
          }
        }
        binding.stockText.text = outOfStockNames.joinToString(",") + " out of stock"
        binding.stockText.setTextColor(ContextCompat.getColor(view.context, R.color.event_status_default))
      }
      // Labels are added in variantList order, and a null name becomes an empty label.
      val nameLabels = ArrayList<Any>()
      for (label in variantList) nameLabels.add(label.name ?: "")
      DropdownFormField.setOptions(binding.variantField, ArrayList(nameLabels))
      // The observer is tied to lifecycleOwner, so LiveData drops it when that owner is destroyed;
      // the one an earlier bind of this holder left (another item's variants) is dropped first.
      binding.variantField.singleDialog.selection.removeObservers(lifecycleOwner)
      // A new variantList is built on every bind, so this observer refers only to the variants of
      // the item just bound.
      binding.variantField.singleDialog.selection.observe(lifecycleOwner, FunctionObserverAdapter(SelectedChildFinder(variantList, this)))
      if (isSecondaryEnabled == true) {
        binding.spouseField.visibility = View.VISIBLE
        val spouseLabels = ArrayList<Any>()
        for (label in variantList) spouseLabels.add(label.name ?: "")
        DropdownFormField.setOptions(binding.spouseField, ArrayList(spouseLabels))
        // Clears the previous observer for the same reason as the variant field above.
        binding.spouseField.singleDialog.selection.removeObservers(lifecycleOwner)
        binding.spouseField.singleDialog.selection.observe(lifecycleOwner, FunctionObserverAdapter(ChildNameFinder(variantList, this)))
      } else {
        binding.spouseField.visibility = View.GONE
      }
      // Only the first selection with this merchandise id is used, and its getSpouse flag decides
      // which dropdown it fills. A record with spouse false and id 7 sets variantField to the
      // label of variant 7 and, when secondary is enabled, sets spouseField to null. An id missing
      // from variantList, such as a sold-out variant, also gives null.
      selectedItems?.let { selections ->
        val selectedById = selections.firstOrNull { it.getMerchandiseId() == merchandise.getId() }
        val selectedVariant = variantList.firstOrNull {
          selectedById != null && selectedById.getSpouse() == false && it.id == selectedById.getId()
        }
        binding.variantField.setValue(selectedVariant?.name)
        if (isSecondaryEnabled == true) {
          val selectedSpouse = variantList.firstOrNull {
            selectedById != null && selectedById.getSpouse() == true && it.id == selectedById.getId()
          }
          binding.spouseField.setValue(selectedSpouse?.name)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Binding is done by hand. Each required view is looked up in turn while missingId records the
    // current one, and the first null lookup falls through to the exception naming that id. A root
    // that is not a LinearLayout fails the cast instead.
    val view = ViewInflater.inflate(parent, R.layout.merchandise_row, parent, false)
    var missingId = R.id.merchandise_variant
    (ViewBindings.findChildViewById(view, R.id.merchandise_variant) as DropdownFormField?)?.let { variantDropdown ->
      missingId = R.id.merchandise_size
      (ViewBindings.findChildViewById(view, R.id.merchandise_size) as DropdownFormField?)?.let { spouseDropdown ->
        missingId = R.id.merchandise_image
        (ViewBindings.findChildViewById(view, R.id.merchandise_image) as AppCompatImageView?)?.let { image ->
          val linearLayout = view as LinearLayout
          missingId = R.id.merchandise_name
          (ViewBindings.findChildViewById(view, R.id.merchandise_name) as AppCompatTextView?)?.let { name ->
            missingId = R.id.merchandise_description
            (ViewBindings.findChildViewById(view, R.id.merchandise_description) as AppCompatTextView?)?.let { description ->
              missingId = R.id.merchandise_selected
              (ViewBindings.findChildViewById(view, R.id.merchandise_selected) as AppCompatTextView?)?.let { selected ->
                missingId = R.id.merchandise_stock
                (ViewBindings.findChildViewById(view, R.id.merchandise_stock) as AppCompatTextView?)?.let {
                  val binding = MerchandiseItemBinding(linearLayout, variantDropdown, spouseDropdown, image, name, description, selected)
                  return MerchandiseViewHolder(binding)
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; a layout without merchandise_name, for example,
    // throws with that id's resource name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  inner class MerchandiseViewHolder(
    val binding: MerchandiseItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * The id and label of one dropdown entry; id is matched against a selection's getId when a
   * choice is restored.
   */
  data class MerchandiseVariant(
    val id: Int?,
    val name: String?
  )
}
