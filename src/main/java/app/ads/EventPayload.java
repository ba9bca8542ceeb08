package app.ads;

/**
 * Payload of an ad event, handed to AdEventListener.onEventPayload.
 */
public final class EventPayload {
}
