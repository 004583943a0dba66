package app.cache;

import android.content.Context;
import android.os.Bundle;

import com.luck.picture.lib.tools.JumpUtils;

/** Opens PictureSelector's video player with the given extras ("videoPath") and request code. */
public final class Navigator {
    private Navigator() {
    }

    public static void launch(Context context, Bundle bundle, int requestCode) {
        JumpUtils.startPictureVideoPlayActivity(context, bundle, requestCode);
    }
}
