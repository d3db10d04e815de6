/*
 * Binds a list of user profiles to RecyclerView rows. Each row is inflated from the user profile
 * item layout and gets a UserProfileViewHolder that shares the one click listener given to the
 * constructor. Each bind hands the profile at that position to its holder.
 */
package io.upnext.wms.ui.prototyping.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;
import io.upnext.wms.data.model.profile.user.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class UserProfileListAdapter extends RecyclerView.Adapter<UserProfileViewHolder> {
    private final UserProfileViewHolder.OnUserClickListener onUserClickListener;
    private final LayoutInflater layoutInflater;
    private List<UserProfile> data = new ArrayList<>();

    public UserProfileListAdapter(Context context, UserProfileViewHolder.OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<UserProfile> data) {
        // The given list is kept, not copied, so later edits to it reach the rows only after
        // another notify; a null list would throw in getItemCount.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public UserProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.item_user_profile_list_item, parent, false);
        return new UserProfileViewHolder(view, onUserClickListener);
    }

    @Override
    public void onBindViewHolder(UserProfileViewHolder holder, int position) {
        holder.populateWithData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
