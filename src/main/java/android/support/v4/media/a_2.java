/*
 * Stateless static helpers shared by several screens. Each one wraps a single platform or entity
 * call: intent creation, file-path bitmap decoding, menu item creation, board user names, tour
 * vehicle icons and a null-tolerant check of a home section's produced data type.
 */
package android.support.v4.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;

import java.io.File;

/**
 * Small shared helpers of the app's screens: home section type checks, popup menu items, board
 * names, tour vehicle icons, cropped image decoding and share intents.
 */
public final class a_2 {
    /**
     * No instances; every member is static.
     */
    private a_2() {
    }

    /** Builds an intent for action with the given MIME type. */
    public static Intent newIntent(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    /** Logs the encoded path of the image file under tag and decodes it at full size. */
    public static Bitmap decodeBitmap(Uri uri, String tag) {
        String path = uri.getEncodedPath();
        Log.d(tag, path);
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so
        // callers get null rather than an exception.
        return BitmapFactory.decodeFile(path);
    }

    /** A local media path as a file Uri. */
    public static Uri fileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /** Adds an item titled with the string resource to the menu. */
    public static MenuItem addMenuItem(View view, int titleRes, Menu menu) {
        // The title string is resolved through the view's context, so any view attached to the
        // screen works.
        return menu.add(view.getContext().getString(titleRes));
    }

    /** Shows the board entry's user name. */
    public static void showUserName(BoardEntity board, TextView textView) {
        textView.setText(board.getUser().getUsername());
    }

    /** Shows the icon of the tour's vehicle; callers check that the tour has one. */
    public static void showVehicleIcon(TourEntity tour, ImageView imageView) {
        // The icon value is used directly as a drawable resource id.
        imageView.setImageResource(tour.getCarIcon());
    }

    /** True when the home section's API produces the given data type, e.g. "TourDto[]". */
    public static boolean produces(HomeItemEntity item, String dataType) {
        APiEntity api = item.getApi();
        // A section without an API yields false. Comparing from dataType also makes a null
        // produces value give false, but dataType itself must not be null.
        return api != null && dataType.equals(api.getProduces());
    }
}
