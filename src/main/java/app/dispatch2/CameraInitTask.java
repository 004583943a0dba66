/*
 * Runs the one-time setup of a CameraRuntime and reports the outcome through a
 * CallbackToFutureAdapter completer. run reads three providers from the runtime's configuration
 * options in a fixed order. It builds the camera factory, using the runtime's camera executor and
 * scheduler handler, then the surface manager and the use-case config factory, and stores each on
 * the runtime. The camera factory then initialises the given executor, if it is a
 * CameraThreadExecutor, and the runtime's camera repository.
 */
package app.dispatch2;

import android.app.Application;
import android.content.Context;

import camera.ConfigFactory;
import camera.DeviceFactory;
import camera.SurfaceManager;
import camera.ThreadConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitTask implements Runnable {

    public final CameraRuntime controller;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer callback;

    @Override
    public final void run() {
        CameraRuntime cameraController = this.controller;
        Context context = this.context;
        Executor executor = this.executor;
        CallbackToFutureAdapter.Completer callback = this.callback;
        ProfileView t;
        try {
            try {
                Application applicationContext = (Application) context.getApplicationContext();
                // Each provider is required: a missing one stops setup with a ProfileView wrapping
                // IllegalArgumentException, and the later fields stay unset. The camera factory is
                // created first because the executor and repository below are initialised with it.
                DeviceFactory.Provider factory = cameraController.config.options.retrieveOption(RequestAdapterCallback.CAMERA_FACTORY_OPTION, null);
                if (factory == null) {
                    throw new ProfileView(new IllegalArgumentException("Invalid app configuration provided. Missing CameraFactory."));
                }
                cameraController.cameraFactory = factory.create(context, new ThreadConfig(cameraController.cameraExecutor, cameraController.schedulerHandler));
                SurfaceManager.Provider surfaceManagerFactory = cameraController.config.options.retrieveOption(RequestAdapterCallback.SURFACE_MANAGER_OPTION, null);
                if (surfaceManagerFactory == null) {
                    throw new ProfileView(new IllegalArgumentException("Invalid app configuration provided. Missing CameraDeviceSurfaceManager."));
                }
                cameraController.surfaceManager = surfaceManagerFactory.create(context);
                ConfigFactory.Provider useCaseConfigFactory = cameraController.config.options.retrieveOption(RequestAdapterCallback.USE_CASE_CONFIG_OPTION, null);
                if (useCaseConfigFactory == null) {
                    throw new ProfileView(new IllegalArgumentException("Invalid app configuration provided. Missing UseCaseConfigFactory."));
                }
                cameraController.useCaseConfigFactory = useCaseConfigFactory.create(context);
                if (executor instanceof CameraThreadExecutor) {
                    ((CameraThreadExecutor) executor).init(cameraController.cameraFactory);
                }
                cameraController.cameraRepository.init(cameraController.cameraFactory);
                // A null t marks success; a caught failure is kept in t and reported only after
                // the state update.
                t = null;
            } catch (ProfileView e) {
                t = e;
            } catch (RuntimeException e2) {
                // Other runtime exceptions are wrapped, so a failure caught here always reaches
                // the completer as a ProfileView.
                t = new ProfileView(e2);
            }
        } catch (Throwable th) {
            // Errors and other throwables that escape both catches still mark the runtime
            // INITIALIZED and resolve the completer with null before being rethrown.
            synchronized (cameraController.initializeLock) {
                cameraController.initState = CameraRuntime.InitState.INITIALIZED;
            }
            callback.set(null);
            throw th;
        }
        // The state is set under initializeLock before the completer resolves, so code run on
        // completion already sees INITIALIZED, even when setup failed.
        synchronized (cameraController.initializeLock) {
            cameraController.initState = CameraRuntime.InitState.INITIALIZED;
        }
        if (t != null) {
            callback.setException(t);
            return;
        }
        callback.set(null);
    }

    public CameraInitTask(CameraRuntime controller, Context context, Executor executor, CallbackToFutureAdapter.Completer callback) {
        this.controller = controller;
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }
}
