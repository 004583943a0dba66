package app.media4;

import b4.q_2;

import r4.e;

import s4.i_2;

public class PhotoLoadListener implements e<Object> {

    public PhotoLoadListener(final MediaAddedAdapter.MediaViewHolder holder) {
    }

    @Override
    public boolean e(final q_2 exception, final Object model,
                     final i_2<Object> target,
                     final boolean isFirstResource) {
        // Returning false leaves the failure unhandled here, so the normal error handling of the
        // load still runs.
        return false;
    }

    @Override
    public boolean m(final Object resource,
                     final Object model,
                     final i_2<Object> target,
                     final y3.a_2 dataSource,
                     final boolean isFirstResource) {
        // Returning false lets the loaded resource be delivered to the target as usual.
        return false;
    }
}
