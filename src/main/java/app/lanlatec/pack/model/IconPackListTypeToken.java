package app.lanlatec.pack.model;

import j.d.c.f0.a;

import java.util.List;

/**
 * Type token that lets Gson read a list of IconPackSortEntry.
 */
public final class IconPackListTypeToken extends a<List<? extends IconPackSortEntry>> {
}
