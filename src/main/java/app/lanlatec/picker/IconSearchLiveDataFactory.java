/*
 * Creates the search LiveData, starting at page 0 with an empty query. The shared INSTANCE serves
 * as the initializer for IconSearchModel's lazy value, and each call builds a new instance.
 */
package app.lanlatec.picker;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IconSearchLiveDataFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
  public static final IconSearchLiveDataFactory INSTANCE = new IconSearchLiveDataFactory();

  public IconSearchLiveDataFactory() {
    super(0);
  }

  @NotNull
  public final MutableLiveData invoke() {
    return new MutableLiveData(new Pair(0, ""));
  }
}
