/*
 * Fills the book reader screen with the single page returned by a page request. The callback reads
 * presenter from the shared BookReaderDependencies only when the response arrives and casts it to
 * BookReaderActivity, so presenter must be that activity by then.
 */
package app.prime2;

import android.view.View;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.response.prime.PageResponse;
import com.mivero.ui.prime.reader.BookReaderActivity;

import app.api.ApiCallback;
import reader.PageFragmentAdapter;

import java.util.ArrayList;

public class BookReaderPageCallback extends ApiCallback {

    public final BookReaderDependencies holder;

    public BookReaderPageCallback(final BookReaderDependencies holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onSuccess(final Object object) {
        final PageResponse response = (PageResponse) object;
        // A response with no page hides the pager and puts the empty-book text in its place.
        if (response.getPage() == null) {
            final BookReaderActivity activity = (BookReaderActivity) this.holder.presenter;
            activity.binding.pager.setVisibility(View.GONE);
            activity.binding.tvEmpty.setText(R.string.prime_book_empty);
        } else {
            final PageEntity page = response.getPage();
            final BookReaderActivity activity = (BookReaderActivity) this.holder.presenter;
            // The activity keeps the page it is about to show as currentPage, alongside the
            // adapter built below.
            activity.currentPage = page;
            final TextView audioText = activity.binding.tvHeadphone;
            // The audio control is shown only for pages that carry an audio file
            if (page.getAudio() != null && page.getAudio().getMediaName() != null) {
                audioText.setVisibility(View.VISIBLE);
            } else {
                audioText.setVisibility(View.GONE);
            }
            // The adapter always gets a one-element list, so its page count is 1 for every
            // response.
            final ArrayList<PageEntity> pages = new ArrayList<>();
            pages.add(page);
            activity.binding.pager.setAdapter(activity.pagerAdapter =
                    new PageFragmentAdapter(activity.getSupportFragmentManager(), pages.size(), pages));
        }
    }
}
