// Stands in for a library's internals that no job of this app reaches.
package app.events;

public interface EventCallback {
    void onEvent(EventData event);
}
