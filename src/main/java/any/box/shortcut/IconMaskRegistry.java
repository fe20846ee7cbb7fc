/*
 * Holds the fixed catalogue of icon masks as key and drawable-resource pairs, plus a
 * key-to-resource HashMap built from that list on first use. The list order is the order
 * MaskAdapter shows the masks in, while the map serves lookups by key. MaskMapInitializer copies
 * the list into the map when the Lazy is first read.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import any.box.c.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public abstract class IconMaskRegistry {
    /**
     * INSTANCE is null. getMaskMap and masks are static, so Java resolves calls made through
     * INSTANCE by type and never dereferences it.
     */
    public static final IconMaskRegistry INSTANCE = null;
    /**
     * This is declared before masks. That works only because the map is built on the first
     * getMaskMap call, after the static block has filled the list.
     */
    public static final Lazy maskMapLazy = CommonUtils.createLazyValue(MaskMapInitializer.INSTANCE);
    /**
     * The keys are what MaskAdapter.selectedKey is compared with. All 20 are distinct, so the map
     * built from the list also has 20 entries.
     */
    public static final ArrayList<Pair<String, Integer>> masks = new ArrayList<>();

    static {
        ArrayList<Pair<String, Integer>> arrayList = masks;
        arrayList.add(new Pair("mask_null", Integer.valueOf(R.drawable.ic_mask_null)));
        arrayList.add(new Pair("MASK_0", Integer.valueOf(R.drawable.ic_mask_0)));
        arrayList.add(new Pair("MASK_1", Integer.valueOf(R.drawable.ic_mask_1)));
        arrayList.add(new Pair("MASK_21", Integer.valueOf(R.drawable.ic_mask_21)));
        arrayList.add(new Pair("MASK_2", Integer.valueOf(R.drawable.ic_mask_2)));
        arrayList.add(new Pair("MASK_3", Integer.valueOf(R.drawable.ic_mask_3)));
        arrayList.add(new Pair("MASK_4", Integer.valueOf(R.drawable.ic_mask_4)));
        arrayList.add(new Pair("MASK_5", Integer.valueOf(R.drawable.ic_mask_5)));
        arrayList.add(new Pair("MASK_22", Integer.valueOf(R.drawable.ic_mask_22)));
        arrayList.add(new Pair("MASK_23", Integer.valueOf(R.drawable.ic_mask_23)));
        arrayList.add(new Pair("MASK_24", Integer.valueOf(R.drawable.ic_mask_24)));
        arrayList.add(new Pair("MASK_25", Integer.valueOf(R.drawable.ic_mask_25)));
        arrayList.add(new Pair("MASK_26", Integer.valueOf(R.drawable.ic_mask_26)));
        arrayList.add(new Pair("MASK_27", Integer.valueOf(R.drawable.ic_mask_27)));
        arrayList.add(new Pair("MASK_28", Integer.valueOf(R.drawable.ic_mask_28)));
        arrayList.add(new Pair("MASK_STAR", Integer.valueOf(R.drawable.ic_mask_star)));
        arrayList.add(new Pair("MASK_6", Integer.valueOf(R.drawable.ic_mask_6)));
        arrayList.add(new Pair("MASK_7", Integer.valueOf(R.drawable.ic_mask_7)));
        arrayList.add(new Pair("MASK_8", Integer.valueOf(R.drawable.ic_mask_8)));
        arrayList.add(new Pair("MASK_SPLIT0", Integer.valueOf(R.drawable.ic_mask_split)));
    }

    public static final HashMap<String, Integer> getMaskMap() {
        // The cast holds because MaskMapInitializer returns a HashMap.
        return (HashMap) maskMapLazy.getValue();
    }
}
