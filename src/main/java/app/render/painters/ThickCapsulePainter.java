/*
 * Capsule variant for ItemFillInfo items that sizes the rect's cross-axis from the item's
 * thickness instead of the radius. Other item types are ignored.
 */
package app.render.painters;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.Orientation;
import indicator.PaintOptions;

import animation.RenderItem;

import values.ItemFillInfo;

// draws a circle in the main color and a rounded rect of the item's thickness in the background color

public class ThickCapsulePainter extends CapsulePainter {
    
    public ThickCapsulePainter(Paint paint, PaintOptions options) {
        
        super(paint, options);
    }
    
    @Override
    public void drawCapsule(Canvas canvas, RenderItem item, int start, int right) {
        // Only ItemFillInfo items are drawn; this replaces the parent's ItemCapsuleInfo check.
        if (!(item instanceof ItemFillInfo)) {
            return;
        }
        ItemFillInfo fillItem = (ItemFillInfo) item;
        
        int begin = fillItem.start;
        int end = fillItem.end;
        // Integer division, so odd thicknesses lose one pixel. Example: thickness 7 gives offset
        // 3, a span of 6.
        int offset = fillItem.thickness / 2;
        int radius = options.radius;
        
        int mainColor = options.mainColor;
        int bgColor = options.backgroundColor;
        
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            this.capsuleRect.left = begin;
            this.capsuleRect.right = end;
            this.capsuleRect.top = right - offset;
            this.capsuleRect.bottom = right + offset;
            
        } else {
            this.capsuleRect.left = start - offset;
            this.capsuleRect.right = start + offset;
            this.capsuleRect.top = begin;
            this.capsuleRect.bottom = end;
        }
        
        paint.setColor(mainColor);
        canvas.drawCircle(start, right, radius, paint);
        paint.setColor(bgColor);
        // The corner radius still comes from options.radius, while the rect height comes from the
        // thickness.
        canvas.drawRoundRect(this.capsuleRect, radius, radius, paint);
        
    }
}
