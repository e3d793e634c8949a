package app.profile2

/** The answer to creating a small group (ResultDispatcher's branch 1); its fields are not read. */
class SmallGroupCreateResponse
