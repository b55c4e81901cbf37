package app.phone

import app.network.Response

/** Whether the service answered the request with success (Response.isSuccessful), as the phone step reads it. */
val Response.success: Boolean get() = isSuccessful
