package imageoptions;

/** The same Glide request options under the name the profile grid uses. */
public class ImageLoadOptions extends LoadOptions {
}
