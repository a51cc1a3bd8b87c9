/*
 * Holds one shared Entry built with the argument 1, for reuse.
 */
package app.network.http;

import H3.Entry;

public abstract class HttpDefaults {
    public static final Entry defaultEntry = new Entry(1);
}
