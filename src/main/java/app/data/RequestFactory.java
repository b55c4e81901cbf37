/*
 * Builds PendingResults for sessions and requests, schedules a delay, and dispatches a Message
 * with a payload.
 */
package app.data;

import callbacks.CompletionCallback;
import transport.PendingResult;
import transport.RequestSpec;

public interface RequestFactory {

    PendingResult createSession(Session session, SessionConfig config, CompletionCallback completion);

    PendingResult createRequestWith(RequestSpec spec, Session session, Object body);

    PendingResult createRequest(DataRequest request, Object payload);

    void scheduleDelay(long delay);

    void dispatch(Message message, Object payload);

}
