/*
 * Drives six kinds of list from one adapter, chosen by the viewType fixed at construction:
 * categories in three layouts (0, 1 and 2), fonts (3), languages (4), and quick-reply messages (5
 * or any other value). onCreateViewHolder builds the holder class for that type and
 * onBindViewHolder casts back to the same class, so both switches must stay in step.
 * selectedPosition picks the highlighted row: types 0 to 2 compare it with a category's noteCount,
 * types 3 and 4 overwrite it while binding a selected item, and the quick-reply type compares it
 * with the row index.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

import app.binding.DialogConfirmationBinding;
import app.binding.MultiLayoutBinding;
import app.binding.NoteItemBinding;
import app.binding.RowItemBinding;
import utils.ViewUtils;
import functions.CallBackListener;
import kotlin.jvm.functions.Function1;
import model.FontItem;
import model.LanguageItem;
import app.messages.MessageItem;
import app.note.Category;
import quickreply.QuickReplyClick;
import quickreply.QuickReplyHolder;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import resources.ColorLoader;
import resources.ContextResources;
import resources.DrawableLoader;
import util.AppUtils;
import app.collections2.s_2;

import java.util.ArrayList;

public final class MultiItemAdapter extends ItemAdapter {
    /**
     * Row data read by index and held as passed in. Elements are Category for types 0 to 2,
     * FontItem for 3, LanguageItem for 4 and MessageItem otherwise.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Stored unchanged and returned by getCallback for every viewType; no code in this class calls
     * it directly.
     */
    public final Function1 callback;
    // Selects which kind of list this adapter shows
    public final int viewType;
    /**
     * Starts at -1 only for viewType 5 built with the four-argument constructor. Other types from
     * that constructor keep Java's default 0, and the five-argument constructor takes the value
     * from the caller. For example, a quick-reply list from the four-argument constructor
     * highlights no row, while a type-0 list highlights categories whose noteCount is 0.
     */
    public int selectedPosition;

    /**
     * Every branch stores the same three fields; the only difference is that viewType 5 also sets
     * selectedPosition to -1.
     */
    public MultiItemAdapter(int i, Context context, ArrayList arrayList, Function1 callBackListener) {
        this.viewType = i;
        switch (i) {
            case 3:
                this.context = context;
                this.items = arrayList;
                this.callback = callBackListener;
                return;
            case 4:
                this.context = context;
                this.items = arrayList;
                this.callback = callBackListener;
                return;
            default:
                if (i != 5) {
                    this.context = context;
                    this.items = arrayList;
                    this.callback = callBackListener;
                    return;
                }
                this.context = context;
                this.items = arrayList;
                this.callback = callBackListener;
                this.selectedPosition = -1;
                return;
        }
    }

    /**
     * Lets the caller set the first selectedPosition; here the view type is the last argument,
     * while in the other constructor it is the first.
     */
    public MultiItemAdapter(FragmentActivity context, int selectedPosition, ArrayList arrayList, Function1 callBackListener, int i) {
        this.viewType = i;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.items = arrayList;
        this.callback = callBackListener;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Types 3, 4 and 5 give each row its own type, equal to its position. The category types
        // and any quick-reply value above 5 all report 0.
        switch (this.viewType) {
            case 3:
            case 4:
            case 5:
                return position;
            default:
                return 0;
        }
    }

    /**
     * Returns the same field for every viewType.
     */
    public final Function1 getCallback() {
        switch (this.viewType) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        // 8 is View.GONE and 0 is View.VISIBLE. The cases change these defaults, and the blackText
        // color, only when a row matches the selection (or, for the divider, is the last row).
        int visibility = 8;
        int lineVisibility = 0;
        int colorRes = R.color.blackText;
        switch (this.viewType) {
            case 0:
                CategoryToolbarHolder categoryToolbarHolder = (CategoryToolbarHolder) holder;
                Object categoryObj = this.items.get(i);
                Category category = (Category) categoryObj;
                boolean selected = category.isSelected;
                NoteItemBinding noteItemBinding = categoryToolbarHolder.binding;
                // A selected category shows only the image in subtitleView. Both buttons are
                // hidden, and only that image gets a handler, in mode 0.
                if (selected) {
                    ((AppCompatImageView) noteItemBinding.subtitleView).setVisibility(View.VISIBLE);
                    ((MaterialButton) noteItemBinding.checkBox).setVisibility(View.GONE);
                    ((MaterialButton) noteItemBinding.textView).setVisibility(View.GONE);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) noteItemBinding.subtitleView;
                    ViewUtils.setClickListener(appCompatImageView, new NoteBgClickHandler(this, i, 0), false);
                    return;
                }
                ((AppCompatImageView) noteItemBinding.subtitleView).setVisibility(View.GONE);
                MaterialButton materialButton = (MaterialButton) noteItemBinding.checkBox;
                materialButton.setText(category.name);
                MaterialButton materialButton2 = (MaterialButton) noteItemBinding.textView;
                materialButton2.setText(category.name);
                // Exactly one button shows: the checkBox button when noteCount equals
                // selectedPosition, the textView button otherwise. For example, with
                // selectedPosition 2, noteCount 2 leaves visibility at 8 so textView is hidden,
                // while noteCount 5 sets it to 0 so only textView shows.
                materialButton.setVisibility(category.noteCount == this.selectedPosition ? View.VISIBLE : View.GONE);
                if (category.noteCount != this.selectedPosition) {
                    visibility = 0;
                }
                materialButton2.setVisibility(visibility);
                // The button shown for the matching category gets the shared
                // NoOpClickHandler.INSTANCE; the other button passes the category and index to
                // NoteClickHandler in mode 0.
                ViewUtils.setClickListener(materialButton, NoOpClickHandler.INSTANCE, false);
                ViewUtils.setClickListener(materialButton2, new NoteClickHandler(this, category, i, 0), false);
                return;
            case 1:
                SelectListHolder selectListHolder = (SelectListHolder) holder;
                // The row's Category is stored in a new s_2 object, which goes to NoteClickHandler
                // with the index in mode 1.
                s_2 dialogHolder = new s_2();
                Object listObj = this.items.get(i);
                dialogHolder.E = listObj;
                RowItemBinding rowItemBinding = selectListHolder.binding;
                rowItemBinding.title.setText(((Category) dialogHolder.E).name);
                ImageView imageView = rowItemBinding.icon;
                // A matching row (noteCount equal to selectedPosition) shows the icon and gets
                // theme_color for its title; other rows hide the icon and keep blackText.
                if (this.selectedPosition == ((Category) dialogHolder.E).noteCount) {
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                Context context = this.context;
                if (this.selectedPosition == ((Category) dialogHolder.E).noteCount) {
                    colorRes = R.color.theme_color;
                }
                Object listLock = ContextResources.lock;
                rowItemBinding.title.setTextColor(ColorLoader.getColor(context, colorRes));
                LinearLayout linearLayout = rowItemBinding.root;
                // The whole row takes the click, not just the icon.
                ViewUtils.setClickListener(linearLayout, new NoteClickHandler(this, dialogHolder, i, 1), false);
                return;
            case 2:
                SelectDialogHolder selectDialogHolder = (SelectDialogHolder) holder;
                s_2 dialogHolder2 = new s_2();
                Object dialogObj = this.items.get(i);
                dialogHolder2.E = dialogObj;
                RowItemBinding rowItemBinding2 = selectDialogHolder.binding;
                rowItemBinding2.title.setText(((Category) dialogHolder2.E).name);
                Context context2 = this.context;
                // Unlike type 1, the icon here is never hidden; it switches between the select and
                // unselect drawables.
                int drawableRes = this.selectedPosition == ((Category) dialogHolder2.E).noteCount
                        ? R.drawable.ic_select
                        : R.drawable.ic_unselect;
                Object dialogLock = ContextResources.lock;
                Drawable drawable = DrawableLoader.getDrawable(context2, drawableRes);
                ImageView imageView2 = rowItemBinding2.icon;
                imageView2.setImageDrawable(drawable);
                LinearLayout linearLayout2 = rowItemBinding2.root;
                ViewUtils.setClickListener(linearLayout2, new NoteClickHandler(this, dialogHolder2, i, 2), false);
                return;
            case 3:
                FontStyleHolder fontStyleHolder = (FontStyleHolder) holder;
                // A list built for another viewType fails here with a ClassCastException.
                FontItem fontItem = (FontItem) this.items.get(i);
                NoteItemBinding noteItemBinding2 = fontStyleHolder.binding;
                ((TextView) noteItemBinding2.subtitleView).setText(fontItem.title);
                ((MaterialCheckBox) noteItemBinding2.checkBox).setChecked(fontItem.selected);
                TextView textView = (TextView) noteItemBinding2.subtitleView;
                // Each row loads its own font resource at bind time, so the title is shown in the
                // font it stands for.
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this.context, fontItem.fontRes);
                textView.setTypeface(typeface);
                if (fontItem.selected) {
                    // selectedPosition follows the selected FontItem bound most recently. Rows
                    // that are never bound do not update it, and binding an unselected row does
                    // not clear it.
                    this.selectedPosition = i;
                    textView.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(this.context, R.color.theme_color)));
                    textView.setTextColor(AppUtils.getColor(this.context, R.color.white_color));
                } else {
                    textView.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(this.context, R.color.btn_gray_dialog)));
                    textView.setTextColor(AppUtils.getColor(this.context, R.color.blackText));
                }
                ConstraintLayout constraintLayout = noteItemBinding2.asConstraintLayout();
                // The root layout takes the click in mode 1, with the index captured at this bind.
                ViewUtils.setClickListener(constraintLayout, new NoteBgClickHandler(this, i, 1), false);
                return;
            case 4:
                LanguageHolder languageHolder = (LanguageHolder) holder;
                LanguageItem languageItem = (LanguageItem) this.items.get(i);
                MultiLayoutBinding multiLayoutBinding = languageHolder.binding;
                ((RegularTextView) multiLayoutBinding.footerPart).setText(languageItem.title);
                RegularTextView regularTextView = (RegularTextView) multiLayoutBinding.extraView;
                regularTextView.setText(languageItem.subtitle);
                ((ImageView) multiLayoutBinding.primaryAction).setImageResource(languageItem.flagResId);
                ((MaterialCheckBox) multiLayoutBinding.bodyView).setChecked(languageItem.selected);
                // Same pattern as fonts: binding a selected LanguageItem records its index and
                // switches the background tint and both texts to theme and white colors.
                boolean languageSelected = languageItem.selected;
                Object headerPart = multiLayoutBinding.headerPart;
                Object footerPart = multiLayoutBinding.footerPart;
                if (languageSelected) {
                    this.selectedPosition = i;
                    ((ConstraintLayout) headerPart).setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(this.context, R.color.theme_color)));
                    ((RegularTextView) footerPart).setTextColor(AppUtils.getColor(this.context, R.color.white_color));
                    regularTextView.setTextColor(AppUtils.getColor(this.context, R.color.white_color));
                } else {
                    ((ConstraintLayout) headerPart).setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(this.context, R.color.notesCard_color)));
                    ((RegularTextView) footerPart).setTextColor(AppUtils.getColor(this.context, R.color.blackText));
                    regularTextView.setTextColor(AppUtils.getColor(this.context, R.color.blackText));
                }
                ConstraintLayout constraintLayout2 = multiLayoutBinding.getRootLayout();
                // The root layout takes the click in mode 2, with the index from this bind.
                ViewUtils.setClickListener(constraintLayout2, new NoteBgClickHandler(this, i, 2), false);
                return;
            default:
                QuickReplyHolder quickReplyHolder = (QuickReplyHolder) holder;
                Object replyObj = this.items.get(i);
                MessageItem messageItem = (MessageItem) replyObj;
                DialogConfirmationBinding dialogConfirmationBinding = quickReplyHolder.binding;
                dialogConfirmationBinding.messageView.setText(messageItem.text);
                Context context3 = this.context;
                // selectedPosition is compared with the row index itself here, so -1 matches no
                // row. For the matching row, the text color, the radio drawable and the btnSubmit
                // visibility all change together.
                if (this.selectedPosition == i) {
                    colorRes = R.color.theme_color;
                }
                Object replyLock = ContextResources.lock;
                dialogConfirmationBinding.messageView.setTextColor(ColorLoader.getColor(context3, colorRes));
                ((ImageView) dialogConfirmationBinding.subMessageView).setImageDrawable(DrawableLoader.getDrawable(this.context, this.selectedPosition == i ? R.drawable.ic_radio_select_caller : R.drawable.ic_radio_unselect_caller));
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) dialogConfirmationBinding.btnSubmit;
                if (this.selectedPosition == i) {
                    visibility = 0;
                }
                appCompatImageView2.setVisibility(visibility);
                // This case sets a plain View click listener on itemView instead of using
                // ViewUtils.setClickListener.
                quickReplyHolder.itemView.setOnClickListener(new QuickReplyClick(this, i));
                View lineView = dialogConfirmationBinding.titleView;
                // The divider of the last item is hidden but keeps its space
                if (this.items.size() - 1 == i) {
                    lineVisibility = 4;
                }
                lineView.setVisibility(lineVisibility);
                return;
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Each case inflates its layout without attaching it and then checks every required child.
        // id is set before each lookup, so the exception at the end of the case names the first
        // view that came back null.
        switch (this.viewType) {
            case 0:
                View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_category_toolbar, recyclerView, false);
                int id = R.id.btnSelect;
                MaterialButton materialButton = (MaterialButton) com.bumptech.glide.c_2.e(inflated, R.id.btnSelect);
                if (materialButton != null) {
                    id = R.id.btnUnSelect;
                    MaterialButton materialButton2 = (MaterialButton) com.bumptech.glide.c_2.e(inflated, R.id.btnUnSelect);
                    if (materialButton2 != null) {
                        id = R.id.icAdd;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflated, R.id.icAdd);
                        if (appCompatImageView != null) {
                            NoteItemBinding noteItemBinding = new NoteItemBinding((LinearLayout) inflated, materialButton, materialButton2, appCompatImageView, 2);
                            LinearLayout asLinearLayout = noteItemBinding.asLinearLayout();
                            CategoryToolbarHolder categoryToolbarHolder = new CategoryToolbarHolder(asLinearLayout);
                            categoryToolbarHolder.binding = noteItemBinding;
                            return categoryToolbarHolder;
                        }
                    }
                }
                // Thrown only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
            case 1:
                View inflated2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_category_select_list, recyclerView, false);
                int id2 = R.id.icSelect;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.e(inflated2, R.id.icSelect);
                if (imageView != null) {
                    id2 = R.id.tvTag;
                    TextView textView = (TextView) com.bumptech.glide.c_2.e(inflated2, R.id.tvTag);
                    if (textView != null) {
                        RowItemBinding rowItemBinding = new RowItemBinding((LinearLayout) inflated2, imageView, textView, 1);
                        LinearLayout linearLayout = rowItemBinding.root;
                        SelectListHolder selectListHolder = new SelectListHolder(linearLayout);
                        selectListHolder.binding = rowItemBinding;
                        return selectListHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated2.getResources().getResourceName(id2)));
            case 2:
                View inflated3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_category_select_dialog, recyclerView, false);
                int id3 = R.id.icSelect;
                ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.e(inflated3, R.id.icSelect);
                if (imageView2 != null) {
                    id3 = R.id.tvTag;
                    TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflated3, R.id.tvTag);
                    if (textView2 != null) {
                        // Types 1 and 2 share RowItemBinding; they differ only in the layout and
                        // the last constructor argument, 1 versus 0.
                        RowItemBinding rowItemBinding2 = new RowItemBinding((LinearLayout) inflated3, imageView2, textView2, 0);
                        LinearLayout linearLayout2 = rowItemBinding2.root;
                        SelectDialogHolder selectDialogHolder = new SelectDialogHolder(linearLayout2);
                        selectDialogHolder.binding = rowItemBinding2;
                        return selectDialogHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated3.getResources().getResourceName(id3)));
            case 3:
                View inflated4 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_font_style, recyclerView, false);
                int id4 = R.id.chkFontStyle;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) com.bumptech.glide.c_2.e(inflated4, R.id.chkFontStyle);
                if (materialCheckBox != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflated4;
                    id4 = R.id.tvFontTitle;
                    TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflated4, R.id.tvFontTitle);
                    if (textView3 != null) {
                        // The root ConstraintLayout is passed in two argument positions, and
                        // asConstraintLayout then supplies the holder's item view.
                        NoteItemBinding noteItemBinding2 = new NoteItemBinding(constraintLayout, materialCheckBox, constraintLayout, textView3, 3);
                        ConstraintLayout constraintLayout2 = noteItemBinding2.asConstraintLayout();
                        FontStyleHolder fontStyleHolder = new FontStyleHolder(constraintLayout2);
                        fontStyleHolder.binding = noteItemBinding2;
                        return fontStyleHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated4.getResources().getResourceName(id4)));
            case 4:
                View inflated5 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language, recyclerView, false);
                int id5 = R.id.chkLanguage;
                MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) com.bumptech.glide.c_2.e(inflated5, R.id.chkLanguage);
                if (materialCheckBox2 != null) {
                    id5 = R.id.ivFlag;
                    ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.e(inflated5, R.id.ivFlag);
                    if (imageView3 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflated5;
                        id5 = R.id.layoutLanguageBg;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) com.bumptech.glide.c_2.e(inflated5, R.id.layoutLanguageBg);
                        if (constraintLayout4 != null) {
                            id5 = R.id.tvLanguage;
                            RegularTextView regularTextView = (RegularTextView) com.bumptech.glide.c_2.e(inflated5, R.id.tvLanguage);
                            if (regularTextView != null) {
                                id5 = R.id.tvLanguageName;
                                RegularTextView regularTextView2 = (RegularTextView) com.bumptech.glide.c_2.e(inflated5, R.id.tvLanguageName);
                                if (regularTextView2 != null) {
                                    // constraintLayout3 is the inflated root and is passed in two
                                    // argument positions; getRootLayout supplies the holder's item
                                    // view.
                                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(constraintLayout3, materialCheckBox2, imageView3, constraintLayout3, constraintLayout4, regularTextView, regularTextView2);
                                    LanguageHolder languageHolder = new LanguageHolder(multiLayoutBinding.getRootLayout());
                                    languageHolder.binding = multiLayoutBinding;
                                    return languageHolder;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated5.getResources().getResourceName(id5)));
            default:
                // Any viewType without its own case, not only 5, gets the quick-reply layout,
                // matching the default branch of onBindViewHolder.
                View inflated6 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_quick_reply, recyclerView, false);
                int id6 = R.id.cl_main;
                LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.e(inflated6, R.id.cl_main);
                if (linearLayout3 != null) {
                    id6 = R.id.icSend;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.e(inflated6, R.id.icSend);
                    if (appCompatImageView2 != null) {
                        id6 = R.id.name;
                        TextView textView4 = (TextView) com.bumptech.glide.c_2.e(inflated6, R.id.name);
                        if (textView4 != null) {
                            id6 = R.id.radio;
                            ImageView imageView4 = (ImageView) com.bumptech.glide.c_2.e(inflated6, R.id.radio);
                            if (imageView4 != null) {
                                id6 = R.id.view_line;
                                View view = com.bumptech.glide.c_2.e(inflated6, R.id.view_line);
                                if (view != null) {
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) inflated6;
                                    // QuickReplyHolder is built from the binding itself, not from
                                    // a view with the binding assigned afterwards.
                                    DialogConfirmationBinding dialogConfirmationBinding = new DialogConfirmationBinding(constraintLayout5, linearLayout3, appCompatImageView2, textView4, imageView4, view);
                                    return new QuickReplyHolder(dialogConfirmationBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated6.getResources().getResourceName(id6)));
        }
    }
}
