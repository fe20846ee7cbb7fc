package app.database;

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
}
