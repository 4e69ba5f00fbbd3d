package app.keycard.listeners;

/**
 * Immutable wrapper holding one int that is fixed at construction.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
