/*
 * Groups a local store, a preference store, a content resolver and an item list as final public
 * fields set once in the constructor, which does no checking, so any of them may be null.
 */
package app.data;

import android.content.ContentResolver;

import app.prefs.PreferenceStore;
import app.request.RequestIds;

import java.util.List;

public final class AppRepository {
    public final LocalStore dataSource;
    public final PreferenceStore settings;
    public final ContentResolver resolver;
    public final List items;

    static {
        // created only for the side effects of its constructor
        new RequestIds(14);
    }

    public AppRepository(List items, LocalStore dataSource, PreferenceStore settings, ContentResolver resolver) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.resolver = resolver;
        this.items = items;
    }
}
