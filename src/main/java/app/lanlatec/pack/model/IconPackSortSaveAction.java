package app.lanlatec.pack.model;

import h.j.b.n.b;

import java.util.List;

import n.p.n.a;
import n.p.o.a.e;

import app.support.CommonUtils;

/**
 * Saves the sort entries as JSON under key, using the preferences editor passed in as editor.
 */
@e(c = "any.box.shortcut.create.lanlatec.pack.IconPackModel$updateSort$1$1", f = "IconPackModel.kt", l = {}, m = "invokeSuspend")
public final class IconPackSortSaveAction extends n.p.o.a.h_2 implements n.s.b.p_2 {
    public Object editor;
    public final h.j.b.n.e<String> key;
    public final List<IconPackSortEntry> sortEntries;

    @Override
    public final Object invokeSuspend(
            final Object result
    ) {
        final a suspended = a.COROUTINE_SUSPENDED;
        // Rethrows if the previous step of the coroutine failed, before anything is written.
        CommonUtils.throwIfFailure(result);
        final b prefs = (b) editor;
        final h.j.b.n.e<String> key = this.key;
        final List<IconPackSortEntry> sortEntries = this.sortEntries;
        final j.d.c.k_2 gsonBuilder = new j.d.c.k_2();
        gsonBuilder.l = false;
        final String json = gsonBuilder.a().a(sortEntries);
        n.s.c.j_2.b(json, "GsonBuilder().disableHtmlEscaping().create().toJson(this)");
        prefs.a(key, json);
        return n.n_2.a;
    }

    @Override
    public Object invoke(
            final Object p1,
            final Object p2
    ) {
        final b prefs = (b) p1;
        final n.p.e completion = (n.p.e) p2;
        // Builds a fresh instance for each call, so the shared key and entries are never mutated
        // by a run.
        final IconPackSortSaveAction action = new IconPackSortSaveAction(key, sortEntries, completion);
        action.editor = prefs;
        return action.invokeSuspend(n.n_2.a);
    }

    public IconPackSortSaveAction(final h.j.b.n.e<String> key, final List<IconPackSortEntry> sortEntries, final n.p.e<? super IconPackSortSaveAction> completion) {
        super(2, (n.p.e) completion);
        this.key = key;
        this.sortEntries = sortEntries;
    }

    @Override
    public final n.p.e<n.n_2> create(
            final Object value,
            final n.p.e<?> completion
    ) {
        final IconPackSortSaveAction instance = new IconPackSortSaveAction(key, sortEntries, (n.p.e) completion);
        instance.editor = value;
        return (n.p.e<n.n_2>) (n.p.e) instance;
    }
}
