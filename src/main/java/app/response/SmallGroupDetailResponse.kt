package app.response

/** The small group detail answer under the name the small group screen's observer gives it. */
typealias SmallGroupDetailResponse = SmallGroupDetailResponse2
