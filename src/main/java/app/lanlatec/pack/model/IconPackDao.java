package app.lanlatec.pack.model;

/**
 * Interface field initializers run when the interface is initialized.
 */
public interface IconPackDao {
    // Loading the interface also loads its holder.
    boolean initialized = begin();

    static boolean begin() {
        final IconPackDaoHolder holder = IconPackDaoHolder.instance;
        return true;
    }
}
