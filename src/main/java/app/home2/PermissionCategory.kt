package app.home2

/**
 * One permission category of the home screen (evangelism, church, nurture); HomeViewModel holds
 * the signed-in user's entry for each. Its implementers are the callers'.
 */
interface PermissionCategory
