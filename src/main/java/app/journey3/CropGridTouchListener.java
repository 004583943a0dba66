/*
 * Touch listener whose behaviour is chosen by kind. Kind 0 times a press on a JourneyFragment and
 * on release runs touch action 6. Any other kind works on a c_2 target: a press sets flag k and
 * turns on the crop grid of f, and a release or cancel posts callback O on l after 800 ms.
 */
package app.journey3;

import android.view.MotionEvent;
import android.view.View;

public final class CropGridTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public CropGridTouchListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(kind){

            case 0:{
                JourneyFragment fragment = (JourneyFragment) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    fragment.touchDownTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // now is read before the action runs, so the action's own duration never
                    // counts toward how long the press was held.
                    long now = System.currentTimeMillis();
                    // The action is selected and then run on every release, whether or not the
                    // event ends up consumed. With a 500 ms threshold, a press from 1000 to 1700
                    // gives 700 > 500, so the event is consumed.
                    fragment.selectTouchAction(6);
                    fragment.runTouchAction();
                    // consume the touch only when it was held longer than the threshold
                    if (fragment.longPressThreshold < now - fragment.touchDownTime) {
                        return true;
                    }
                }
                return false;
            }

            default:{
                com.luck.picture.lib.instagram.c_2 gallery = (com.luck.picture.lib.instagram.c_2) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The grid is switched on only while k is false; once k is set, a new press
                    // instead withdraws an already posted O from l, so the delayed callback cannot
                    // fire during the touch.
                    if (!gallery.k) {
                        gallery.f.setShowCropGrid(true);
                        gallery.f.invalidate();
                        gallery.k = true;
                    } else {
                        com.luck.picture.lib.instagram.c_2.e hideGrid = gallery.O;
                        if (hideGrid != null) {
                            gallery.l.removeCallbacks(hideGrid);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // O is created once and reused, so the removeCallbacks on a later press
                    // matches the same instance that was posted.
                    if (gallery.O == null) {
                        gallery.O = new com.luck.picture.lib.instagram.c_2.e(gallery);
                    }
                    gallery.l.postDelayed(gallery.O, 800L);
                }
                // Every event in this branch returns false, so the view still handles the touch
                // itself.
                return false;
            }
        }
    }
}
