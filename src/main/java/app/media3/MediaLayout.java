/*
 * Holds either a list of media entities together with ratio for computing a display height, or, in
 * mode 2, a ten-slot int array whose set slots are marked as bits of ratio. computeHeight takes
 * the tallest item, preferring portrait items when any exist, and scales its height by ratio over
 * its width. setValue marks slot i by setting bit i of ratio, and getFlagValue reads slot 7 only
 * when bit 7 is set.
 */
package app.media3;

import android.util.Pair;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import app.layout.LayoutData;
import app.media2.CropDimensions;

import java.util.ArrayList;

public class MediaLayout {
	public int ratio;
	public Object data;
	
	/**
	 * Only mode 2 allocates the slot array; any other mode leaves data null.
	 */
	public MediaLayout(int mode) {
		if (mode == 2) {
			this.data = new int[10];
		}
	}

	public MediaLayout(ArrayList data, int ratio) {
		this.data = data;
		this.ratio = ratio;
	}

	public static MediaLayout of(LayoutData layoutData) {
		MediaLayout mediaApiService = new MediaLayout(1);
		mediaApiService.data = layoutData;
		return mediaApiService;
	}

	public int computeHeight() {
		int height;
    try {
      Pair<Integer, Integer> dimensions = findDimensions((ArrayList<MinimalMediaEntity>)data);
      // Height is ratio times height over width, rounded up: ratio 300 with a 400x600 item gives
      // ceil(300*600/400) = 450. An empty list gives 0/0, whose NaN casts to 0.
      height = (int) Math.ceil((double) (ratio * dimensions.second) / dimensions.first);
    } catch (NullPointerException e) {
      return 0;
    }
		return height;
	}

  public Pair<Integer, Integer> findDimensions(ArrayList<MinimalMediaEntity> list) {
    int svh = 0;
    int svw = 0;
    // Only the first item taller than wide is flagged portrait before the search stops.
    boolean onevert = false;
    try {
      for (MinimalMediaEntity mediaEntity : list) {
        if (mediaEntity.getMediaSize().getHeight() > mediaEntity.getMediaSize().getWidth()) {
          mediaEntity.setPortrait(true);
          onevert = true;
          break;
        }
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    // With a portrait present, only items whose checkPortrait is true compete, and the chosen size
    // passes through CropDimensions; otherwise the tallest item's raw size wins.
    if (onevert) {
      for (MinimalMediaEntity mediaEntity : list) {
        MediaSize v = mediaEntity.getMediaSize();
        if (mediaEntity.checkPortrait() && svh < v.getHeight()) {
          CropDimensions newdim = new CropDimensions(v.getWidth(), v.getHeight());
          svh = newdim.height;
          svw = newdim.width;
        }
      }
    } else {
      for (MinimalMediaEntity mediaEntity : list) {
        MediaSize v = mediaEntity.getMediaSize();
        if (svh < v.getHeight()) {
          svh = v.getHeight();
          svw = v.getWidth();
        }
      }
    }
    return new Pair<Integer, Integer>(svw, svh);
  }

  /**
   * Returns 0xFFFF when slot 7 has not been set through setValue.
   */
  public int getFlagValue() {
		int mask = 0x80;
		// we have flag?
		if ((ratio & mask) == 0)
			return 0xFFFF; // we don't
		
		int index = 7;
		
		return ((int[])data)[index];
	}

  public MediaLayout setValue(int index, int value) {
    if (index < 0)
      return this;
    if (index >= ((int[])data).length)
      return this;
    
    // Setting slot 7 sets bit 0x80, the bit getFlagValue checks; an index outside 0 to 9 leaves
    // both ratio and the array unchanged.
    int mask = 1 << index;
    ratio = ratio | mask;
    ((int[])data)[index] = value;
    
    return this;
  }
}
