/*
 * A failing Result that carries the error of the step that failed.
 */
package app.common.result;

public final class Failure<R> extends Result<R> {
    private final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
