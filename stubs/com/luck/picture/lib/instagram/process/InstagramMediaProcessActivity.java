// Stand-in for InsGallery's InstagramMediaProcessActivity (not served). Its filter editor is not reproduced: it hands the media back unedited, as the real one does when no filter is chosen.
package com.luck.picture.lib.instagram.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.ArrayList;
import java.util.List;

public class InstagramMediaProcessActivity extends AppCompatActivity {

    /** Starts the editor for images; the result comes back with requestCode. */
    public static void f0(Activity activity, PictureSelectionConfig config, List<? extends Parcelable> images,
            Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, InstagramMediaProcessActivity.class);
        intent.putExtra(PictureConfig.EXTRA_CONFIG, config);
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(images));
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Parcelable> media = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST);
        Intent result = new Intent();
        result.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                media != null ? media : new ArrayList<>());
        setResult(RESULT_OK, result);
        finish();
    }

    /** Listener that attaches the photo view of the layout val$a to the activity. */
    public static class b {
        public final InstagramMediaProcessActivity this$0;
        public final ViewGroup val$a;

        public b(InstagramMediaProcessActivity activity, ViewGroup layout) {
            this.this$0 = activity;
            this.val$a = layout;
        }
    }
}
