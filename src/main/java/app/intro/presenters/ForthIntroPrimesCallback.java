/*
 * Puts the primes from a successful prime-list response into the fourth intro screen's books
 * adapter and redraws it.
 */
package app.intro.presenters;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.intro.adapter.IntroBookAdapter;
import com.mivero.ui.intro.fragments.ForthIntroFragment;

import app.api.ApiCallback;

import java.util.ArrayList;

public class ForthIntroPrimesCallback extends ApiCallback {

    public final ForthIntroPresenter presenter;

    public ForthIntroPrimesCallback(ForthIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        PrimeResponse talentResponse = (PrimeResponse) data;
        ArrayList<PrimeEntity> primes = talentResponse.getPrimes();
        IntroBookAdapter adapter = ((ForthIntroFragment) presenter.view).booksAdapter;
        // The adapter's list is replaced, not merged, so notifyDataSetChanged must follow for
        // every row to rebind to the new data.
        adapter.primes = primes;
        adapter.notifyDataSetChanged();
    }

}
