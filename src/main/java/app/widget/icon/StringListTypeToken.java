/*
 * Captures ArrayList<String> so Gson can read the meta array's generic type.
 */
package app.widget.icon;

import java.util.ArrayList;

public final class StringListTypeToken extends
        com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
