package app.ministry6

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MinistryDetailBinding2

/** The ministry profile's updates list under the name its paging observer reads. */
val MinistryDetailBinding2.updatesList: RecyclerView get() = recyclerView
