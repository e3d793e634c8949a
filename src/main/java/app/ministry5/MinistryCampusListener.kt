package app.ministry5

/** The position step (AssistMePositionsFragment) as the listener its nested campus/ministry/position lists hold. */
typealias MinistryCampusListener = AssistMePositionsFragment
