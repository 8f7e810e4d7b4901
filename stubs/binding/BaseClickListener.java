package binding;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener under another name. */
public abstract class BaseClickListener extends DebouncingOnClickListener {
}
