/*
 * Hands back a Future for the result of a submitted CaptureRequest.
 */
package app.data;

import app.camera.capture.CaptureRequest;

import java.util.concurrent.Future;

public interface FutureProvider {

    Future submit(CaptureRequest request);

}
