/*
 * Builds a full-width popup from the popwindow_choose layout and sizes it to its content. Each of
 * the four rows forwards its click to one OnSelectListener method, and every close is forwarded as
 * popdismiss. The constructor wires all handlers up front but reads the listener field only when a
 * click or dismissal happens, so setOnSelectListener may come after construction as long as it
 * comes before the user taps. No row handler closes the popup itself. It closes through the
 * listener, an outside touch or the back key, and each of these routes ends in popdismiss.
 */
package com.velnerio.shippercarrier.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velnerio.shippercarrier.R;

/**
 * Bottom sheet for a picture: take a photo, pick from the album and, when type is 3, view the
 * current picture; plus cancel. Choices are reported to the listener (which dismisses), and
 * popdismiss is reported whenever the sheet closes.
 */
public class ChoosePopwindow extends PopupWindow {

    /**
     * Read at each click and on dismiss; while it is null, taps and dismissal are silently
     * ignored.
     */
    private OnSelectListener onSelectListener;

    /**
     * @param type number of choices: 2 = camera and album, 3 = also view the picture
     */
    public ChoosePopwindow(Context context, int type) {
        // The last argument makes the popup focusable, so it receives key events such as back. The
        // layout is inflated without a parent, so its width and height come only from the two
        // sizes passed here.
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_choose, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        // Only the third row depends on type: type 2 hides it with GONE so it takes no space, and
        // any value of 3 or more shows it.
        view.findViewById(R.id.popwindow_choose_three).setVisibility(type >= 3 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.popwindow_choose_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) onSelectListener.choiceOne(v);
            }
        });
        view.findViewById(R.id.popwindow_choose_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) onSelectListener.choiceTwo(v);
            }
        });
        view.findViewById(R.id.popwindow_choose_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) onSelectListener.choiceThree(v);
            }
        });
        view.findViewById(R.id.popwindow_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) onSelectListener.cancel();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the transparent background, lets a touch outside the sheet dismiss it.
        setOutsideTouchable(true);
        // Fires for every way the popup closes, including a dismiss() the listener makes after
        // handling a row.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onSelectListener != null) onSelectListener.popdismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /** Take a photo. */
        void choiceOne(View v);

        /** Pick from the album. */
        void choiceTwo(View v);

        /** View the current picture. */
        void choiceThree(View v);

        /**
         * Called for the cancel row; as with the choices, the popup stays open unless the listener
         * dismisses it.
         */
        void cancel();

        /** The sheet has closed. */
        void popdismiss();
    }
}
