/*
 * Shows, hides and exposes a piece of content's root view.
 */
package app.views;

import android.view.View;

public interface ContentHost {

    void show();

    void hide();

    View getContentView();
}
