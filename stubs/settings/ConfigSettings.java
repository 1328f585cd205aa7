// Stand-in for Firebase Remote Config's settings.
package settings;

public final class ConfigSettings {
    public long fetchTimeoutSeconds;
    public long maxRetries;
}
