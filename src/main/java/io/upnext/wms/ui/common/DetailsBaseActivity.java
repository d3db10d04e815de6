/*
 * Base activity for detail screens. onCreate sets a shared layout with a drawer, finds its
 * coordinator and inflates the subclass layout from getContentLayoutResourceId into the root_view
 * container. The coordinator then hosts a loader and snackbars: showGenericLoader shows the loader
 * and dismisses any snackbar on screen, and handleGenericFailure hides the loader and either opens
 * the unauthorized screen or shows a retry snackbar kept in the snackbar field.
 */
package io.upnext.wms.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import io.upnext.wms.R;
import io.upnext.wms.data.netservice.WmsException;
import io.upnext.wms.extension.SnackbarExtensionKt;
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity;
import io.upnext.wms.ui.core.BaseActivity;
import io.upnext.wms.util.LoaderUtil;

/**
 * Base class for activities with details
 */
public abstract class DetailsBaseActivity extends BaseActivity {

    protected CoordinatorLayout coordinator;
    protected Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls; subclasses can look up their own views only
        // after super.onCreate returns.
        setContentView(R.layout.activity_with_drawer);

        coordinator = findViewById(io.spaceos.demo1.R.id.root_coordinator);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        ViewGroup rootView = (ViewGroup) findViewById(R.id.root_view);
        // Passing rootView with attachToRoot false lets the child's layout params be resolved
        // against it before addView attaches the child.
        View kidView = layoutInflater.inflate(getContentLayoutResourceId(), rootView, false);
        rootView.addView(kidView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar home button is consumed here. On API 21 and up it finishes the activity and
        // plays any shared-element return transition.
        if (id == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.finishAfterTransition();
            }

            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * @return the content layout resource ID to display
     */

    @LayoutRes
    protected abstract int getContentLayoutResourceId();

    protected void showGenericLoader() {
        LoaderUtil.showLoader(coordinator);
        SnackbarExtensionKt.dismissSnackbar(snackbar);
        snackbar = null;
    }

    protected void hideGenericLoader() {
        LoaderUtil.hideLoader(coordinator);
    }

    protected void handleGenericFailure(Throwable throwable, View.OnClickListener onRetry) {
        hideGenericLoader();

        if (WmsException.isUnauthorized(throwable)) {
            OnUnauthorizedErrorActivity.start(this);
        } else {
            snackbar = SnackbarExtensionKt.showSnackbarGenericFailure(coordinator, onRetry);
        }
    }
}
