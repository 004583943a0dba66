/*
 * Shows a single page from a page reply in the book reader: with no page the empty text is set,
 * otherwise the page becomes the activity's current page and the pager receives a new adapter over
 * a one-item list.
 */
package app.prime2;

import app.api.ApiCallback;
import pages.BookPagesAdapter;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.response.prime.PageResponse;
import com.mivero.ui.prime.reader.BookReaderAudioActivity;

import java.util.ArrayList;

public class PageLoadCallback extends ApiCallback {

    public final BookReaderPresenter presenter;

    public PageLoadCallback(BookReaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        PageResponse response = (PageResponse) toResponse;
        if (response.getPage() == null) {
            ((BookReaderAudioActivity) presenter.view).binding.emptyText.setText(R.string.prime_book_empty);
        } else {
            PageEntity page = response.getPage();
            BookReaderAudioActivity activity = (BookReaderAudioActivity) presenter.view;
            activity.currentPage = page;
            ArrayList<PageEntity> pages = new ArrayList<>();
            pages.add(page);
            // The new adapter is stored on the activity and set on the pager in one expression,
            // replacing any earlier pages; its count is 1.
            activity.binding.pager.setAdapter(activity.pagesAdapter =
                    new BookPagesAdapter(activity.getSupportFragmentManager(), pages.size(), pages));
        }
    }

}
