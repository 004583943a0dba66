/*
 * Single-method callback taking the position of the selected suggestion card.
 */
package suggestions;

/** Told which suggestion card of a map screen's card list has become the current one. */
public interface SuggestionListener {
    void onSuggestionSelected(int position);
}
