package app.ministry5

import app.response.MinistryCampusListResponse
import id_.norrilor.android.data.model.MinistryCampus

/** The campuses of the list response under the name the campus step's observer reads. */
val MinistryCampusListResponse.campuses: ArrayList<MinistryCampus>? get() = campusList
