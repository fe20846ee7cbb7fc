/*
 * Class loading creates the single instance and passes AppDaoProvider to
 * CommonUtils.createLazyValue.
 */
package app.database;

import app.support.CommonUtils;

public final class AppDaoHolder {
  public static final AppDaoHolder instance;

  static {
    instance = new AppDaoHolder();
    CommonUtils.createLazyValue(AppDaoProvider.INSTANCE);
  }
}
