/*
 * Declares a read-only contract that supplies a count and a title.
 */
package app.config;

public interface ItemInfo {
    int getCount();

    String getTitle();
}
