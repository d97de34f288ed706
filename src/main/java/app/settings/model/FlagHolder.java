/*
 * Immutable wrapper holding one boolean set at construction.
 */
package app.settings.model;

public final class FlagHolder {
    public final boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
