package app.icon.fetch;

public abstract class IconPrefixes {
    /**
     * Companion slot that callers read before using PREFIXES; it carries no state, like
     * IconMaskRegistry.INSTANCE.
     */
    public static final IconPrefixes Companion = null;

    /**
     * Every prefix IconModelLoader accepts; IconDataFetcher must branch on each one.
     */
    public static final String[] PREFIXES = {"pkg:", "res:", "font:", "pkg_res:", "setting:"};
}
