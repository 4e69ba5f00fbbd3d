package app.common;

/**
 * A plain holder of one value (new ValueHolder(kind)).
 */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
