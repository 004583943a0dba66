/*
 * Pages through image paths in a ViewPager, inflating sliding_image_layout for each position and
 * handing the path to Glide with ImageUtils.imageOptions(). Pages are created in instantiateItem
 * and removed in destroyItem, with no state kept between them, so saveState and restoreState carry
 * nothing and setPrimaryItem does nothing.
 */
package app.media.pager;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.media2.ImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

	public Context context;
	public LayoutInflater inflater;
	public ArrayList<String> paths;

	public ImagePagerAdapter(Context context, ArrayList<String> paths) {
		this.context = context;
		this.paths = paths;

		inflater = LayoutInflater.from(context);
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View imageLayout = inflater.inflate(R.layout.sliding_image_layout, view, false);

		String path = paths.get(position);
		ImageView iv = imageLayout.findViewById(R.id.iv_image);

		// An OutOfMemoryError while queuing the load is swallowed; the page is still added, with
		// the image view left empty.
		try {
			iv.setVisibility(View.VISIBLE);
			// Fields model and isModelSet of the request builder are set directly to the path and true before
			// the image options are applied.
			RequestBuilder builder = Glide.with(context).asDrawable();
			builder = builder.load(path);
			builder.apply(ImageUtils.imageOptions())
					.into(iv);
		} catch (OutOfMemoryError e) {

		}

		view.addView(imageLayout);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated page itself as the key, so a page matches only its
		// own view.
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {


	}

}
