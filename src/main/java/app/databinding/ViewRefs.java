/*
 * Holds five view references in Object fields, set once in the constructor and never changed. The
 * constructor's View and ViewGroup parameter types are the only check on what is stored.
 */
package app.databinding;

public final class ViewRefs {
    public final Object rootGroup;

    public final Object rootView;

    public final Object firstView;

    public final Object secondGroup;

    public final Object secondView;

    public ViewRefs(final android.view.ViewGroup _rootGroup,
            final android.view.View _rootView, final android.view.View _firstView,
            final android.view.ViewGroup _secondGroup,
            final android.view.View _secondView) {
        this.rootGroup = _rootGroup;
        this.rootView = _rootView;
        this.firstView = _firstView;
        this.secondGroup = _secondGroup;
        this.secondView = _secondView;
    }
}
