/*
 * Registers itself for app-wide activity lifecycle events on construction. When the watched
 * activity is destroyed, it detaches the layout listener from the first child of the content view
 * and unregisters itself. Every other lifecycle callback is empty.
 */
package keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Removes a keyboard layout listener from the activity's content root once that activity is
 * destroyed, so the listener does not outlive the screen.
 */
public final class KeyboardWatcher implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardWatcher(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.activity = activity;
        this.layoutListener = layoutListener;
        // Registration happens in the constructor, so creating the object is enough and no further
        // call is needed.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // The callbacks fire for every activity in the app, so the destruction of any other screen
        // is ignored.
        if (destroyed != activity) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        // The listener is removed from the tree observer of the content view's first child; if the
        // view is not a group or has no children, nothing is removed, but the watcher still
        // unregisters.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            ((ViewGroup) content).getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // After unregistering, the application no longer reaches this watcher or the activity it
        // holds.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
