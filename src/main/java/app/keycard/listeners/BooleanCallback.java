/*
 * Callback interface that delivers a single boolean through onChanged.
 */
package app.keycard.listeners;

public interface BooleanCallback {
    void onChanged(boolean value);
}
