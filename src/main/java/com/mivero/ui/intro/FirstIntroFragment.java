/*
 * Shows the first intro slide: it loads a picture into the slide's image view and, each time the
 * fragment resumes, fades seven views in one after another. onCreateView must run first, since it
 * looks up the views that animateViews animates. onResume replays the whole sequence on every
 * resume.
 */
package com.mivero.ui.intro;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FirstIntroFragment extends Fragment {
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private ImageView fourthImage;
    private ImageView fifththImage;
    private TextView textView;
    private View sixth;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_first_intro, container, false);

        ImageView photoImageSlider = (ImageView) rootView.findViewById(R.id.image_fragment_slide_intro);
        ImageLoader.getInstance().displayImage("drawable://2130837598", photoImageSlider);
        firstImage = (ImageView) rootView.findViewById(R.id.firstImage);
        secondImage = (ImageView) rootView.findViewById(R.id.secondImage);
        thirdImage = (ImageView) rootView.findViewById(R.id.thirdImage);
        fourthImage = (ImageView) rootView.findViewById(R.id.fourthImage);
        fifththImage = (ImageView) rootView.findViewById(R.id.fifthImage);
        textView = (TextView) rootView.findViewById(R.id.text);

        sixth = rootView.findViewById(R.id.handImage);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        animateViews();
    }

    /**
     * Offsets step by 500 ms and each fade lasts 500 ms, so each view starts as the previous one
     * finishes; the hand view starts at 3000 ms and is fully shown at 3500 ms. The third image
     * fades in before the second.
     */
    private void animateViews() {
        AlphaAnimation alphaAnimation;

        alphaAnimation = getAlphaAnimation(0);
        firstImage.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(500);
        thirdImage.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(1000);
        secondImage.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(1500);
        fourthImage.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(2000);
        fifththImage.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(2500);
        textView.startAnimation(alphaAnimation);

        alphaAnimation = getAlphaAnimation(3000);
        sixth.startAnimation(alphaAnimation);
    }

    @NonNull
    private AlphaAnimation getAlphaAnimation(long startOffset) {
        AlphaAnimation alphaAnimation;
        alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setStartOffset(startOffset);

        return alphaAnimation;
    }
}
