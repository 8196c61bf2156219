// Stand-in for the image loader's video decoder initializer: points a retriever at the data.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
