package app.common.result;

/**
 * Outcome of a step that can fail: a {@link Success} holding its value or a {@link Failure}
 * holding the error.
 */
public abstract class Result<R> {
}
