package app.flow

import app.net.verify.VerificationRequests
import app.network.AccessData
import app.network.Environment2
import app.network.VerificationFlow

/**
 * The per-verification request kit: the service's hosts, the socket repository, the module's
 * requests and the verification's access data (token, verification id, identity).
 */
class FlowController(
    @JvmField val environment: Environment2,
    @JvmField val repository: VerificationFlow,
    @JvmField val verificationRequests: VerificationRequests,
    @JvmField val accessData: AccessData
) {
    /** The service's hosts, as the phone and e-mail steps name them. */
    val api: Environment2 get() = environment

    /** The verification's access data, as the phone and e-mail steps name it. */
    val credentials: AccessData get() = accessData

    /** The module's requests, as the e-mail steps name them. */
    val executor: VerificationRequests get() = verificationRequests

    val requests: VerificationRequests get() = verificationRequests

    /** The service's hosts, as the e-mail steps name them. */
    val server: Environment2 get() = environment

    val verificationApi: Environment2 get() = environment

    /** The verification's access data, as the e-mail code's confirmation names it. */
    val emailApi: AccessData get() = accessData
}
