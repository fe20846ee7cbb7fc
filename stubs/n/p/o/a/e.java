// Stand-in under the shrunk name n.p.o.a.e: Kotlin's @DebugMetadata (a coroutine body's source file,
// lines, method and class), which the runtime reads only to label stack traces.
package n.p.o.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
