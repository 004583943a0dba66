/*
 * Compound header view for the business detail page. Every constructor stores the context and
 * calls init, which inflates business_detail_header into this frame and keeps references to the
 * ViewPager, the photo-number text and the more-options view. Callers reach those widgets through
 * the getters instead of looking them up again.
 */
package com.mivero.ui.detail;

import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivero.R;

public class DetailHeader extends FrameLayout {

    /**
     * Kept separately because init needs it to get the inflater service.
     */
    private final Context context;
    private ViewPager viewPager;
    private TextView pageText;
    private View moreImage;


    public DetailHeader(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the inflated layout a child of the header, so the findViewById
        // calls below search it.
        inflater.inflate(R.layout.business_detail_header, this, true);
        viewPager = (ViewPager) findViewById(R.id.view_pager_app_bar_add_business);
        pageText = (TextView) findViewById(R.id.photoNumber);
        moreImage = findViewById(R.id.more_option_image);
    }

    public DetailHeader(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DetailHeader(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * This variant needs API 21 because the FrameLayout constructor it calls does.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DetailHeader(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TextView getPageText() {
        return pageText;
    }

    public View getMoreImage() {
        return moreImage;
    }
}
