// Stand-in under the shrunk name j.d.a.a.d.b: the Function interface of datatransport's retries (datatransport
// is not on the classpath): one call that may throw.
package j.d.a.a.d;

public interface b<TInput, TResult, TException extends Throwable> {
    /** Function.apply(input). */
    TResult a(TInput input) throws TException;
}
