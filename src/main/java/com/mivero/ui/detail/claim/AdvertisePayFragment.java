/*
 * Shows three prepaid advertising credit packages fetched from the server, lets the user pick one
 * or type a custom amount, and opens a browser payment page for that amount. onCreate reads the
 * toolbar color, tag and id from the hosting activity's intent. setUpViews binds the views and the
 * custom-amount field. Each onResume, when the network is up, requests the package limits; the
 * reply fills the cards and installs the card and submit click handlers. Card clicks and typing
 * both write selectedPrice, and submit reads it.
 */
package com.mivero.ui.detail.claim;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.PayLimitsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisePayFragment extends BaseFragment {
    /**
     * Toolbar background from the intent, defaulting to colorPrimary; a darker shade of it also
     * colors the status bar.
     */
    private int color;
    /**
     * Taken from the intent in onCreate, null if the extra is absent; sent both to PayLimitsGetter
     * and as a query parameter of the payment URL, as is id.
     */
    private String tag;
    private String id;
    private TextView firstValue, secondValue, thirdValue;
    private TextView firstPrice, secondPrice, thirdPrice;
    private TextView discountFirst, discountSecond, discountThird;
    private TextView peopleFirst, peopleSecond, peopleThird;
    private View submitButton;
    /**
     * Each packageNPrice holds the amount charged (JSON key "packageN-payment") and each
     * packageNValue the credit granted (key "packageN-price"); all stay null until a server reply
     * has been parsed.
     */
    private String package1Price, package1Value, package2Price, package2Value, package3Price, package3Value;
    private LinearLayout firstLayout, secondLayout, thirdLayout;
    /**
     * Amount submit will charge, kept as text: a package's payment amount after a card click, or
     * the raw contents of the custom field after an edit; null until either happens.
     */
    private String selectedPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_pay;
    }

    @Override
    protected void setUpViews(View view) {
        // setUpToolBar reads color, so onCreate must already have set it.
        setUpToolBar(view);
        submitButton = view.findViewById(R.id.next_first_add);
        firstValue = (TextView) view.findViewById(R.id.amountFirst);
        secondValue = (TextView) view.findViewById(R.id.amountSecond);
        thirdValue = (TextView) view.findViewById(R.id.amountThird);
        firstPrice = (TextView) view.findViewById(R.id.priceFirst);
        secondPrice = (TextView) view.findViewById(R.id.priceSecond);
        thirdPrice = (TextView) view.findViewById(R.id.priceThird);
        discountFirst = (TextView) view.findViewById(R.id.offFirst);
        discountSecond = (TextView) view.findViewById(R.id.offSecond);
        discountThird = (TextView) view.findViewById(R.id.offThird);
        firstLayout = (LinearLayout) view.findViewById(R.id.firstLayout);
        secondLayout = (LinearLayout) view.findViewById(R.id.secondLayout);
        thirdLayout = (LinearLayout) view.findViewById(R.id.thirdLayout);
        peopleFirst = (TextView) view.findViewById(R.id.peopleFirst);
        peopleSecond = (TextView) view.findViewById(R.id.peopleSecond);
        peopleThird = (TextView) view.findViewById(R.id.peopleThird);
        // Must run after the three layouts are bound, since its listeners restyle them.
        setUpPaymentAmount(view);
        view.findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:+982100000000"));
                startActivity(callIntent);
            }
        });
    }

    private void setUpPaymentAmount(View view) {
        AutoCompleteTextView payAmount = (AutoCompleteTextView) view.findViewById(R.id.payAmount);
        // Focusing the custom field clears the highlight on all cards but leaves selectedPrice
        // alone, so a clicked package stays selected until the user actually types.
        payAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    firstLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                    secondLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                    thirdLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                }
            }
        });
        payAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, replaces selectedPrice with the raw
                // text; empty or non-numeric text parses to 0 at submit and is rejected.
                selectedPrice = s.toString();
                firstLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                secondLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                thirdLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
            }
        });
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(color);
        SpannableString s = new SpannableString("ارتقا کسب‌و‌کار شما با دیتاشهر");
        // The span covers the whole title, from 0 to its length, so every character uses the
        // bundled font.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Update the action bar title with the TypefaceSpan instance
        toolbar.setTitle(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without network nothing is requested and no card or submit handlers are installed, so
        // those taps do nothing. Each resume repeats the request and replaces the earlier
        // handlers.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            new PayLimitsGetter(getActivity(),
                    new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            Log.d("tag22", "" + s);
                            try {
                                // Groups digits by the default locale, e.g. 150000 becomes
                                // "150,000" in an English locale.
                                NumberFormat nf = NumberFormat.getIntegerInstance();
                                JSONObject jsonObject = new JSONObject(s);
                                // A missing key throws JSONException, which skips the rest of this
                                // block, so no click handlers are installed for this reply.
                                package1Price = jsonObject.getString("package1-payment");
                                package2Price = jsonObject.getString("package2-payment");
                                package3Price = jsonObject.getString("package3-payment");
                                package1Value = jsonObject.getString("package1-price");
                                package2Value = jsonObject.getString("package2-price");
                                package3Value = jsonObject.getString("package3-price");

                                firstValue.setText("اعتبار " + nf.format(Long.parseLong(package1Value)) + " تومانی");
                                secondValue.setText("اعتبار " + nf.format(Long.parseLong(package2Value)) + " تومانی");
                                thirdValue.setText("اعتبار " + nf.format(Long.parseLong(package3Value)) + " تومانی");
                                firstPrice.setText("قابل پرداخت : " + nf.format(Long.parseLong(package1Price)) + " تومان");
                                secondPrice.setText("قابل پرداخت : " + nf.format(Long.parseLong(package2Price)) + " تومان");
                                thirdPrice.setText("قابل پرداخت : " + nf.format(Long.parseLong(package3Price)) + " تومان");
                                // Discount is the share of the credit not paid, truncated by the
                                // int cast: payment 80000 on credit 100000 gives 100 - 80 = 20%,
                                // and payment 2 on credit 3 gives 100 - 66.67, shown as 33%.
                                discountFirst.setText("تخفیف : " + (int) (100 - ((Float.parseFloat(package1Price) / Float.parseFloat(package1Value)) * 100)) + "%");
                                discountSecond.setText("تخفیف : " + (int) (100 - ((Float.parseFloat(package2Price) / Float.parseFloat(package2Value)) * 100)) + "%");
                                discountThird.setText("تخفیف : " + (int) (100 - ((Float.parseFloat(package3Price) / Float.parseFloat(package3Value)) * 100)) + "%");
                                // Audience is credit divided by 100 with integer division, e.g.
                                // 150000 gives 1500 and 150099 also gives 1500.
                                peopleFirst.setText("نمایش به " + (Long.parseLong(package1Value) / 100) + " نفر");
                                peopleSecond.setText("نمایش به " + (Long.parseLong(package2Value) / 100) + " نفر");
                                peopleThird.setText("نمایش به " + (Long.parseLong(package3Value) / 100) + " نفر");
                                // Card handlers are created only after the prices are parsed, so a
                                // click always stores a non-null package price; the chosen card
                                // gets the accent border and the other two go gray.
                                firstLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        firstLayout.setBackgroundResource(R.drawable.accent_rounded_bordered_color);
                                        secondLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        thirdLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        selectedPrice = package1Price;
                                    }
                                });
                                secondLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        secondLayout.setBackgroundResource(R.drawable.accent_rounded_bordered_color);
                                        firstLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        thirdLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        selectedPrice = package2Price;
                                    }
                                });
                                thirdLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        thirdLayout.setBackgroundResource(R.drawable.accent_rounded_bordered_color);
                                        firstLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        secondLayout.setBackgroundResource(R.drawable.gray_rounded_bordered_color);
                                        selectedPrice = package3Price;
                                    }
                                });
                                submitButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int amount;
                                        try {
                                            // parseInt throws NumberFormatException for null,
                                            // empty, non-digit or beyond-int text, so "2500000000"
                                            // also ends up as 0.
                                            amount = Integer.parseInt(selectedPrice);
                                        } catch (NumberFormatException e) {
                                            // nothing selected or no valid amount typed
                                            amount = 0;
                                        }
                                        // Minimum charge is 1000: "999" or an unparsable value
                                        // shows the warning toast and nothing is opened.
                                        if (amount < 1000) {
                                            Toast.makeText(getContext(), "مبلغ موردنظر شما از حداقل مبلغ پرداختی کمتر است", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                            // The URL carries selectedPrice as typed, not the
                                            // parsed amount, so "05000" passes the check as 5000
                                            // but is sent as "05000".
                                            Uri uri = Uri.parse("https://payments.example/payment/request?amount=" + selectedPrice + "&userID=" + id + "&tag=" + tag);
                                            browserIntent.setData(uri);
                                            Log.d("tag150", uri.toString());
                                            startActivity(browserIntent);
                                            // The analytics event is sent only for accepted
                                            // amounts, after the browser intent has been started.
                                            Tracker mTracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
                                            mTracker.send(new HitBuilders.EventBuilder()
                                                    .setAction("CLICK")
                                                    .setCategory("ADVERTISE")
                                                    .setLabel("PAY")
                                                    .build());
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }).execute(id, tag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Falls back to colorPrimary when the caller passes no toolbar color.
        color = intent.getIntExtra("toolbar color", getResources().getColor(R.color.colorPrimary));
        tag = intent.getStringExtra("tag");
        id = intent.getStringExtra("id");
        // setStatusBarColor exists only from Lollipop on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // must be set for it to take effect; older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darker(color));
        }
    }

    /**
     * Multiplies the HSV brightness by 0.8 and keeps hue and saturation, e.g. brightness 1.0
     * becomes 0.8 and 0.5 becomes 0.4; HSVToColor returns a fully opaque color.
     */
    private int darker(int color) {
        float HSV[] = new float[3];
        Color.colorToHSV(color, HSV);
        HSV[2] *= 0.8f;
        color = Color.HSVToColor(HSV);
        return color;
    }
}
