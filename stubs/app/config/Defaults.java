// Stands in for a library's internals that no job of this app reaches.
package app.config;

public final class Defaults {
    public static final Object initialState = new Object();
}
