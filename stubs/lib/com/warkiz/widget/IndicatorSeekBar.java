// Stand-in for com.warkiz.widget.IndicatorSeekBar (indicatorseekbar library, served by no registry):
// only the members the app calls, on top of the platform SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    /** Moves the thumb to [progress] (0 to 100), rounded to a whole step. */
    public synchronized void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (IndicatorSeekBar.this.listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.progressFloat = progress;
                    params.fromUser = fromUser;
                    IndicatorSeekBar.this.listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (IndicatorSeekBar.this.listener != null) {
                    IndicatorSeekBar.this.listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (IndicatorSeekBar.this.listener != null) {
                    IndicatorSeekBar.this.listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }
}
