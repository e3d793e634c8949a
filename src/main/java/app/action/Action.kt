package app.action

import O0.c_2

abstract class Action(@JvmField val kind: Int, @JvmField val order: Int) {
    abstract fun apply(context: c_2)
}
