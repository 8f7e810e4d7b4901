package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener under another name; onDebouncedClick is its doClick. */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
