package any.box.common.util;

/**
 * Builds the two LIKE patterns a search runs with: the text as typed, and the text with its spaces
 * as underscores, the way icon names are written ("add circle" also finds "add_circle").
 */
public final class LabelNormalizer {
    private LabelNormalizer() {
    }

    /**
     * Null stays null; otherwise the text is trimmed and wrapped in %, so "  add " gives "%add%".
     */
    public static String toSearchPattern(String text) {
        return text == null ? null : "%" + text.trim() + "%";
    }

    /**
     * Trimming comes before the swap, so " add circle " gives "%add_circle%", not
     * "%_add_circle_%".
     */
    public static String toAltSearchPattern(String text) {
        return text == null ? null : "%" + text.trim().replace(' ', '_') + "%";
    }
}
