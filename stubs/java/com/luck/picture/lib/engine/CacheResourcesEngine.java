// Stand-in for PictureSelector v2 (com.luck.picture.lib): where the picker finds a cached copy
// of a remote image.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    /** The local path of the cached image for url, or null when it is not cached. */
    String onCachePath(Context context, String url);
}
