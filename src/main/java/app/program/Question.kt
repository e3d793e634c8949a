package app.program

import android.os.Parcelable

/** An entry of the confirmation screen's lists (its extra participants and their history), read from its arguments. */
interface Question : Parcelable
