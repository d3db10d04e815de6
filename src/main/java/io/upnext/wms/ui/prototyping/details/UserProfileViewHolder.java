/*
 * Holds one user profile row. It looks up the name and avatar views once; then each
 * populateWithData call records the current profile, shows its name, and asks an ImageSizeWatcher
 * to load a photo sized for the view, with a placeholder meanwhile.
 */
package io.upnext.wms.ui.prototyping.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.ui.community.ProfilePhotoSizeSolver;
import io.upnext.wms.util.ImageSizeWatcher;

public class UserProfileViewHolder extends RecyclerView.ViewHolder {
    private final ImageView photoIv;
    private final TextView nameTv;
    private final ImageSizeWatcher photoSizeWatcher;
    private UserProfile userProfile;

    public UserProfileViewHolder(View itemView, OnUserClickListener onUserClickListener) {
        super(itemView);
        nameTv = itemView.findViewById(R.id.nameTv);
        photoIv = itemView.findViewById(R.id.avatar_image);

        photoSizeWatcher = new ImageSizeWatcher(itemView.getContext(), photoIv);

        // The listener reads the userProfile field at click time, so it reports whichever profile
        // was bound last, and null before any bind.
        itemView.setOnClickListener(view -> onUserClickListener.onItemClick(userProfile, photoIv));
    }

    public void populateWithData(UserProfile userProfile) {
        this.userProfile = userProfile;

        final String userName = userProfile.getName();
        nameTv.setText(userName == null ? "" : userName);

        photoSizeWatcher.loadProperImageSizeAfterLayout(
                R.drawable.placeholder_user,
                new ProfilePhotoSizeSolver(userProfile.getPhoto())
        );
    }

    public interface OnUserClickListener {
        void onItemClick(UserProfile userProfile, ImageView photoIv);
    }
}
