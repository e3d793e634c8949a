/*
 * Scrolls a ListView automatically while a touch rests near its top or bottom edge. onTouch turns
 * each down or move event into per-axis velocities and, when the list can move that way, starts a
 * ScrollRunnable. On the first start in a gesture, the runnable is delayed by the tap timeout. The
 * runnable reposts itself each frame and scrolls by elapsed time times an eased scale times
 * velocityY. It stops when the list can't move further or when the ramp-down begun by updateScroll
 * has run out. ScrollState and the boolean flags carry state between touch handling and the
 * runnable.
 */
package widget.autoscroll;

import viewtree.AnswerFocusListener;
import viewtree.CompanionAdapter;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public abstract class AutoScroller implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    /**
     * True from the moment a scroll is started until the runnable's first run; updateScroll seeing
     * it still true cancels the scroll instead of ramping down.
     */
    public boolean window;
    public final ListView listView;

    public final float[] relativeVelocity = new float[] { 0.0f, 0.0f };
    /**
     * maxVelocity and minVelocity, indexed 0 for x and 1 for y, are set by the constructor from
     * screen density.
     */
    public final float[] maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
    public final float[] minVelocity = new float[] { 0.0f, 0.0f };
    public final float[] accelerationRate = new float[] { 0.0f, 0.0f };
    public final float[] maxVelocityCap = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };

    public final int activationDelay;
    public final int edgeType;
    public boolean enabled;

    public ScrollRunnable scrollRunnable;

    public final ScrollState scrollState = new ScrollState();

    public static final class ScrollState {

        /**
         * Long.MIN_VALUE and -1 mean no scroll has started and no ramp-down has begun.
         */
        public long startTime = Long.MIN_VALUE;
        public long effectStart = -1;

        public float scale;
        public float velocityX;
        public float velocityY;
        public long previousTime = 0;

        public int rampUpTime;
        public int rampDownTime;
        public int duration;

        /**
         * Returns the eased progress: 0 before startTime, then up to 0.5 over rampUpTime (250 ms
         * into a 500 ms ramp gives 0.25). After effectStart it moves from 1 - scale toward 1 over
         * duration, so scale 0.5 halfway through gives 0.75.
         */
        public final float interpolate(long currentAnimationTimeMillis) {
            if (currentAnimationTimeMillis < this.startTime)
                return 0.0f;

            if (this.effectStart < 0 || currentAnimationTimeMillis < this.effectStart)
                return 0.5f * AutoScroller.clamp((currentAnimationTimeMillis - this.startTime) / (float)this.rampUpTime, 0.0f, 1.0f);

            float time = AutoScroller.clamp((currentAnimationTimeMillis - this.effectStart) / (float)this.duration, 0.0f, 1.0f);
            return (1.0f - this.scale) + (this.scale * time);
        }
    }

    public AutoScroller(ListView listView) {
        this.listView = listView;

        // Density-scaled values are rounded to whole numbers before dividing by 1000; at density
        // 2.0 the maximum is 3150 / 1000 = 3.15 and the minimum 630 / 1000 = 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float s = 1575;
        maxVelocity[0] = (int) (density * s + 0.5f) / 1000.0f;
        maxVelocity[1] = (int) (density * s + 0.5f) / 1000.0f;

        s = 315;
        minVelocity[0] = (int) (density * s + 0.5f) / 1000.0f;
        minVelocity[1] = (int) (density * s + 0.5f) / 1000.0f;

        edgeType = 1;

        maxVelocityCap[0] = Float.MAX_VALUE;
        maxVelocityCap[1] = Float.MAX_VALUE;

        relativeVelocity[0] = 0.2f;
        relativeVelocity[1] = 0.2f;

        accelerationRate[0] = 0.001f;
        accelerationRate[1] = 0.001f;

        // The first start within a gesture is posted after this delay rather than run at once.
        activationDelay = tapTimeout;

        scrollState.rampUpTime = 500;
        scrollState.rampDownTime = 500;
    }

    /**
     * Turns a touch coordinate into a signed velocity: negative near the start edge, positive near
     * the end. Take size 1000 (edge 200), pos 50, other 1000 and density 2.0. The base factor is
     * 0.75 and the mirrored factor 0, so edgeFactor is -0.75. The default AccelerateInterpolator
     * squares that to 0.5625, and times acceleration 1.0 it stays 0.5625. It is then raised to the
     * minimum 0.63, so -0.63 is returned.
     */
    public final float computeAxisVelocity(float pos, float size, float other, int direction) {
        float relativeVel = clamp(relativeVelocity[direction] * size, 0.0F, maxVelocityCap[direction]);
        float baseEdgeFactor = computeEdgeFactor(pos, relativeVel);
        float mirroredEdgeFactor = computeEdgeFactor(size - pos, relativeVel);
        float edgeFactor = mirroredEdgeFactor - baseEdgeFactor;
        float factor;

        if (edgeFactor < 0.0f) {
            factor = -this.interpolator.getInterpolation(-edgeFactor);
            factor = clamp(factor, -1.0f, 1.0f);
        } else if (edgeFactor > 0.0f) {
            factor = this.interpolator.getInterpolation(edgeFactor);
            factor = clamp(factor, -1.0f, 1.0f);
        } else {
            return 0.0f;
        }

        if (factor == 0.0f)
            return 0.0f;

        float acceleration = accelerationRate[direction] * other;
        float minimum = minVelocity[direction];
        float maximum = maxVelocity[direction];

        return factor > 0.0 ? clamp(factor * acceleration, minimum, maximum) : -clamp(-factor * acceleration, minimum, maximum);
    }

    public final float computeEdgeFactor(float pos, float relativeEdgeSize) {
        if (relativeEdgeSize == 0.0f)
            return 0.0f;

        // 0 and 1 react to positions inside the edge, 2 only to positions before it
        switch (this.edgeType) {
            case 0:
            case 1:
                if (pos < relativeEdgeSize) {
                    // A touch before the view (negative pos) still counts as full strength, but
                    // only for edgeType 1 while already scrolling.
                    return pos >= 0.0 ? (1.0f - pos / relativeEdgeSize) : this.scrolling && this.edgeType == 1 ? 1.0f : 0.0f;
                }

                return 0.0f;
            case 2:
                // Grows with distance past the edge, so pos -100 with edge 200 gives 0.5; the
                // caller clamps after interpolation.
                return pos < 0.0f ? pos / -relativeEdgeSize : 0.0f;
            default:
                return 0.0f;
        }
    }

    public final void updateScroll() {
        long uptime;
        ScrollState state = this.scrollState;
        int rampDownDuration, timesSinceEnd, distance;

        if (this.window) {
            this.scrolling = false;
            return;
        }

        // Starts ramping the running scroll down
        uptime = AnimationUtils.currentAnimationTimeMillis();

        // Ramp-down length equals how long the scroll has run, capped at rampDownTime and floored
        // at 0; 300 ms in with a 500 ms cap gives 300.
        timesSinceEnd = (int) (uptime - state.startTime);
        distance = state.rampDownTime;

        rampDownDuration = timesSinceEnd > distance ? distance : (timesSinceEnd < 0 ? 0 : timesSinceEnd);

        state.duration = rampDownDuration;
        state.scale = state.interpolate(uptime);
        state.effectStart = uptime;
    }

    public final boolean canScrollInDirection() {
        boolean isCanScroll;
        ScrollState state = this.scrollState;
        float velocityY = state.velocityY;

        // The sign of velocityY picks the direction; for 0 the division gives NaN, which casts to
        // int 0, so no scrolling is reported.
        int direction = (int)(velocityY / Math.abs(velocityY));
        Math.abs(state.velocityX);

        if (direction == 0)
            return false;

        isCanScroll = false;

        int count;

        ListViewAutoScroller autoScroller = ((ListViewAutoScroller)this);
        ListView v = autoScroller.listView2;

        count = v.getCount();

        if (count == 0)
            return false;

        int size = v.getChildCount();
        int position = v.getFirstVisiblePosition();

        if (direction > 0) {
            // Down is possible while items lie past the last visible one or the last child's
            // bottom is below the list; up is possible while the first visible position is above 0
            // or the first child's top is above the list.
            if ((position + size < count) || (v.getChildAt(size - 1).getBottom() > v.getHeight()))
                isCanScroll = true;
        } else if (direction < 0) {
            if ((position > 0) || (v.getChildAt(0).getTop() < 0))
                isCanScroll = true;
        }

        return isCanScroll;
    }

    public boolean receivedDown;
    public boolean scrolling;
    public boolean animated;

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (!this.enabled)
            return false;

        // Every path returns false, so the list still receives the touch itself.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateScroll();
                return false;
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN falls through into the move handling after marking a fresh gesture.
                this.receivedDown = true;
                this.animated = false;
            case MotionEvent.ACTION_MOVE:
                float x, y, vx, vy;

                x = e.getX();
                y = e.getY();

                vx = computeAxisVelocity(x, v.getWidth(), this.listView.getWidth(), 0);
                vy = computeAxisVelocity(y, v.getHeight(), this.listView.getHeight(), 1);

                ScrollState state = this.scrollState;

                state.velocityX = vx;
                state.velocityY = vy;

                if (!this.scrolling && canScrollInDirection()) {

                    if (this.scrollRunnable == null)
                        this.scrollRunnable = new ScrollRunnable();

                    this.scrolling = true;
                    this.window = true;

                    // Runs at once if this gesture already started a scroll; otherwise the start
                    // is delayed by activationDelay.
                    if (this.animated || this.activationDelay <= 0) {
                        this.scrollRunnable.run();
                    } else {
                        WeakHashMap<View, CompanionAdapter> hashMap = AnswerFocusListener.adapters;
                        this.listView.postOnAnimationDelayed(this.scrollRunnable, this.activationDelay);
                    }

                    this.animated = true;
                    return false;
                }
                break;
            default:
                break;
        }

        return false;
    }

    public static float clamp(float n, float min, float max) {
        if (n > max)
            return max;
        else if (n < min)
            return min;
        else
            return n;
    }

    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            long uptime;
            long delta;
            float scale;

            ScrollState state;

            if (!scrolling)
                return;

            state = scrollState;

            // First run after a start: timing begins now, at half scale, with no ramp-down.
            if (window) {
                window = false;
                state.startTime = AnimationUtils.currentAnimationTimeMillis();
                state.effectStart = -1;
                state.previousTime = state.startTime;
                state.scale = 0.5f;
            }

            // Ends the loop once a ramp-down has fully elapsed or the list cannot move further in
            // velocityY's direction.
            if (state.effectStart > 0 && AnimationUtils.currentAnimationTimeMillis() > state.effectStart + state.duration || !canScrollInDirection()) {
                scrolling = false;
                return;
            }

            // Cancels the touch the list has already received
            if (receivedDown) {
                long downTime;

                receivedDown = false;
                downTime = SystemClock.uptimeMillis();

                MotionEvent event = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                listView.onTouchEvent(event);
                event.recycle();
            }

            ScrollState s = scrollState;

            if (s.previousTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            uptime = AnimationUtils.currentAnimationTimeMillis();
            scale = s.interpolate(uptime);
            delta =  (uptime - s.previousTime);
            // The step is delta times 4 * scale * (1 - scale) times velocityY, peaking at scale
            // 0.5; 16 ms, scale 0.25 and velocityY 1.5 give 16 * 0.75 * 1.5 = 18 pixels, truncated
            // to int.
            s.previousTime = uptime;

            ((ListViewAutoScroller) AutoScroller.this).listView2.scrollListBy((int)(delta * (-4.0f * scale * scale + 4.0f * scale) * state.velocityY));

            WeakHashMap<View, CompanionAdapter> hashMap = AnswerFocusListener.adapters;
            listView.postOnAnimation(this);
        }
    }
}
