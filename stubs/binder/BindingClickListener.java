package binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener under another name; handleClick is its doClick. */
public abstract class BindingClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        handleClick(v);
    }

    public abstract void handleClick(View v);
}
