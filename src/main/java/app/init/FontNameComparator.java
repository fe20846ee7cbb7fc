/*
 * Orders ITypeface values by font name through CommonUtils.compareNullable; an element that is not
 * an ITypeface fails with ClassCastException inside compare.
 */
package app.init;

import com.mikepenz.iconics.typeface.ITypeface;
import app.support.CommonUtils;

import java.util.Comparator;

/**
 * 通过字体名称排序
 */
public final class FontNameComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T a, T b) {
		return CommonUtils.compareNullable((Comparable) ((ITypeface) a).getFontName(), (Comparable) ((ITypeface) b).getFontName());
	}
}
