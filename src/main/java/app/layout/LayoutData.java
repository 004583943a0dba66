package app.layout;

/** Layout data carried by a MediaLayout built with MediaLayout.of. */
public class LayoutData {
}
