/*
 * BannerAdapter reads the type to size each page: SHOWCASE pages are 70% of the parent's width.
 */
package banner;

/** BLOCK: one image fills the carousel; SHOWCASE: the neighbours peek in at the sides. */
public enum CarouselType {
    BLOCK, SHOWCASE
}
