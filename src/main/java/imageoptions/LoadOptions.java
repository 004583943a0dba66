package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options (placeholder, video frame, ...) built by the adapters that load images.
 */
public class LoadOptions extends RequestOptions {
}
