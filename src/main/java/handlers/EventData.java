package handlers;

/** An event published to handlers; the app's one handler, MultiTypeHandler, ignores its content. */
public final class EventData {
}
