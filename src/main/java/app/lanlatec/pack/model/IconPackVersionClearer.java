package app.lanlatec.pack.model;

/**
 * Deletes every row of _icon_version. After this, saveMissingIcons stores icons for every version
 * again.
 */
@SuppressWarnings("SqlNoDataSourceInspection")
public class IconPackVersionClearer extends h.s.j0 {
    public IconPackVersionClearer(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final h.s.a0 _db) {
        super(_db);
    }

    @Override
    public String c() {
        final String _query = "DELETE  FROM _icon_version";
        return _query;
    }
}
