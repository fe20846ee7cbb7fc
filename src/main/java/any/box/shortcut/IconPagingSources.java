/*
 * Builds Pager flows for icon search: font icon search by text and icon pack search by owner plus
 * text. Each call creates a new Pager whose factory makes a fresh query source.
 */
package any.box.shortcut;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.icon.db.IconFont;
import app.lanlatec.pack.model.IconPackItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public abstract class IconPagingSources {
    // Pager over all font icons, built when the class loads; the instance is not kept
    static {
        new Pager<>(new PagingConfig(100, 10, true, 100, 10000),
                AllFontIconsQuery.instance
        );
    }

    public static final Flow<PagingData<IconFont>> searchIcons(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // PagingConfig(pageSize 100, prefetchDistance 10, placeholders on, initialLoadSize 100,
        // maxSize 300): at most 300 loaded items are kept, and older pages are dropped beyond
        // that.
        return new Pager<>(new PagingConfig(100, 10, true, 100, 300), new FontIconSearchQuery(text)).getFlow();
    }

    public static final Flow<PagingData<IconPackItem>> searchIconPackIcons(String owner, String text) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(text, "text");
        // Same paging shape as searchIcons but with maxSize 10000, so far more pack results stay
        // in memory.
        return new Pager<>(new PagingConfig(100, 10, true, 100, 10000), new IconPackSearchQuery(owner, text)).getFlow();
    }
}
