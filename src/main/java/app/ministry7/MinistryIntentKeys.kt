package app.ministry7

// Argument keys of the volunteer and team screens (the keys the receiving screens read).
const val INTENT_MINISTRY_ID = "intent_ministry_id"
const val INTENT_MINISTRY_NAME = "intent_ministry_name"
const val INTENT_MINISTRY_MEMBER_USER = "intent_member_user"
const val INTENT_MINISTRY_MEMBER_ROLE = "intent_member_role"
const val INTENT_MINISTRY_MEMBER_USER_ROLE = "intent_user_role"
const val INTENT_MINISTRY_MEMBER_ID = "intent_member_id"
const val INTENT_MINISTRY_MEMBER_NAME = "intent_member_name"
const val INTENT_MINISTRY_MEMBER_EMAIL = "intent_member_email"
