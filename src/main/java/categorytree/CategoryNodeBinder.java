package categorytree;

/**
 * Row of the category tree; picking a category on a row is reported to its listener.
 */
public class CategoryNodeBinder {
    public static class ViewHolder {
        /** Told that a category was picked. */
        public interface CategorySelectListener {
            void onCategorySelected();
        }
    }
}
