/*
 * Exposes IconFontStore's single instance as Companion for dao callers.
 */
package app.icon.db;

public interface FontIconDao {
    IconFontStore Companion = IconFontStore.INSTANCE;
}
