/*
 * A ConstraintLayout helper view that, on attach, can copy its own visibility onto linked views
 * and add its elevation to their translationZ. The views come from getViewById for the first b
 * entries of a, looked up in the parent layout. Both behaviours stay off unless code sets
 * visibilitySync or elevationSync before attach. Later visibility or elevation changes call f with
 * the parent ConstraintLayout instead.
 */
package app.util;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewLinkHelper extends androidx.constraintlayout.widget.c_2 {
   /**
    * Both flags are read only in onAttachedToWindow, so changing them after attach has no effect
    * until the view is attached again.
    */
   public boolean visibilitySync = false ;
   public boolean elevationSync = false ;

   protected ViewLinkHelper() {
      super(null);
   }

   /**
    * Reads nothing from attrs, so layout XML does not turn on either flag through this method.
    */
   @Override
   public void i(AttributeSet attrs) {}

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (visibilitySync || elevationSync) {
         ViewParent viewParent = getParent();
         if (viewParent instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
            int visibility = getVisibility();
            float elevation = getElevation();
            // Ids that the layout cannot resolve return null and are skipped. Only a positive
            // elevation is applied, and it adds to the view's current translationZ rather than
            // replacing it, so each attach adds it once more.
            for (int i = 0; i < b; i++) {
               View viewById = constraintLayout.getViewById(a[i]);
               if (viewById != null) {
                  if (visibilitySync) {
                     viewById.setVisibility(visibility);
                  }
                  if (elevationSync && elevation > 0.0f) {
                     viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                  }
               }
            }
         }
      }
   }

   @Override
   public void g(ConstraintLayout l) {
      f(l);
   }

   @Override
   public void setElevation(float f) {
      super.setElevation(f);

      ViewParent container = this.getParent();
      if (null != container) {
         if (container instanceof androidx.constraintlayout.widget.ConstraintLayout) {
            f((androidx.constraintlayout.widget.ConstraintLayout) container);
         }
      }
   }


   @Override
   public void setVisibility(int i) {
      super.setVisibility(i);
      ViewParent container = this.getParent();
      if (null != container) {
         if (container instanceof androidx.constraintlayout.widget.ConstraintLayout) {
            f((androidx.constraintlayout.widget.ConstraintLayout) container);
         }
      }
   }
}
