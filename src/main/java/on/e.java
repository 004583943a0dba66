/*
 * Holds a mutable Action f, null until assigned, whose method is e.
 */
package on;

/**
 * Holder of a camera action (f); a click runs it.
 */
public class e {
    /** The action. */
    public interface Action {
        void e();
    }

    public Action f;
}
