package s3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Short-named debouncing click listener of the *_ViewBinding classes; subclasses implement a(View). */
public abstract class b_2 extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
