package dialogs;

/**
 * The wallet's credit sheets report to the wallet screen through this listener.
 */
public class WalletSelectionDialog {
    /** Listener of a wallet sheet; it holds the wallet screen. */
    public interface OnWalletSelectedListener {
    }
}
