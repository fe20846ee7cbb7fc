// Stand-in under the shrunk name j.d.c.d0.b: Gson's @SerializedName. Each use gives the field's own
// name, which is also the name Gson uses by default, so the JSON is the same with or without it.
package j.d.c.d0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {
    String value();
}
