package checkin;

/**
 * List of check-ins; its rows report to a CheckinItemListener.
 */
public class CheckinItemAdapter {
    /** Listener of the check-in rows. */
    public interface CheckinItemListener {
    }
}
