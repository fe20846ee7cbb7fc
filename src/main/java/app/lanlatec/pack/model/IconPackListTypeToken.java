/*
 * Captures the generic type List of IconPackSortEntry, so Gson can turn a JSON array back into
 * that list.
 */
package app.lanlatec.pack.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IconPackListTypeToken extends TypeToken<List<? extends IconPackSortEntry>> {
}
