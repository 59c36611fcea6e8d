/*
 * Shows a simple alert dialog explaining one of three checkout disclaimers. Each Type constant's
 * create builds the fragment through newInstance, which stores the title resource, layout resource
 * and constant name in the arguments Bundle. onCreateDialog reads the two resources back to build
 * the dialog, and getType rebuilds the constant from its stored name, so all three come from the
 * arguments rather than from fields.
 */
package com.miroro.grocery.screen.checkout;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;

public class DisclaimerFragment extends GroceryDialogFragment {

    private static final String ARG_TYPE = "arg:type";
    private static final String ARG_TITLE_RES_ID = "arg:title_res_id";
    private static final String ARG_LAYOUT_RES_ID = "arg:layout_res_id";

    /**
     * Each constant pairs its own title and layout; a new constant has to implement create, since
     * it is abstract.
     */
    public enum Type {
        BAG_FEE {
            @Override
            public DisclaimerFragment create() {
                return newInstance(R.string.review_disclaimer_title_bag_fee,
                        R.layout.dialog_disclaimer_bag_fee, BAG_FEE);
            }
        },
        ALCOHOL {
            @Override
            public DisclaimerFragment create() {
                return newInstance(R.string.review_disclaimer_title_alcohol,
                        R.layout.dialog_disclaimer_alcohol, ALCOHOL);
            }
        },
        WEIGHT_HOLD {
            @Override
            public DisclaimerFragment create() {
                return newInstance(R.string.review_disclaimer_title_weight_hold,
                        R.layout.dialog_disclaimer_weight_hold, WEIGHT_HOLD);
            }
        };

        public abstract DisclaimerFragment create();
    }

    private static DisclaimerFragment newInstance(@StringRes int titleResId,
            @LayoutRes int layoutResId, @NonNull Type type) {

        DisclaimerFragment fragment = new DisclaimerFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES_ID, titleResId);
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        // Stored as the enum name so getType can restore it with Type.valueOf, which throws
        // IllegalArgumentException for a name no constant has.
        args.putString(ARG_TYPE, type.name());

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();

        // 0 is the fallback when no layout was stored; the dialog then shows a plain message
        // instead of a custom view.
        int layoutResId = arguments.getInt(ARG_LAYOUT_RES_ID, 0);
        // A null click listener still lets the OK button dismiss the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                .setTitle(arguments.getInt(ARG_TITLE_RES_ID, 0))
                .setPositiveButton(android.R.string.ok, null);

        if (layoutResId != 0) {
            dialog.setView(layoutResId);
        } else {
            dialog.setMessage("No View provided");
        }

        return dialog.create();
    }

    public Type getType() {
        return Type.valueOf(getArguments().getString(ARG_TYPE));
    }
}
