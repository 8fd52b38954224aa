/*
 * Shows a list of note backgrounds, one NoteBackground per row of the item_note_bg layout. g
 * inflates a row and wraps its views in a NoteItemBinding held by a NoteBgViewHolder. f fills that
 * row: it shows a selection image only for the background whose name matches the name given at
 * construction, shows a drawable or colour resource, and attaches a click handler built from this
 * adapter and the row position. The list and the selected name are set once and never change
 * afterwards.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.R;

import java.util.ArrayList;
import java.util.Objects;

import model.NoteBackground;
import app.binding.NoteItemBinding;
import app.dialog.handlers.NoteBGColorSelect;
import utils.ViewUtils;
import z1.j0_2;
import z1.j1_2;
import functions.CallBackListener;

public final class NoteBgAdapter extends j0_2 {
    public final ArrayList backgrounds;
    public final String selectedBgName;
    public final CallBackListener listener;

    /**
     * The list is held by reference, and the NoteBGColorSelect is stored as the general
     * CallBackListener.
     */
    public NoteBgAdapter(ArrayList arrayList, String str, NoteBGColorSelect colorSelect) {
        super();
        this.backgrounds = arrayList;
        this.selectedBgName = str;
        this.listener = colorSelect;
    }

    @Override
    public final int c(int position) {
        // Returns the position itself, so every position gives a different value.
        return position;
    }

    @Override
    public final int a() {
        return this.backgrounds.size();
    }

    @Override
    public final void f(j1_2 holder, final int position) {
        NoteBgViewHolder noteBgViewHolder = (NoteBgViewHolder) holder;
        Object obj = this.backgrounds.get(position);
        final NoteBackground noteBackground = (NoteBackground) obj;
        NoteItemBinding binding = noteBgViewHolder.binding;
        // Objects.equals treats two nulls as equal, so with a null selected name any background
        // whose name is also null gets the marker.
        if (Objects.equals(this.selectedBgName, noteBackground.name)) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.subtitleView;
            ViewUtils.show(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.subtitleView;
            appCompatImageView2.setVisibility(View.GONE);
        }
        // isDrawable decides which of the two resource fields reaches the image view; the other
        // one is ignored.
        if (noteBackground.isDrawable) {
            ((ShapeableImageView) binding.textView).setImageResource(noteBackground.drawableRes);
        } else {
            ((ShapeableImageView) binding.textView).setImageResource(noteBackground.colorRes);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.checkBox;
        ViewUtils.setClickListener(constraintLayout, new NoteBgClickHandler(this, position, 3), false);
    }

    @Override
    public final j1_2 g(RecyclerView recyclerView) {
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_note_bg, recyclerView, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first view the layout lacks.
        int missingId = R.id.imgBg;
        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.imgBg);
        if (shapeableImageView != null) {
            missingId = R.id.imgSelected;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.imgSelected);
            if (appCompatImageView != null) {
                NoteItemBinding binding = new NoteItemBinding(constraintLayout, constraintLayout, shapeableImageView, appCompatImageView, 4);
                NoteBgViewHolder noteBgViewHolder = new NoteBgViewHolder(binding.container);
                noteBgViewHolder.binding = binding;
                return noteBgViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
