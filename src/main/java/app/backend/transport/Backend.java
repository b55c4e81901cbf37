/*
 * Transport contract: encodes single events and sends requests, returning a BackendResponse.
 */
package app.backend.transport;

import p9.a_2;
import p9.g_2;

public interface Backend {

  a_2 encode(g_2 event);

  BackendResponse send(BackendRequest request);
}
