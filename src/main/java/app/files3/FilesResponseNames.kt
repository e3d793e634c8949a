package app.files3

import app.response.NewSmallGroupFilesResponse

/** The file groups (the "documentgroups" key, which the response model keeps in documents). */
val NewSmallGroupFilesResponse.documentGroups get() = documents
