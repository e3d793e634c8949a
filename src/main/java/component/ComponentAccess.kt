package component

import app.bytes.ComponentRegistry
import app.config.ConfigClient
import app.config.ConfigComponent

object ComponentAccess {
    fun getComponent(): ConfigClient {
        // The registry is queried on each call; nothing is cached here.
        return ComponentRegistry.getInstance().get(ConfigComponent::class.java).getDefault()
    }
}
