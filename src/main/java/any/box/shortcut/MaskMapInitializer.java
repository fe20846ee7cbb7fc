/*
 * Builds the key-to-drawable map behind IconMaskRegistry.getMaskMap by copying
 * IconMaskRegistry.masks in list order, so a repeated key would keep the last resource. It runs
 * through the registry's Lazy, after the static block has filled the list.
 */
package any.box.shortcut;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaskMapInitializer extends Lambda<HashMap<String, Integer>> implements Function0<HashMap<String, Integer>> {
    public static final MaskMapInitializer INSTANCE = new MaskMapInitializer();

    public MaskMapInitializer() {
        super(0);
    }

    @Override
    public HashMap<String, Integer> invoke() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        IconMaskRegistry iconMaskRegistry = IconMaskRegistry.INSTANCE;
        for (Pair<String, Integer> pair : IconMaskRegistry.masks) {
            hashMap.put(pair.getFirst(), pair.getSecond());
        }
        return hashMap;
    }
}
