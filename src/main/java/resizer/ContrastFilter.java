package resizer;

/**
 * Scales frame contrast by factor (1 keeps it).
 */
public class ContrastFilter {
    public final float factor;

    public ContrastFilter(float factor) {
        this.factor = factor;
    }
}
