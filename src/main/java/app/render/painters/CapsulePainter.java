/*
 * Draws a capsule indicator for ItemCapsuleInfo items and ignores any other item type. It first
 * fills a circle of options.radius in the main color at (start, right). It then draws a rounded
 * rect in the background color over the item's begin-to-end span, a rect that lies along the
 * orientation axis and is 2 × radius thick. The rect is a reused field, so each call overwrites
 * it.
 */
package app.render.painters;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.Orientation;
import indicator.PaintOptions;

import drawing.BasePainter;

import animation.RenderItem;

import values.ItemCapsuleInfo;

public class CapsulePainter extends BasePainter {
    /**
     * Shared across calls and subclasses, so its bounds hold only the most recent draw.
     */
    public RectF capsuleRect = new RectF();
    
    public CapsulePainter(Paint paint, PaintOptions options) {
        super(paint, options);
    }
    
    public void drawCapsule(Canvas canvas, RenderItem item, int start, int right) {
        if (!(item instanceof ItemCapsuleInfo)) {
            return;
        }
        ItemCapsuleInfo capsuleItem = (ItemCapsuleInfo) item;
        
        int begin = capsuleItem.start;
        int end = capsuleItem.end;
        int radius = options.radius;
        
        int mainColor = options.mainColor;
        int bgColor = options.backgroundColor;
        
        // Horizontal: x spans begin to end and y is centred on right. Example: radius 10 and right
        // 50 give top 40 and bottom 60. Vertical centres x on start instead.
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            this.capsuleRect.left = begin;
            this.capsuleRect.right = end;
            this.capsuleRect.top = right - radius;
            this.capsuleRect.bottom = right + radius;
            
        } else {
            this.capsuleRect.left = start - radius;
            this.capsuleRect.right = start + radius;
            this.capsuleRect.top = begin;
            this.capsuleRect.bottom = end;
        }
        
        // The paint is shared, so it is left set to the background color afterwards. The rect is
        // drawn second, so it covers the circle where they overlap.
        paint.setColor(mainColor);
        canvas.drawCircle(start, right, radius, paint);
        paint.setColor(bgColor);
        canvas.drawRoundRect(this.capsuleRect, radius, radius, paint);
    }
}
