/*
 * Both methods are defaults, so an implementer overrides either one. If it overrides neither, a
 * tap does nothing; if it overrides onItemClick, onBannerClick is never reached.
 */
package banner;

/**
 * Told when a banner page is tapped, with its position and item. Implementers name the callback
 * onItemClick or onBannerClick; the default of the one hands the call on to the other.
 */
public interface BannerClickListener {
    default void onItemClick(int position, BannerItem item) {
        onBannerClick(position, item);
    }

    default void onBannerClick(int position, BannerItem item) {
    }
}
