package app.banner;

import banner.BannerClickListener;

/** A banner click listener under the name some screens use. */
public interface BannerListener extends BannerClickListener {
}
