// Stand-in under the shrunk name j.d.a.a.e.u.a: the RetryStrategy interface of datatransport's retries
// (datatransport is not on the classpath). CommonUtils only passes it along; no member is used.
package j.d.a.a.e.u;

public interface a<TInput, TResult> {
}
