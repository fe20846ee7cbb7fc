package app.icon.fetch;

public abstract class IconPrefixes {
    /**
     * Every prefix IconModelLoader accepts; IconDataFetcher must branch on each one.
     */
    public static final String[] PREFIXES = {"pkg:", "res:", "font:", "pkg_res:", "setting:"};
}
