package app.document

import app.network.VerificationFlow

/** The verification session's inputs as the socket reports them, held with their repository. */
class InputHandler(val repository: VerificationFlow)
