package app.smallgroup4

/** The group detail's back handling (StepBackCallback) under the name the screen registers it by. */
typealias SmallGroupBackPressedCallback = StepBackCallback
