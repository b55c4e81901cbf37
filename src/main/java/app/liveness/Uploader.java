/*
 * Uploads the file at the given path as a suspending call that yields a VerificationResult.
 */
package app.liveness;

import kotlin.coroutines.Continuation;
import results.VerificationResult;

public interface Uploader {

    Object upload(String path, Continuation<? super VerificationResult> completion);
}
