// Stand-in for the wheel picker io.woong.wheelpicker.ValuePickerView, not the real library.
// A small working value picker: a vertical RecyclerView of rows itemHeight tall that snaps the
// row nearest the centre into the middle and reports that row's index to the listener when the
// scroll settles. setAdapter takes the app's RecyclerView adapter (the real one takes its
// ValuePickerAdapter). In cyclic mode the adapter reports a very large count and maps positions
// onto its values itself; the listener gets the adapter position.
package io.woong.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ValuePickerView extends FrameLayout {
    public static final boolean DEFAULT_CYCLIC_ENABLED = false;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView.Adapter<?> adapter;
    private boolean isCyclic = DEFAULT_CYCLIC_ENABLED;
    private final int itemHeight;
    private int selectedIndex = RecyclerView.NO_POSITION;
    private OnValueSelectedListener onValueSelectedListener;

    public ValuePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValuePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f,
                getResources().getDisplayMetrics()));
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportSelected();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestLayout();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        onValueSelectedListener = listener;
    }

    /** Puts the row at position in the middle at once. */
    public void scrollToPosition(int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        selectedIndex = position;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Padding above and below lets the first and last rows reach the middle.
        int padding = Math.max(0, (getMeasuredHeight() - itemHeight) / 2);
        if (recyclerView.getPaddingTop() != padding) {
            recyclerView.setPadding(0, padding, 0, padding);
            // The row set before the padding came back to the middle (the last rows need it).
            if (selectedIndex != RecyclerView.NO_POSITION) {
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
            }
        }
    }

    private void reportSelected() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        if (position != RecyclerView.NO_POSITION && position != selectedIndex) {
            selectedIndex = position;
            if (onValueSelectedListener != null) {
                onValueSelectedListener.onValueSelected(this, position);
            }
        }
    }

    public interface OnValueSelectedListener {
        void onValueSelected(ValuePickerView pickerView, int index);
    }
}
