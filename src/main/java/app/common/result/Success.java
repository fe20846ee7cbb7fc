/*
 * A successful Result carrying the step's value, which may be null.
 */
package app.common.result;

public final class Success<R> extends Result<R> {
    private final R value;

    public Success(R value) {
        this.value = value;
    }

    public R getValue() {
        return value;
    }
}
