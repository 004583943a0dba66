/*
 * Callback for starting a search and for changing its page, both carrying category, filter values,
 * year and age and rating positions; only a start also passes a filter title.
 */
package app.callbacks;

import java.util.Map;

public interface SearchCallback {
    void onSearchStarted(String category, Map<String, String> properties, int year, int agePosition, int ratingPosition, String filterTitle);

    void onSearchPageChanged(String category, Map<String, String> searchValues, int year, int agePosition, int ratingPosition);
}
