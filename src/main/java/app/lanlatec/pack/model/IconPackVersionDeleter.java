package app.lanlatec.pack.model;

/**
 * Deletes the version rows for one package. After this, saveMissingIcons stores that package's
 * icons again.
 */
@SuppressWarnings("SqlNoDataSourceInspection")
public class IconPackVersionDeleter extends h.s.j0 {
    public IconPackVersionDeleter(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final h.s.a0 _db) {
        super(_db);
    }

    @Override
    public String c() {
        final String _query = "DELETE  FROM _icon_version where _pkg = ? ";
        return _query;
    }
}
