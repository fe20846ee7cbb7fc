// Stand-in under the shrunk name j.d.a.b.e.c.i5: GeneratedMessageLite of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): the unknown fields zzc, the dynamic-method
// entry a(int, Object, Object) that each message type implements, and the reflective getter call.
package j.d.a.b.e.c;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class i5 implements e4 {
    /** Fields read from the wire that the message type does not know. */
    public w6 zzc = w6.b();

    /** GeneratedMessageLite.dynamicMethod(method, arg0, arg1): 4 builds a new instance, 6 the default one. */
    public abstract Object a(int method, Object arg0, Object arg1);

    /** GeneratedMessageLite.invokeOrDie(method, object): calls a generated accessor. */
    public static Object a(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
