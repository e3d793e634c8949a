/*
 * Holds the image assets of a Lottie drawable and lets bitmaps be set on them by id. The images
 * folder is normalised to end in a slash, and the asset map and context come from the hosting view
 * when there is one.
 */
package lottie;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;


public final class ImageAssetManager {

    /**
     * Static, so bitmap updates are serialised across every instance, not per manager.
     */
    public static final Object LOCK = new Object();
    public final HashMap imageAssets;
    public final Context context;
    public String imagesFolder;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, HashMap imageAssets) {
        this.imagesFolder = imagesFolder;

        // For example "images" becomes "images/"; null or empty folders and ones already ending in
        // '/' stay unchanged.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder = imagesFolder.concat("/");
        }

        // When the callback is not a View, the given map is replaced by an empty one and context
        // stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
        } else {
            this.context = ((View)callback).getContext();
            this.imageAssets = imageAssets;
        }
    }

    /**
     * id must be a key of imageAssets; a missing key gives null and setBitmap then throws
     * NullPointerException.
     */
    public final void updateBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            ((LottieImageAsset)this.imageAssets.get(id)).setBitmap(bitmap);
        }
    }
}
