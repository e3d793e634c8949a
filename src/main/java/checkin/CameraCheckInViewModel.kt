package checkin

/**
 * Marks an activity that can be opened on its own (as the task root, e.g. from a notification or
 * link): BaseActivity's back then opens MainActivity instead of leaving the app.
 */
interface CameraCheckInViewModel
