/*
 * Trims a width and height to a maximum aspect ratio. Landscape frames are narrowed using ratio
 * (default 16:9), portrait and square frames are shortened using ratioOrig (default 5:4), and
 * cropped records whether either side changed.
 */
package app.media2;

import android.util.Pair;

public class CropDimensions {
    public int width;
    public int height;
    public Pair<Double, Double> ratioOrig;
    public Pair<Double, Double> ratio;
    public boolean cropped = false;

    public CropDimensions(int width, int height){
        this(width, height, new Pair(5d, 4d), new Pair(16d, 9d));
    }

    public CropDimensions(int width, int height, Pair<Double, Double> ratioOrig, Pair<Double, Double> ratio) {
        this.ratioOrig = ratioOrig;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
        // Example: 1920x800 gives floor(800 * 16 / 9) = 1422 < 1920, so width becomes 1422.
        // 1080x1920 gives floor(1080 * 5 / 4) = 1350, so height becomes 1350. A frame already
        // within the ratio keeps its size and cropped stays false.
        if(width > height) {
            int cropCalc = (int)Math.floor(this.height * this.ratio.first / this.ratio.second);
            if(cropCalc < this.width) {
                this.cropped = true;
                this.width = cropCalc;
            }
        } else {
            int cropCalc = (int)Math.floor(this.width * this.ratioOrig.first / this.ratioOrig.second);
            if(cropCalc < this.height) {
                this.cropped = true;
                this.height = cropCalc;
            }
        }
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("CropDimensionsProvider{");
        sb.append("width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", crop=").append(cropped);
        sb.append('}');
        return sb.toString();
    }
}
