package app.ministry6

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MinistryDetailBinding

/** The ministry profile's updates list under the name its paging observer reads. */
val MinistryDetailBinding.updatesList: RecyclerView get() = recyclerView
