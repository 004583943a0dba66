/*
 * Plain holder: a is a CameraRepository created with each instance, and d is an executor that
 * stays null until assigned.
 */
package t;

import java.util.concurrent.Executor;

import camera.CameraRepository;

/**
 * CameraX's instance state as its shutdown reads it: the camera repository and the executor that
 * completes the shutdown.
 */
public final class v_2 {
    public final CameraRepository a = new CameraRepository();
    public Executor d;
}
