package handlers;

/** Receives published events. */
public interface EventHandler {
    void handle(EventData eventData);
}
