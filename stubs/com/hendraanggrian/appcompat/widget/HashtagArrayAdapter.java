// Stand-in for hendraanggrian socialview-commons HashtagArrayAdapter (not served): hashtag suggestion rows.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HashtagArrayAdapter<T extends Hashtag> extends ArrayAdapter<T> {

    public HashtagArrayAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            Context context = getContext();
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            TextView hashtag = new TextView(context);
            row.addView(hashtag, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView count = new TextView(context);
            row.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        T item = getItem(position);
        if (item != null) {
            ((TextView) row.getChildAt(0)).setText("#" + item.getId());
            TextView count = (TextView) row.getChildAt(1);
            count.setText(String.valueOf(item.getCount()));
        }
        return row;
    }
}
