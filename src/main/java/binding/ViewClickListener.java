package binding;

/**
 * Click listener of the generated *_ViewBinding classes: ButterKnife's debouncing listener
 * (one click per frame), subclasses implement doClick(View).
 */
public abstract class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {
}
