package steps

/** A biometry step's navigation event (uploaded, processed, failed), as the upload screens name it. */
typealias StepEvent = app.events.BiometryNavigationEvent

/** The state "the upload was processed" of a biometry step's navigation event. */
typealias ProcessedState = app.events.UploadProcessedState
