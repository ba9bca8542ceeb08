package app.ads;

/**
 * Receiver of the events that a TimedHolder times.
 */
public interface EventSink {
}
