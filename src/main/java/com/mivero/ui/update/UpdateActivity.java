/*
 * Uses the update_dialog layout as a full screen with no way past it. The image, progress bar and
 * second button are hidden. The question text shows the "message" extra, and the one remaining
 * button opens a fixed update page in any app that handles a view intent.
 */
package com.mivero.ui.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivero.R;

/**
 * Shown for an emergency update: the "message" extra and an update button that opens the update
 * link. Unlike UpdateDialog it offers no "not now".
 */
public class UpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        TextView question = findViewById(R.id.question);
        TextView yes = findViewById(R.id.yes);
        TextView no = findViewById(R.id.no);
        ProgressBar progressBar = findViewById(R.id.photoProgressBar);
        ImageView imageView = findViewById(R.id.addedImage_recent_item);
        // Only the question and a single button stay visible; the image and progress bar are part
        // of the layout but have no role here.
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        // If the "message" extra is missing, getStringExtra returns null and the TextView shows
        // empty text.
        question.setText(getIntent().getStringExtra("message"));
        yes.setText("آپدیت");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app can open the link, startActivity throws
                // ActivityNotFoundException. A short toast is shown instead of a crash, and the
                // screen stays open in both cases.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app-link.example/update"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UpdateActivity.this, "مرورگر نداری که!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
