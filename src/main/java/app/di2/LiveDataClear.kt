package app.di2

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2
import app.player.LiveDataUtils

/** Puts the LiveData back to loading before a new load (LiveDataUtils.clear). */
fun <T> MutableLiveData<Resource2<T>>.clear() = LiveDataUtils.clear(null, this)
