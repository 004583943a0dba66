/*
 * Shows a fixed informational screen from its layout resource, installs the toolbar as the
 * activity's action bar with a back arrow and a Persian title in a custom typeface, and opens
 * AddBusinessActivity when the next button is tapped.
 */
package com.mivero.ui.advertise;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.add_business.AddBusinessActivity;

public class AdvertiseTermsFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_terms;
    }

    @Override
    protected void setUpViews(View view) {
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        // The toolbar must have its icon set before it becomes the support action bar.
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        view.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddBusinessActivity.class);
                startActivity(intent);
            }
        });

        SpannableString s = new SpannableString("ارتقا کسب‌وکار شما با دیتاشهر");
        // The span runs from index 0 to the string's length, so every character of the title is
        // drawn in the custom font.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);


    }
}
