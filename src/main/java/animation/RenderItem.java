package animation;

/** One frame of an indicator animation, handed to a painter. */
public interface RenderItem {
}
