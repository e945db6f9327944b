/*
 * Closeable storage contract for events grouped by EventContext: persist, load, delete or mark
 * them failed, check for pending ones, purge expired ones returning a count, and track each
 * context's next call time.
 */
package app.store;

import java.io.Closeable;

import event.EventContext;
import event.EventData;

public interface EventStore extends Closeable {
    int deleteExpired();

    void deleteEvents(Iterable<StoredEvent> events);

    Iterable<EventContext> getContexts();

    long getNextCallTime(EventContext context);

    boolean hasPendingEvents(EventContext context);

    Iterable<StoredEvent> loadEvents(EventContext context);

    void markFailed(Iterable<StoredEvent> events);

    StoredEvent persistEvent(EventContext context, EventData event);

    void setNextCallTime(EventContext context, long time);
}
