package filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame filters of a transcode, applied in list order (resize, then contrast).
 */
public class FilterChain {
    public final List<Object> filters = new ArrayList<>();
}
