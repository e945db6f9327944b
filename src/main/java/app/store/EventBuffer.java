/*
 * Declares adding timed, named events with a reason, flushing, and reading a Summary.
 */
package app.store;

import report.Record;
import report.Summary;

public interface EventBuffer {
    void flush();

    Summary getEventStore();

    void addEvent(long time, Record.Reason reason, String name);
}
