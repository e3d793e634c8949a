package app.assignment.ui;

import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import log.Log2;
import video.VideoFrameReleaseHelper;

public final class RefreshRateListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public RefreshRateListener(Object obj) {
        this.target = obj;
    }

    /**
     * Here target must be a VideoFrameReleaseHelper.
     */
    public void updateRefreshRate(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        if (display != null) {
            // At 60 Hz the duration is 1e9 / 60 = 16,666,666 ns, and the offset is 80% of that,
            // 13,333,332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = refreshRate;
            helper.vsyncOffsetNs = (refreshRate * 80) / 100;
        } else {
            Log2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get Long.MIN_VALUE + 1 instead of a measured value.
            helper.vsyncDurationNs = -9_223_372_036_854_775_807L;
            helper.vsyncOffsetNs = -9_223_372_036_854_775_807L;
        }
    }

    /**
     * Pulling to refresh reloads from page 1.
     */
    @Override
    public void onRefresh() {
        ((AssignmentsFragment) this.target).getViewModel().loadPage(1);
    }
}
