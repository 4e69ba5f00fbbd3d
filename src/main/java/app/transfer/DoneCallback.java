package app.transfer;

// Callback que se invoca al terminar una acción.
@FunctionalInterface
public interface DoneCallback {
    /**
     * The single abstract method lets a lambda implement this interface.
     */
    void onDone();
}
