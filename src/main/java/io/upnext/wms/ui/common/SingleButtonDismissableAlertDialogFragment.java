/*
 * Shows an alert dialog with a title, a message and one button that closes it, each given as a
 * string resource ID. getInstance stores the three IDs in the fragment's argument bundle, and
 * onCreateDialog reads them back when the dialog is built. Because the fragment keeps its
 * arguments, the same text appears again if the fragment is recreated.
 */
package io.upnext.wms.ui.common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SingleButtonDismissableAlertDialogFragment extends DialogFragment {

    public static DialogFragment getInstance(@StringRes int title,
                                             @StringRes int message,
                                             @StringRes int button) {
        DialogFragment dialogFragment = new SingleButtonDismissableAlertDialogFragment();
        Bundle b = new Bundle();
        b.putInt(Args.TITLE, title);
        b.putInt(Args.MESSAGE, message);
        b.putInt(Args.BUTTON, button);
        dialogFragment.setArguments(b);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The fragment must be made through getInstance: otherwise getArguments() returns null and
        // each of the three lookups below fails.
        return new AlertDialog.Builder(getContext())
                .setMessage(getArguments().getInt(Args.MESSAGE))
                .setTitle(getArguments().getInt(Args.TITLE))
                .setPositiveButton(getArguments().getInt(Args.BUTTON), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
    }

    /**
     * These keys are the only link between getInstance and onCreateDialog, so both sides must use
     * the same constants.
     */
    private interface Args {
        String TITLE = "TITLE";
        String MESSAGE = "MESSAGE";
        String BUTTON = "BUTTON";
    }
}
