/*
 * Custom view showing a row of seven day cells starting at a given day, today by default. setDays
 * rebuilds the cells only when the start day changes and keeps one DayItemBinding per cell. The
 * selected day, indicated day and enabled days live in fields; after each change, updateBindings
 * gives every binding a fresh immutable ViewModel. Clicking a cell first reports the day to the
 * listener, then marks it selected. The nested ViewModel supplies each cell's labels, flags and
 * accessibility text.
 */
package com.miroro.grocery.screen.fulfillment.slot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.DayItemBinding;
import com.miroro.grocery.screen.fulfillment.OnDayClickedListener;
import com.miroro.grocery.util.GroceryDateFormatting;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.LocalDate;

import lanletra.electrode.util.logging.ELog;

public class WeekView extends FrameLayout {

    /**
     * Bindings of the cells currently shown, cleared and refilled on each rebuild; stays empty in
     * edit mode because binding is skipped there.
     */
    private Set<DayItemBinding> mBindings = new HashSet<>();
    private LinearLayout mRoot;
    private OnDayClickedListener mListener;
    private Set<LocalDate> mEnabledDays = new HashSet<>();
    /**
     * mStartDay starts null, so the first setDays call always builds the cells.
     */
    private LocalDate mStartDay = null, mSelectedDay, mIndicatedDay;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoot = new LinearLayout(context);
        mRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRoot);
        // Field initializers run after the super call and before this line, so mBindings and
        // mEnabledDays already exist when the first week is built.
        setDays(mRoot, LocalDate.now());
    }

    private void setDays(LinearLayout container, LocalDate startDay) {
        // A repeated start day returns early, keeping the existing cells and their bindings.
        if (isEqual(mStartDay, startDay)) {
            return;
        }
        mStartDay = startDay;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        container.removeAllViews();
        mBindings.clear();
        for (int i = 0; i < 7; i++) {
            // Inflated against mRoot for its layout params but not attached. It is added next with
            // width 0 and weight 1, so each of the seven cells takes one seventh of the row.
            final View view = inflater.inflate(R.layout.day_item, mRoot, false);
            // Final per iteration, so each click listener captures its own date: cell i is the
            // start day plus i days.
            final LocalDate day = mStartDay.plusDays(i);
            container.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dayClicked(day);
                    setDaySelected(day);
                }
            });
            // The layout editor preview skips data binding, so preview cells show the plain
            // layout.
            if (!isInEditMode()) {
                final DayItemBinding dayItemBinding = DayItemBinding.bind(view);
                // Positional label from Day1 to Day7, independent of the actual date.
                dayItemBinding.number.setContentDescription("Day"+(i+1));
                bind(dayItemBinding, day);
                mBindings.add(dayItemBinding);
            }
        }
    }

    private void dayClicked(LocalDate day) {
        if (mListener != null) {
            mListener.onDayClicked(day);
        }
    }

    private void bind(DayItemBinding dayItemBinding, LocalDate day) {
        // Flags are computed from the current fields, and a new model replaces the old one rather
        // than changing it.
        dayItemBinding.setModel(new ViewModel(day,
            isEqual(day, mIndicatedDay),
            isEqual(day, mSelectedDay),
            mEnabledDays.contains(day)));
    }

    private void updateBindings() {
        for (DayItemBinding binding : mBindings) {
            // Reuses each binding's current date, so changing selection, indicator or enabled days
            // needs no new inflation.
            bind(binding, binding.getModel().getDate());
        }
    }

    public void showIndicatorForDay(LocalDate day) {
        ELog.d(this, "showIndicatorForDay: day = [" + day + "]");
        mIndicatedDay = day;
        updateBindings();
    }

    public void setDaySelected(LocalDate day) {
        ELog.d(this, "setDaySelected: " + day);
        mSelectedDay = day;
        updateBindings();
    }

    public void setStartDay(LocalDate day) {
        ELog.d(this, "setStartDay: " + day);
        setDays(mRoot, day);
    }

    public void setOnDaySelectedListener(OnDayClickedListener listener) {
        mListener = listener;
    }

    public void setDaysEnabled(Collection<LocalDate> days) {
        // Replaces the whole set; a null collection leaves it empty, so every cell is shown
        // disabled.
        mEnabledDays.clear();
        if (days != null) {
            mEnabledDays.addAll(days);
        }
        updateBindings();
    }

    private static boolean isEqual(LocalDate d1, LocalDate d2) {
        // False when either date is null, so a null selected or indicated day matches no cell.
        return d1 != null && d2 != null && d1.isEqual(d2);
    }

    public static class ViewModel {
        private final LocalDate mDay;
        private final boolean mShowIndicator, mIsSelected, mIsEnabled;


        public ViewModel(LocalDate day, boolean showIndicator, boolean isSelected, boolean isEnabled) {
            mDay = day;
            mShowIndicator = showIndicator;
            mIsSelected = isSelected;
            mIsEnabled = isEnabled;
        }

        public String getDayOfWeek() {
            return GroceryDateFormatting.formatDayOfWeek(mDay);
        }

        public String getFullDayOfWeek() {
            return GroceryDateFormatting.formatFullDayOfWeek(mDay);
        }

        public boolean isEnabled() {
            return mIsEnabled;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public boolean getShowIndicator() {
            return mShowIndicator;
        }

        public boolean isToday() {
            // Compares with the current date on each call, so the flag follows the clock rather
            // than construction time.
            return isEqual(LocalDate.now(), mDay);
        }

        public LocalDate getDate() {
            return mDay;
        }

        public String getContentDescription(Context context){
            // Concatenates day of month, full weekday name, a comma, the selected status and the
            // availability status, with no spaces added between parts.
            return GroceryDateFormatting.formatDayOfMonth(mDay)+ GroceryDateFormatting.formatFullDayOfWeek(mDay) +","+ (mIsSelected ? context.getString(R.string.day_item_status_selected) : context.getString(R.string.day_item_status_not_selected))
                + (mIsEnabled ? context.getString(R.string.day_item_status_available):context.getString(R.string.day_item_status_unavailable));
        }
    }
}
