/*
 * Zero-argument Kotlin function that returns the AppWidgetManager for the application context.
 * IconWidgetUpdater passes INSTANCE to CommonUtils.createLazyValue; super(0) declares the arity.
 */
package app.widget.icon;

import android.appwidget.AppWidgetManager;

import app.support.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppWidgetManagerSupplier extends Lambda implements Function0 {

  public static final AppWidgetManagerSupplier INSTANCE = new AppWidgetManagerSupplier();

  public AppWidgetManagerSupplier() {
    super(0);
  }

  @Override public Object invoke() {
    return AppWidgetManager.getInstance(CommonUtils.getAppContext());
  }
}
