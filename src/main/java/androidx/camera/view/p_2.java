/*
 * Holds two untyped values and implements four unrelated callback interfaces, and each method
 * casts a and b to the types it needs. An instance must therefore be built with the pair that
 * matches the interface it is registered under. t_2.h, for example, builds one with the
 * TextureView implementation and a new Surface and passes it to CallbackToFutureAdapter.getFuture.
 */
package androidx.camera.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;

import imaging.BitmapCallbacks;
import imaging.BitmapDispatchTask;
import imaging.BitmapProcessor;

import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.intro.fragments.ForthIntroFragment;

import app.checkin2.CheckinPresenter;
import app.checkin2.CheckinUpdateCallback;

import app.callbacks.PositionCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import dispatch.BackgroundDispatcher;

import app.time.DateFormatHelper;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class p_2 implements Resolver, PositionCallback, NestedScrollView.OnScrollChangeListener, BitmapCallbacks.BitmapListener {
    public final Object a;
    public final Object b;

    public p_2(Object owner, Object payload) {
        this.a = owner;
        this.b = payload;
    }

    @Override
    public void onPositionSelected(int position) {
        CheckinActivity activity = (CheckinActivity) this.a;
        String checkinId = (String) this.b;
        // The progress view is shown before the admin delete request goes out, and the outcome is
        // passed to a new CheckinUpdateCallback built from the presenter and its view.
        activity.progress.setVisibility(View.VISIBLE);
        CheckinPresenter presenter = activity.presenter;

        presenter.socialRepository.adminDeleteCheckin(checkinId, position, new CheckinUpdateCallback(presenter, presenter.view));
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        BitmapProcessor processor = (BitmapProcessor) this.a;
        CountDownLatch latch = (CountDownLatch) this.b;
        int i = BitmapProcessor.TIMEOUT;
        Objects.requireNonNull(processor);
        // The bitmap work is queued on BackgroundDispatcher together with the latch instead of
        // being done inside this callback.
        BackgroundDispatcher.execute(new BitmapDispatchTask(processor, bitmap, latch));
    }

    @Override
    public Object attachCompleter(Completer completer) {
        t_2 textureViewImpl = (t_2) this.a;
        Surface surface = (Surface) this.b;
        Objects.requireNonNull(textureViewImpl);
        Log.d("TextureViewImpl", "Surface set on Preview.");
        // Passing completer::set as the result listener makes the future from getFuture complete
        // with the request's Result once it is done with the surface; in t_2.h, that completion
        // triggers q_2 case 0, which releases the surface.
        textureViewImpl.g.provideSurface(surface, DateFormatHelper.backgroundExecutor(), completer::set);
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        return "provideSurface[request=" + textureViewImpl.g + " surface=" + surface + "]";
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        ForthIntroFragment forthIntroFragment = (ForthIntroFragment) this.a;
        Animation animation = (Animation) this.b;
        int i = ForthIntroFragment.DEFAULT_INDEX;
        Objects.requireNonNull(forthIntroFragment);
        // The threshold is exclusive: scrollY 100 changes nothing, and 101 cancels the animation
        // and hides the bounce image, which is repeated on every later scroll event past 100.
        if (scrollY > 100) {
            animation.cancel();
            forthIntroFragment.ivBounce.clearAnimation();
            forthIntroFragment.ivBounce.setVisibility(View.GONE);
        }
    }
}
