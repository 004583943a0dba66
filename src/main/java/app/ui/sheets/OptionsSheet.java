package app.ui.sheets;

import app.base.BottomSheetFragment;

/**
 * Bottom sheet of options; a tap outside its options closes it.
 */
public class OptionsSheet extends BottomSheetFragment {
}
