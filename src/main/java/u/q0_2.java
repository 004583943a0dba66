/*
 * Interface whose a returns a z0_2, with a nested a_2 callback that receives a q0_2 instance.
 */
package u;

import app.dispatch2.z0_2;

/**
 * Image reader of the capture pipeline (name as R8 left it): hands out the latest acquired image;
 * a_2 is told when an image is available.
 */
public interface q0_2 {

    z0_2 a();

    interface a_2 {
        void d(q0_2 imageReader);
    }
}
