/*
 * Supplies rows for a ValuePickerView. g builds each row as a FrameLayout of the picker's item
 * height around an inflated item view with a generated id; f finds that view again through the id
 * kept in PickerViewHolder and writes the item's text, formatted by ReminderFunction.handle.
 * getItem wraps positions by modulo so a cyclic picker repeats the list. The picker field is set
 * in onAttachedToRecyclerView, and g throws if it runs before then. f and g cast this to
 * ReminderFunction, so every subclass must be one.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.easynotepad.R;

import ga.o_2;

import io.woong.wheelpicker.ValuePickerView;

import app.dialog.handlers.ReminderFunction;

import java.util.List;

import androidx.appcompat.widget.AppCompatTextView;

import z1.j0_2;
import z1.j1_2;

public abstract class PickerAdapter extends j0_2 {
    /**
     * Raw list whose element type must match handle: Strings for handles 0, 4 and 5, Numbers
     * otherwise. It must be non-empty whenever getItem runs.
     */
    public List items;
    /**
     * Null until onAttachedToRecyclerView sets it.
     */
    public ValuePickerView picker;

    /**
     * Returns 0 until a picker is attached. When the picker is cyclic, the count becomes
     * Integer.MAX_VALUE and getItem maps each position back into items by modulo.
     */
    @Override
    public final int a() {
        ValuePickerView picker = this.picker;
        if (picker == null) {
            return 0;
        }
        return picker.isCyclic() ? Integer.MAX_VALUE : this.items.size();
    }

    /** ValuePickerView.setAdapter hands this adapter to its list, whose parent is the picker. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A list whose parent is not a ValuePickerView makes this cast throw ClassCastException.
        this.picker = (ValuePickerView) recyclerView.getParent();
    }

    @Override
    public final int c(int position) {
        // Every position yields 0, the same value as PickerViewHolder.VIEW_TYPE_ITEM.
        return 0;
    }

    @Override
    public final void f(j1_2 holder, int position) {
        PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;
        // Position -1 leaves the row untouched.
        if (position != -1) {
            // The id was generated in g and saved in the holder, so this finds the inflated item
            // view inside its FrameLayout wrapper.
            View view = pickerViewHolder.a.findViewById(pickerViewHolder.itemViewId);
            o_2.h(view, "itemView.findViewById(itemViewId)");
            ReminderFunction function = (ReminderFunction) this;
            // Handles 0, 4 and 5 show the item String as is; 1, 2 and any other value show a
            // Number's int value; 3 pads it to two digits. An item of the wrong type throws
            // ClassCastException.
            switch (function.handle) {
                case 0:
                    {
                        String text = (String) function.getItem(position);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(text);
                        break;
                    }
                case 1:
                    {
                        int intValue = ((Number) function.getItem(position)).intValue();
                        String.valueOf(intValue);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(String.valueOf(intValue));
                        break;
                    }
                case 2:
                    {
                        int intValue = ((Number) function.getItem(position)).intValue();
                        String.valueOf(intValue);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(String.valueOf(intValue));
                        break;
                    }
                // For example 7 shows as "07" and 12 as "12"; -5 already has length 2 and stays
                // "-5".
                case 3:
                    {
                        // Two-digit value, padded with a leading zero.
                        String text = String.valueOf(((Number) function.getItem(position)).intValue());
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(text.length() == 1 ? "0".concat(text) : text);
                        break;
                    }
                case 4:
                    {
                        String text = (String) function.getItem(position);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(text);
                        break;
                    }
                case 5:
                    {
                        String text = (String) function.getItem(position);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(text);
                        break;
                    }
                default:
                    {
                        int intValue = ((Number) function.getItem(position)).intValue();
                        String.valueOf(intValue);
                        ((AppCompatTextView) view.findViewById(R.id.valueText)).setText(String.valueOf(intValue));
                        break;
                    }
            }
        }
    }

    @Override
    public final j1_2 g(RecyclerView viewGroup) {
        View view;
        o_2.i(viewGroup, "parent");
        ValuePickerView picker = this.picker;
        if (picker == null) {
            // Reached when rows are requested before the picker is attached.
            throw new IllegalStateException("Impossible");
        }
        int viewType = PickerViewHolder.VIEW_TYPE_ITEM;
        int itemHeight = picker.getItemHeight();
        // Each branch inflates view_basic_number_picker_item, so the row layout is the same for
        // every handle.
        switch (((ReminderFunction) this).handle) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            case 3:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            case 4:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            case 5:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_basic_number_picker_item, viewGroup, false);
                o_2.h(view, "inflate(...)");
                break;
        }
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // Width -1 is MATCH_PARENT; the height is fixed to the picker's item height.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, itemHeight));
        // A fresh id per row lets f find this view later through PickerViewHolder.itemViewId.
        view.setId(View.generateViewId());
        frameLayout.addView(view);
        return new PickerViewHolder(frameLayout, view.getId());
    }

    // Wraps the position around the item list.
    public final Object getItem(int i) {
        List list = this.items;
        // With 3 items, position 7 gives 7 % 3 = 1, the second item. An empty list makes the
        // modulo throw ArithmeticException.
        return list.get(i % list.size());
    }
}
