/*
 * Full-screen image viewer. intent packs a title and an image URL as extras, and onCreate injects
 * dependencies, sets up the toolbar with the title and starts a Picasso load of the URL. While the
 * image loads, a progress view takes its place. On success the image is shown; on error the
 * generic failure snackbar offers a retry that reruns loadImage. Every request carries the same
 * tag, so onPause and onResume pause and resume all of this screen's pending loads together.
 */
package io.upnext.wms.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.upnext.wms.R;
import io.upnext.wms.util.ToolbarUtil;

import javax.inject.Inject;

public class ImageDisplayActivity extends DetailsBaseActivity implements HasSupportFragmentInjector {

    private static final String IMAGE_TAG_FOR_PICASSO = "IMAGE_TAG_FOR_PICASSO";

    /**
     * Extra keys written by intent and read back from getIntent; both sides use these constants.
     */
    interface Extra {
        String ACTIVITY_TITLE = "ACTIVITY_TITLE";
        String IMAGE_URL = "IMAGE_URL";
    }

    private ImageView imageView;
    private View progressView;

    private Picasso picasso;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent intent(Context context, String activityTitle, String imageUrl) {
        Intent intent = new Intent(context, ImageDisplayActivity.class);
        intent.putExtra(Extra.ACTIVITY_TITLE, activityTitle);
        intent.putExtra(Extra.IMAGE_URL, imageUrl);
        return intent;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set when the parent
        // onCreate executes.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        picasso = Picasso.with(this);

        ToolbarUtil.setUpToolbar(this, getIntent().getStringExtra(Extra.ACTIVITY_TITLE));

        // These views exist only after super.onCreate has inflated image_display_activity into the
        // root view.
        imageView = (ImageView) findViewById(R.id.image_display_image);
        progressView = findViewById(R.id.image_display_progress);

        loadImage();
    }

    private void showLoading(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        imageView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void loadImage() {
        String imageUrl = getIntent().getStringExtra(Extra.IMAGE_URL);
        showLoading(true);
        picasso.load(imageUrl)
                .tag(IMAGE_TAG_FOR_PICASSO)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        showLoading(false);
                    }

                    @Override
                    public void onError() {
                        showLoading(false);
                        // This Callback provides no exception object, so null is passed; the retry
                        // listener ignores its view argument and restarts the same load.
                        handleGenericFailure(null, view -> loadImage());
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        picasso.pauseTag(IMAGE_TAG_FOR_PICASSO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        picasso.resumeTag(IMAGE_TAG_FOR_PICASSO);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.image_display_activity;
    }
}
