/*
 * Pairs an EventSink with the clock reading taken at construction, recording when the holder was
 * created.
 */
package app.ads;

import common.AdServices;

public final class TimedHolder {
    public final long startTime;
    public final EventSink sink;

    public TimedHolder(EventSink sink) {
        this.startTime = AdServices.INSTANCE.clock.now();
        this.sink = sink;
    }
}
