package app.permission

/**
 * permission is only a constructor parameter, so just the two flags can be read back.
 */
class PermissionStatus(
    permission: String,
    val granted: Boolean,
    // true when the permission is denied and no rationale will be shown any more
    val showRationale: Boolean,
)
