/*
 * Sets up font asset state for a Lottie drawable. The asset manager is taken from the view that
 * hosts the drawable, and the string pair and two maps start empty.
 */
package lottie;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;


public final class FontAssetManager {

    public final MutablePair<String> stringCache = new MutablePair<>();
    public final HashMap typefaces = new HashMap<>();
    public final HashMap glyphs = new HashMap<>();
    public final AssetManager assets;
    public final String extension;

    public FontAssetManager(Drawable.Callback callback) {
        // Every instance uses the ".ttf" extension.
        this.extension = ".ttf";

        // Without a hosting View there is no context to get assets from, so assets stays null
        // after the warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View)callback).getContext().getAssets();
        }
    }
}
