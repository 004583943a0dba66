/*
 * Adapts two unrelated callbacks to an owner and a payload fixed at construction. As a future
 * resolver it drives a still capture on a CaptureSession with a CaptureConfig. As a comment-bar
 * listener it posts a check-in comment for a TopFragment from an AddCommentEvent. Each method
 * casts owner and payload to the types it needs, so an instance must be built with the matching
 * pair.
 */
package app.dispatch2;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.AddCommentBar;

import app.callbacks2.ViewRunnable;
import app.top.IdRefreshCallback;
import app.top.TopPresenter;

public final class DeferredActionRouter
        implements
        AddCommentBar.CommentSubmitListener,
        CallbackToFutureAdapter.Resolver
{
    public final Object owner;
    public final Object payload;

    public DeferredActionRouter(Object owner, Object payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer)
    {
        CaptureSession captureSession = (CaptureSession) this.owner;
        CaptureSession.CaptureConfig captureConfig = (CaptureSession.CaptureConfig) this.payload;
        captureSession.imageReader.setOnImageAvailableListener(new NotificationCallbackListener(completer, 0), CameraXExecutors.mainThreadExecutor());
        CaptureSession.CaptureState captureState = new CaptureSession.CaptureState();
        // The pre-capture check is skipped, through an already completed null future, only when
        // forcePreCaptureCheck is false and preCaptureMode is nonzero. The trigger and check steps
        // then run in order on the session executor and share captureState.
        FutureChain preCapture = FutureChain.from(
                        !captureSession.forcePreCaptureCheck && captureSession.preCaptureMode != 0
                                ? Futures.immediateFuture(null)
                                : captureSession.resultChecker.checkCaptureResult(new PreCaptureResultChecker(captureSession), 0L, null))
                .transformAsync(new PreCaptureTriggerFunction(captureSession, captureState), captureSession.executor)
                .transformAsync(new PreCaptureCheckFunction(captureSession, captureState), captureSession.executor);
        // Mapping the pre-capture result to Void before IssueCaptureFunction submits captureConfig
        // makes the capture wait for every pre-capture step.
        FutureChain capture = FutureChain.from(
                        (FutureChain) Futures.transform(preCapture, VoidFunction.INSTANCE, captureSession.executor))
                .transformAsync(new IssueCaptureFunction(captureSession, captureConfig), captureSession.executor);
        Futures.addCallback(capture, new CaptureCallback(captureSession, captureState, completer), captureSession.executor);
        // cancelling the returned future cancels the capture chain
        completer.addCancellationListener(new ViewRunnable(capture, 3), CameraXExecutors.directExecutor());
        return "takePictureInternal";
    }

    /**
     * Posts the comment for the event's check-in, then clears the bar and raises the count at the
     * event's position at once, without waiting for IdRefreshCallback. extra is unused.
     */
    @Override
    public void onCommentSubmitted(String commentId, String extra)
    {
        TopFragment topFragment = (TopFragment) this.owner;
        AddCommentEvent addCommentEvent = (AddCommentEvent) this.payload;
        addCommentEvent.getEntity();
        TopPresenter topPresenter = topFragment.presenter;
        String checkinStringId = addCommentEvent.getEntity().getId();
        topPresenter.socialRepository.addComment(
                commentId,
                checkinStringId,
                EntityType.CHECK_IN,
                null,
                new IdRefreshCallback(topPresenter));
        topFragment.taAddComment.reset();
        topFragment.checkinsAdapter.incrementCommentCount(addCommentEvent.getPosition());
    }
}
