// Stand-in for hendraanggrian socialview-commons MentionArrayAdapter (not served): user suggestion rows.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class MentionArrayAdapter<T extends Mention> extends ArrayAdapter<T> {
    private final int defaultAvatar;

    public MentionArrayAdapter(Context context, int defaultAvatar) {
        super(context, 0);
        this.defaultAvatar = defaultAvatar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        Context context = getContext();
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            int size = (int) (40 * density);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ImageView avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            texts.addView(new TextView(context));
            texts.addView(new TextView(context));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        T item = getItem(position);
        if (item != null) {
            ImageView avatar = (ImageView) row.getChildAt(0);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(item.getUsername());
            TextView displayname = (TextView) texts.getChildAt(1);
            displayname.setText(item.getDisplayname());
            displayname.setVisibility(item.getDisplayname() == null ? View.GONE : View.VISIBLE);
            Object image = item.getAvatar();
            if (image instanceof Integer) {
                avatar.setImageResource((Integer) image);
            } else if (image instanceof Drawable) {
                avatar.setImageDrawable((Drawable) image);
            } else if (image instanceof String || image instanceof Uri) {
                Glide.with(avatar).load(image).placeholder(defaultAvatar).into(avatar);
            } else if (defaultAvatar != 0) {
                avatar.setImageResource(defaultAvatar);
            } else {
                avatar.setImageDrawable(null);
            }
        }
        return row;
    }
}
