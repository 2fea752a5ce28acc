/*
 * Holds the settings for loading drawables: a base URL that ends in a slash, extra headers, and
 * the application context of the callback when it is a View, otherwise null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class DrawableUrlLoader {
    public static final Object LOCK = new Object();
    public final String baseUrl;
    public final Map headers;
    public final Context context;

    public DrawableUrlLoader(Drawable.Callback callback, String baseUrl, Map headers) {
        String url = baseUrl;
        // A slash is appended only to a non-empty URL that lacks one, so "img" becomes "img/", and
        // null or empty input is stored unchanged.
        if (!TextUtils.isEmpty(url) && url.charAt(url.length() - 1) != '/') {
            url = url + '/';
        }
        this.baseUrl = url;
        this.headers = headers;
        this.context = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
    }
}
