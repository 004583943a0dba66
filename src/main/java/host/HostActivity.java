package host;

import core.CoreActivity;

/**
 * Base of the keyboard-aware screens; same navigator as every CoreActivity.
 */
public abstract class HostActivity extends CoreActivity {
}
