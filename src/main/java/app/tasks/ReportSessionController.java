package app.tasks;

import app.eventbus.EventBus;
import app.providers.EventBusProvider;
import app.events.EventHandler;
import app.events.EventHandlerFactory;
import app.config.SettingsProvider;
import app.settings.SettingsSource;

import java.util.ArrayList;

/**
 * Holds the session's settings source, event handler and pending-item list, and subscribes an
 * image target bound to this controller on the given bus during construction.
 */
public final class ReportSessionController {
    public volatile SettingsSource sessionSettings;

    public volatile EventHandler eventHandler;

    public final ArrayList pendingItems;


    public ReportSessionController(EventBusProvider eventBus, EventHandlerFactory handler, SettingsProvider settingsProvider) {
        this.eventHandler = handler;
        pendingItems = new ArrayList<>();
        sessionSettings = settingsProvider;
        // The target gets this controller before the constructor finishes, so the bus may reach it
        // while fields are set.
        ImageTarget target = new ImageTarget(this);
        ((EventBus) eventBus).subscribe(target);
    }
}
