package camera.buffer

/**
 * A preview frame as CameraView hands it to frame processors.
 */
typealias CameraFrame = com.otaliastudios.cameraview.frame.Frame
