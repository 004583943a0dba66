package ng;

/** Metadata of a cached content (name as R8 left it). */
public interface j_2 {
}
