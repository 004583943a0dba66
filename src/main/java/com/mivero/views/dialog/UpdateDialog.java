/*
 * Presents an app update. In onCreate it shows the change-log entry for the device language,
 * rendered as HTML, and loads the version image. Tapping the update area opens the DIRECT link in
 * a browser. Both steps read the VersionEntity given to the constructor.
 */
package com.mivero.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.LinkName;

import app.media2.ImageUtils;

import java.util.Locale;

public class UpdateDialog extends Dialog {

    @BindView(R.id.iv_update)
    public ImageView ivUpdate;
    @BindView(R.id.tv_update_log)
    public TextView tvUpdateLog;
    public Activity activity;
    public VersionEntity version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Each matching entry overwrites the text, so the last match wins. If no entry matches,
        // the layout's default text stays.
        for (TranslationEntity txt : version.getChangeLog()) {
            // The entry language is lowercased before it is compared with the locale's lowercase
            // code. For example, an entry whose string form is "EN" matches an English device.
            if (Locale.getDefault().getLanguage().equals(txt.getLanguage().toString().toLowerCase())) {
                // SPANNABLE keeps the spans that fromHtml produces, such as bold text or links.
                tvUpdateLog.setText(Html.fromHtml(txt.getText()), TextView.BufferType.SPANNABLE);
            }
        }
        Glide.with(activity)
                .load(version.getImageUrl())
                .apply(ImageUtils.defaultOptions())
                .into(ivUpdate);
    }

    public UpdateDialog(@NonNull Activity context, VersionEntity version) {
        super(context);
        this.activity = context;
        this.version = version;
    }

    @OnClick(R.id.rl_update)
    public void onUpdateClick() {
        // If the links map has no DIRECT entry, url is null and the startsWith call throws.
        String url = version.getLinks().get(LinkName.DIRECT);
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = a_2.concat("http://", url);
        // ACTION_VIEW lets the system choose a handler. startActivity throws
        // ActivityNotFoundException when there is none.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);
    }
}
