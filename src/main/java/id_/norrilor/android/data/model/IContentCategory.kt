/*
 * IContentCategory is a parcelable base for content categories: subclasses supply the id and name,
 * and isSelected holds mutable selection state.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable

/**
 * Abstraksi dari kategori konten
 */
abstract class IContentCategory: Parcelable{
    var isSelected: Boolean = false

    abstract val categoryId: Int

    abstract val categoryName: String
}
