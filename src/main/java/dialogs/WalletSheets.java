package dialogs;

/**
 * Holds the listener through which the wallet's credit sheets report to the wallet screen; it is
 * no dialog of its own.
 */
public class WalletSheets {
    /** Listener of a wallet sheet; it holds the wallet screen. */
    public interface OnWalletSelectedListener {
    }
}
