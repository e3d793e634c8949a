package app.menu

import id_.norrilor.android.util.AudioPlayerService

// Holds a reference to the audio player service
class AudioServiceWrapper(val service: AudioPlayerService)
