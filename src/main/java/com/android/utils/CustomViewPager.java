/*
 * While touchLocked is true, the pager neither intercepts nor handles touches, so swipes cannot
 * change the page, but child views still receive their events.
 */
package com.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be locked, as while files are being selected. */
public class CustomViewPager extends ViewPager {
    public boolean touchLocked;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !touchLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: super is skipped while locked, so no drag begins.
        return !touchLocked && super.onTouchEvent(event);
    }
}
