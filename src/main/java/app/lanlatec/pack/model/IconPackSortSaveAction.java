/*
 * Suspend lambda that takes a MutablePreferences and stores a list of IconPackSortEntry in it as
 * JSON under a given String key. invoke and create each build a fresh copy that holds the
 * preferences object as editor. invokeSuspend then serializes the list and sets the value. Nothing
 * in invokeSuspend suspends, so each run finishes in one pass and returns Unit.
 */
package app.lanlatec.pack.model;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import n.p.o.a.e;

import app.support.CommonUtils;

@e(c = "any.box.shortcut.create.lanlatec.pack.IconPackModel$updateSort$1$1", f = "IconPackModel.kt", l = {}, m = "invokeSuspend")
public final class IconPackSortSaveAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by invoke or create before invokeSuspend runs; invokeSuspend casts it, so it must be a
    // MutablePreferences.
    public Object editor;
    public final Preferences.Key<String> key;
    public final List<IconPackSortEntry> sortEntries;

    @Override
    public final Object invokeSuspend(
            final Object result
    ) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        final MutablePreferences prefs = (MutablePreferences) editor;
        final Preferences.Key<String> key = this.key;
        final List<IconPackSortEntry> sortEntries = this.sortEntries;
        final com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        final String json = gsonBuilder.create().toJson(sortEntries);
        n.s.c.j_2.b(json, "GsonBuilder().disableHtmlEscaping().create().toJson(this)");
        // Replaces any earlier value under key with the whole list as one JSON array string.
        prefs.set(key, json);
        return n.n_2.a;
    }

    @Override
    public Object invoke(
            final Object p1,
            final Object p2
    ) {
        final MutablePreferences prefs = (MutablePreferences) p1;
        final Continuation completion = (Continuation) p2;
        // A new copy per call keeps editor separate for each run, while key and sortEntries are
        // shared with this instance.
        final IconPackSortSaveAction action = new IconPackSortSaveAction(key, sortEntries, completion);
        action.editor = prefs;
        return action.invokeSuspend(n.n_2.a);
    }

    public IconPackSortSaveAction(final Preferences.Key<String> key, final List<IconPackSortEntry> sortEntries, final Continuation<? super IconPackSortSaveAction> completion) {
        // Arity 2 matches the (preferences, continuation) pair that invoke receives.
        super(2, (Continuation) completion);
        this.key = key;
        this.sortEntries = sortEntries;
    }

    @Override
    public final Continuation<kotlin.Unit> create(
            final Object value,
            final Continuation<?> completion
    ) {
        // The coroutine machinery's entry point; it builds the same kind of copy invoke does, with
        // value as the editor.
        final IconPackSortSaveAction instance = new IconPackSortSaveAction(key, sortEntries, (Continuation) completion);
        instance.editor = value;
        return (Continuation<kotlin.Unit>) (Continuation) instance;
    }
}
