package id_.norrilor.android.feature.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di2.ComponentBase
import app.di2.ComponentBuilder
import app.hilt.LazyComponentHolder
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@HiltAndroidApp
class MainApplication : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The singleton component, built on first use, as the generated application base holds it.
     */
    val componentManager = LazyComponentHolder(ComponentBuilder(this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Workers are built through Hilt's factory so they get injected dependencies. The factory is
     * injected at the start of onCreate, before WorkManager asks for this.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // The component injects the application before super.onCreate, as the generated base does.
        (generatedComponent() as ComponentBase).injectApplication(this)
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        applicationContext
    }
}
