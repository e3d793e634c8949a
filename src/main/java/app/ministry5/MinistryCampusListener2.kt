package app.ministry5

/** The position step (AssistMeFragment3) as the listener its nested campus/ministry/position lists hold. */
typealias MinistryCampusListener2 = AssistMeFragment3
