package com.autolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for an outside library's progress bar: a plain determinate bar from 0 to 100. */
public class RoundProgressBar extends ProgressBar {
    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
