/*
 * Picks the page at which a book's playlist starts and passes the whole page list with that start
 * index to PlayBookActivity.setupPlaylist.
 */
package app.prime2;

import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.PlayBookActivity;

import java.util.ArrayList;

public class PlayBookPresenter {

    public PlayBookView view;
    public PrimeRepository primeRepository;

    public PlayBookPresenter(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }

    public void openPage(String bookId, int index) {
        ArrayList<PageEntity> pages = primeRepository.getPages(bookId);
        int pageIndex = 0;

        // index must lie within the list and every localPath must be non-null. Example with paths
        // empty, empty, set: index 0 opens at 2, index 2 opens at 2.
        if (pages.get(index).getLocalPath().equals("")) {
            // Fall back to the first locally stored page; without one nothing is opened
            boolean found = false;
            for (int i = 0; i < pages.size(); i++) {
                if (!pages.get(i).getLocalPath().equals("")) {
                    pageIndex = i;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return;
            }
        } else {
            pageIndex = index;
        }
        ((PlayBookActivity) view).setupPlaylist(pages, pageIndex);
    }
}
