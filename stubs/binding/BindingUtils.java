package binding;

/** ButterKnife's view lookups under another name (same as binder.BindingUtils). */
public class BindingUtils extends binder.BindingUtils {
}
