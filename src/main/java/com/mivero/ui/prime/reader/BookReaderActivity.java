/*
 * Reads a book's pages in a ViewPager. onCreate reads the extras and wires the toolbar, then
 * loadPages either builds a PageFragmentAdapter from the pages held in presenter.primeRepository
 * or asks that repository for the sample page through a BookReaderPageCallback. showPage records
 * the page in view in currentPage, and both the pager listener and loadPages call it. playAudio
 * reads currentPage together with topicId to choose between playing the book from a page index and
 * playing one media file. If presenter is not set before onCreate, the screen only shows the empty
 * message.
 */
package com.mivero.ui.prime.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.ui.prime.PlayBookActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.databinding.TabbedScreenBinding;
import app.listeners5.ActionClickListener;
import app.listeners4.ClickDispatcher;
import app.navigation.ScreenNavigator;
import app.prime2.BookReaderDependencies;
import app.prime2.BookReaderPageCallback;
import app.prime2.ReaderView;
import reader.PageFragmentAdapter;

/**
 * The book reader: the pages of a prime (book) in a pager. A downloaded book shows its stored
 * pages, starting at the page asked for ("pageId") or the first page of a topic ("topicId");
 * otherwise the sample page is fetched. The toolbar opens the font size popup, the page audio and
 * the rate dialog.
 */
public class BookReaderActivity extends BaseActivity implements ReaderView {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FONT_SIZE = 16;

    public TabbedScreenBinding binding;
    public BookReaderDependencies presenter;
    public PageFragmentAdapter pagerAdapter;
    public PageEntity currentPage;
    public final AudioHelper audioHelper = new AudioHelper();
    public String bookId;
    public String pageId;
    public String topicId;
    public boolean isPrime;
    /**
     * Passed to the pager adapter when loadPages builds it.
     */
    public int fontSize = DEFAULT_FONT_SIZE;

    /** Plays the reader's audio in the book player screen. */
    public static final class AudioHelper {

        /** Plays the book's audio from the page at the index. */
        public void playPage(Activity activity, String bookId, int pageIndex) {
            // pageIndex is the pager position, passed on unchanged to ScreenNavigator.
            new ScreenNavigator().openPlayBookAtPage(activity, bookId, pageIndex);
        }

        /** Plays one audio file of the book. */
        public void playMedia(Activity activity, String bookId, String mediaName) {
            activity.startActivity(new Intent(activity, PlayBookActivity.class)
                    .putExtra("id", bookId)
                    .putExtra("sampleAudio", mediaName));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_reader);
        setupToolbar(binding.toolbar);
        bookId = getIntent().getStringExtra("id");
        pageId = getIntent().getStringExtra("pageId");
        topicId = getIntent().getStringExtra("topicId");
        // Defaults to true when the extra is missing.
        isPrime = getIntent().getBooleanExtra("isPrime", true);
        if (presenter != null) {
            // Registers this screen on the dependencies object before any load, since loadPages
            // hands that object to the sample-page callback.
            presenter.presenter = this;
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvFont.setOnClickListener(new ClickDispatcher(this, 10));
        binding.tvHeadphone.setOnClickListener(v -> playAudio());
        binding.tvStar.setOnClickListener(new ActionClickListener(this, 16));
        binding.pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The bound check keeps showPage from reading past the stored page list.
                if (pagerAdapter != null && position < pagerAdapter.pages.size()) {
                    showPage(pagerAdapter.pages.get(position));
                }
            }
        });
        loadPages();
    }

    /** Stored pages when the book was downloaded, else the sample page from the server. */
    public void loadPages() {
        // Without dependencies or a book id nothing can be looked up, so only the empty message is
        // set.
        if (presenter == null || bookId == null) {
            binding.tvEmpty.setText(R.string.prime_book_empty);
            return;
        }
        ArrayList<PageEntity> pages = presenter.primeRepository.getPages(bookId);
        // Null and empty are both treated as not downloaded. The sample arrives later through the
        // callback, not through this method.
        if (pages == null || pages.isEmpty()) {
            presenter.primeRepository.getSamplePage(bookId, new BookReaderPageCallback(presenter));
            return;
        }
        pagerAdapter = new PageFragmentAdapter(getSupportFragmentManager(), pages.size(), pages);
        // Set before the adapter is attached, so the pages it builds afterwards read this size.
        pagerAdapter.fontSize = fontSize;
        binding.pager.setAdapter(pagerAdapter);
        // The reader stays on the first page when no page matches.
        int start = DEFAULT_INDEX;
        for (int i = 0; i < pages.size(); i++) {
            // A pageId match wins at any position. A topic match counts only when no pageId was
            // given, and the loop breaks on the first hit, so the topic's first page is chosen.
            // For example, pageId null, topicId T and pages [A(T1), B(T), C(T)] starts at index 1.
            if (pages.get(i).getId() != null && pages.get(i).getId().equals(pageId)
                    || pageId == null && topicId != null && pages.get(i).getTopic() != null && topicId.equals(pages.get(i).getTopic().getId())) {
                start = i;
                break;
            }
        }
        // showPage is called directly because the pager reports no page change when the start is
        // index 0, the item it already shows.
        binding.pager.setCurrentItem(start, false);
        showPage(pages.get(start));
    }

    /**
     * With a topic the book plays from the page in view; otherwise the page's own audio plays, and
     * nothing plays when there is neither.
     */
    public void playAudio() {
        // A topic takes precedence even when the page has its own audio, and playback starts from
        // the pager's current position.
        if (topicId != null) {
            audioHelper.playPage(this, bookId, binding.pager.getCurrentItem());
        } else if (currentPage != null && currentPage.getAudio() != null) {
            audioHelper.playMedia(this, bookId, currentPage.getAudio().getMediaName());
        }
    }

    /** The audio button is shown only for a page that has an audio file. */
    public void showPage(PageEntity page) {
        currentPage = page;
        boolean hasAudio = page.getAudio() != null && page.getAudio().getMediaName() != null;
        // With a topic the button always shows, since playAudio then plays from the page index
        // whatever the page's own audio is.
        binding.tvHeadphone.setVisibility(hasAudio || topicId != null ? View.VISIBLE : View.GONE);
    }
}
