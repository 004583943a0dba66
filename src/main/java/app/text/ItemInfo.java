package app.text;

/**
 * Contract exposing an item's count and a char-sequence id.
 */
public interface ItemInfo {
    int getCount();
    
    CharSequence getId();
}
