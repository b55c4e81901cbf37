package errors

/** A photo the camera could not take or write, with its cause (the selfie screen's name). */
class ImageCaptureError(@JvmField val cause: Exception)
