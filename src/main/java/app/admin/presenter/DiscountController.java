/*
 * Holds the tours repository and a caller-set view. DiscountRefreshCallback passes this view to
 * ApiCallback and casts it to AdminDiscountActivity.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ToursRepository;

public class DiscountController {

    public DiscountView view;
    public ToursRepository toursRepository;

    public DiscountController(SharedPrefsRepository prefsRepository, ToursRepository toursRepository) {

        this.toursRepository = toursRepository;
    }

}
