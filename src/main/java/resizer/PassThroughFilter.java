package resizer;

/**
 * Leaves frames at their size.
 */
public class PassThroughFilter {
}
