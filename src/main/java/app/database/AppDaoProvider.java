/*
 * Supplies the app DAO from the AppDatabase singleton on each invoke, as a no-argument function
 * shared through INSTANCE.
 */
package app.database;

import any.splitscreeo.database.app.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDaoProvider extends Lambda implements Function0 {
  public static final AppDaoProvider INSTANCE = new AppDaoProvider();

  @Override public Object invoke() {
    return AppDatabase.companion.getInstance().appDao();
  }

  public AppDaoProvider() {
    super(0);
  }
}
