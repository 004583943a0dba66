/*
 * Callback handing on country, city and landmark codes with filter values, year and age and rating
 * positions.
 */
package app.callbacks;

import java.util.Map;

public interface SearchResultCallback {
    void onSearchResults(String countryCode, String cityCode, String landmarkCode, Map<String, String> searchValues, int year, int agePosition, int ratingPosition);
}
