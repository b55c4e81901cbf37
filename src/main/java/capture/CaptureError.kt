package capture

/** A photo the camera could not take or write, with its cause. */
class CaptureError(@JvmField val cause: Exception)
