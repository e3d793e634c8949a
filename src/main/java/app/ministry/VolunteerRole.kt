/*
 * Volunteer role constants, each carrying a display label.
 */
package app.ministry

enum class VolunteerRole(val label: String) {
    PENDING("Pending"),
    INTERN("Intern"),
    TRAINEE("Trainee"),
    VOLUNTEER("Volunteer"),
    KEY_VOLUNTEER("Key Volunteer"),
    MINISTRY_HEAD("Ministry Head");

    /**
     * Returning label makes string templates show "Key Volunteer" rather than KEY_VOLUNTEER.
     */
    override fun toString(): String = label
}
