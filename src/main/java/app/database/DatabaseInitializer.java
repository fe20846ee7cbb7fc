package app.database;

import androidx.paging.DataSource;

/**
 * Any class that implements this interface forces AppDaoHolder to load.
 */
public interface DatabaseInitializer {
  // Initializing this interface loads AppDaoHolder.
  boolean initialized = begin();

  static boolean begin() {
    AppDaoHolder instance = AppDaoHolder.instance;
    return true;
  }

  /**
   * Empties the app table.
   */
  void deleteAll();

  /**
   * Stores one app, replacing the row of the same package.
   */
  void insert(AppBean app);

  /**
   * The apps whose label matches either LIKE pattern, ordered by label, as pages.
   */
  DataSource.Factory<Integer, AppBean> searchApps(String pattern, String altPattern);
}
