// Stand-in for TellH RecyclerTreeView 1.2.0 LayoutItemType (JitPack, not served).
package tellh.com.recyclertreeview_lib;

public interface LayoutItemType {
    int getLayoutId();
}
