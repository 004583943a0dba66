/*
 * A placeholder that pairs an image with a tinted label. It starts from XML attributes, and
 * callers then switch its state: setNoContent and setNoAccess swap both image and text, while show
 * and hide toggle the whole view. Each setter stores its value in the public field and pushes it
 * to the child view at once, so after a setter call the fields match what is displayed.
 * setRecyclerView watches an adapter and switches to the no-content look when a change leaves it
 * empty.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;


/**
 * Shows a place holder when list is empty
 */
public class ListPlaceHolderView extends LinearLayout {

    public ListPlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 0 is the image, 1 the text and 2 the colour, following
        // R.styleable.PlaceHolder. The finally block recycles the array even if a read throws.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.PlaceHolder, 0, 0);
        try {
            // A missing image attribute falls back to loading_animation, and a missing text falls
            // back to please_wait below.
            imageRes = t.getResourceId(0, R.drawable.loading_animation);
            text = t.getString(1);
            color = t.getColor(2, 16777215);
            if (text == null)
                text = getResources().getString(R.string.please_wait);
        } finally {
            t.recycle();
        }


        LayoutInflater.from(getContext()).inflate(R.layout.custom_list_placeholder_layout, this, true);
        textView = (TextView) findViewById(R.id.tv_text);
        imageView = (ImageView) findViewById(R.id.iv_image);

        // Applied only after the lookups, since each setter writes to textView or imageView.
        setText(text);
        setImageRes(imageRes);
        setColor(color);

    }

    public TextView textView;
    public ImageView imageView;
    public int imageRes;
    public String text;
    public int color;


    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }


    public void setColor(int color) {
        this.color = color;
        textView.setTextColor(color);
        // The same colour tints the image through a colour filter, so the image and the text share
        // it.
        imageView.setColorFilter(color);
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        imageView.setImageResource(imageRes);
    }

    /**
     * Must be called after the adapter is set; with none attached it returns and nothing is
     * observed. Only the full onChanged notification is checked for an empty adapter.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null)
            return;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                //checks if adapter is empty and sets appropriate presentation
                if (adapter.getItemCount() == 0) {
                    setImageRes(R.drawable.ic_no_content);
                    setText(ListPlaceHolderView.this.getResources().getString(R.string.no_content));
                }
            }
        });
    }


    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** The list came back empty. */
    public void setNoContent() {
        setImageRes(R.drawable.ic_no_content);
        setText(getResources().getString(R.string.no_content));
    }

    /** The list is not open to this user (a private profile not followed). */
    public void setNoAccess() {
        setImageRes(R.drawable.ic_lock);
        setText(getResources().getString(R.string.access_denied));
    }

}
