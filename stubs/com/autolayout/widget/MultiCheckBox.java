package com.autolayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Stand-in for an outside library's select-all check box: a plain check box. */
public class MultiCheckBox extends AppCompatCheckBox {
    public MultiCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
