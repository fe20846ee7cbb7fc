package app.search;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Search query text listener backed by a callback
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    /**
     * Holds the handler for query text; the constructor narrows the wildcard type so the field can
     * be invoked with a plain String.
     */
    public final Function1<String, Unit> callback;

    /**
     * Search query text listener backed by a callback
     *
     * @param callback callback function to handle search query
     */
    public QueryTextListener(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    /**
     * A submitted query is searched like typed text; false lets the search view close the keyboard.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        callback.invoke(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        callback.invoke(newText);
        return true;
    }
}
