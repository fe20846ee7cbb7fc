/*
 * Holds the icon pack table in a Lazy built from IconPackList.INSTANCE, which is invoked only when
 * the table is first needed.
 */
package app.iconpack.data;

import app.support.CommonUtils;

import kotlin.Lazy;

public abstract class IconPacks {
	public static final IconPacks companion = null;

	public static final Lazy<String[][]> iconPacks = CommonUtils.createLazyValue(IconPackList.INSTANCE);
}
