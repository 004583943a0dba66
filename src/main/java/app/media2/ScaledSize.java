/*
 * Shrinks a width and height so the longer side is at most maxDimension, keeping the aspect ratio
 * and truncating the shorter side.
 */
package app.media2;

public class ScaledSize {
    public int width;
    public int height;
    public int maxDimension;

    public ScaledSize(int width, int height, int maxDimension) {
        this.maxDimension = maxDimension;
        // Example with a limit of 1000: 1000x3000 becomes 333x1000, 2000x1000 becomes 1000x500,
        // and sizes already within the limit stay unchanged.
        if(height > width && height > maxDimension) {
            this.width = (int)((float)width / ((float)height / (float)maxDimension));
            this.height = maxDimension;
        } else if(height <= width && width > maxDimension) {
            this.width = maxDimension;
            this.height = (int)((float)height / ((float)width / (float)maxDimension));
        } else {
            this.width = width;
            this.height = height;
        }
    }
}
