/*
 * Shows a language picker. onCreate builds a fixed list of 21 LanguageItem entries, each with a
 * title, a second string from StringHelper, a language code and a flag drawable. It then reads the
 * saved language code and name from preferences and flags the first entry whose code checks
 * against the saved code. Next it sets up the shared toolbar and hands the list to a
 * MultiItemAdapter on the RecyclerView. The back and done buttons get LanguageClickListener
 * variants 0 and 1, and onDestroy clears MyApplication.secondaryState.
 */
package com.galrovel.easynotepad.views.activities;

import android.view.View;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks3.MultiActionLambda;
import app.adapters.MultiItemAdapter;
import app.base.BaseActivity;
import app.binding.LanguageScope;
import app.callbacks.ActivityBinder;
import app.callbacks.LanguageClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

import app.text.StringHelper;

import ga.o_2;

import kotlin.Lazy;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;

import model.LanguageItem;

import utils.ViewUtils;

public final class LanguageActivity extends BaseActivity {
    /**
     * Kotlin's lazy builds the value on the first getValue call and returns that same object
     * afterwards, so every getBinding call in onCreate works on one binding instance.
     */
    public final Lazy binding = LazyKt.lazy(new ActivityBinder(this, 1));

    /**
     * Filled in onCreate and passed to the adapter as the same list object, so the selected flag
     * set on an item before the adapter is built is visible to it.
     */
    public ArrayList languages;
    /**
     * Starts as "en" and "English" and is overwritten in onCreate from the saved preferences,
     * which use the same values as their fallbacks.
     */
    public String languageCode;
    public String languageName;
    /**
     * Set from the launching intent. It is false when the extra is absent, and it decides whether
     * the back arrow is shown.
     */
    public boolean isFromSplash;

    public LanguageActivity() {
        this.languages = new ArrayList();
        this.languageCode = "en";
        this.languageName = "English";
    }

    /**
     * Triggers the lazy creation on the first call and casts the stored value to LanguageScope.
     */
    public final LanguageScope getBinding() {
        return (LanguageScope) this.binding.getValue();
    }

    @Override
    public final void onBackPress() {
        // Runs the base back handling first, then finish closes this screen.
        super.onBackPress();
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root must be the content view before the toolbar, banner and list views
        // below are configured.
        setContentView(this.getBinding().root);
        // The extra is read before the toolbar setup, which needs it to decide whether to show the
        // back button.
        this.isFromSplash = this.getIntent().getBooleanExtra("extra_is_from_splash", false);
        LoadConfigs.Companion companion = LoadConfigs.Companion;
        FrameLayout flMainBanner = this.getBinding().flMainBanner;
        o_2.h(flMainBanner, "flMainBanner");
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) this.getBinding().shimmerLayout.shimmerViewContainer;
        o_2.h(shimmerContainer, "shimmerViewContainer");
        String string = getString(R.string.native_ads_languages);
        o_2.h(string, "getString(...)");
        // Passes this activity, the banner frame, the shimmer placeholder and the
        // native_ads_languages string to the on-demand native loader.
        companion.ondemand_native(this, flMainBanner, shimmerContainer, string);
        String title;
        // Each entry follows one pattern: the title comes from a title_* string, the second field
        // comes from StringHelper.getCheckedString with the matching lang_title_* resource, then
        // the code and the flag drawable. The order of these calls is the order the list is handed
        // to the adapter.
        title = this.getString(R.string.title_english);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_english, "getString(...)"), "en", R.drawable.ic_flag_united_states));
        title = this.getString(R.string.title_hindi);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_hindi, "getString(...)"), "hi", R.drawable.ic_flag_india));
        title = this.getString(R.string.title_spanish);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_spanish, "getString(...)"), "es", R.drawable.ic_flag_spain));
        title = this.getString(R.string.title_german);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_german, "getString(...)"), "de", R.drawable.ic_flag_germany));
        title = this.getString(R.string.title_french);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_french, "getString(...)"), "fr", R.drawable.ic_flag_france));
        title = this.getString(R.string.title_portuguese);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_portuguese, "getString(...)"), "pt", R.drawable.ic_flag_portugal));
        title = this.getString(R.string.title_swedish);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_swedish, "getString(...)"), "sv", R.drawable.ic_flag_sweden));
        title = this.getString(R.string.title_norwegian);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_norwegian, "getString(...)"), "no", R.drawable.ic_flag_norway));
        title = this.getString(R.string.title_italian);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_italian, "getString(...)"), "it", R.drawable.ic_flag_italy));
        title = this.getString(R.string.title_netherlands);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_netherlands, "getString(...)"), "nl", R.drawable.ic_flag_netherlands));
        title = this.getString(R.string.title_filipino);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_filipino, "getString(...)"), "fil", R.drawable.ic_flag_philippines));
        // The code for this entry is "in", not "id", and the saved preference is checked against
        // this exact value.
        title = this.getString(R.string.title_indonesian);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_indonesian, "getString(...)"), "in", R.drawable.ic_flag_indonesia));
        title = this.getString(R.string.title_russian);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_russian, "getString(...)"), "ru", R.drawable.ic_flag_russia));
        title = this.getString(R.string.title_turkish);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_turkish, "getString(...)"), "tr", R.drawable.ic_flag_turkey));
        title = this.getString(R.string.title_vietnamese);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_vietnamese, "getString(...)"), "vi", R.drawable.ic_flag_vietnam));
        title = this.getString(R.string.title_chinese);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_chinese, "getString(...)"), "zh", R.drawable.ic_flag_china));
        title = this.getString(R.string.title_arabic);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_arabic, "getString(...)"), "ar", R.drawable.ic_flag_saudi_arabia));
        title = this.getString(R.string.title_japanese);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_japanese, "getString(...)"), "ja", R.drawable.ic_flag_japan));
        title = this.getString(R.string.title_thai);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_thai, "getString(...)"), "th", R.drawable.ic_flag_thailand));
        title = this.getString(R.string.title_persian);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_persian, "getString(...)"), "fa", R.drawable.ic_flag_iran));
        title = this.getString(R.string.title_korean);
        this.languages.add(new LanguageItem(title,
                StringHelper.getCheckedString(title, "getString(...)", this, R.string.lang_title_korean, "getString(...)"), "ko", R.drawable.ic_flag_south_korea));
        ArrayList languages1 = this.languages;
        this.languages = languages1;
        // Preferences hold the code and the display name under separate keys. A stored null falls
        // back to "en", so when nothing has been saved the English entry is the one selected.
        String warning = o_2.z(this).prefs.getString("pref_language_code", "en");
        if (warning == null) {
            warning = "en";
        }
        this.languageCode = warning;
        // The name is read with the same null fallback. Only the code is used below to pick the
        // selected entry.
        String best_photo_label = o_2.z(this).prefs.getString("pref_language", "English");
        if (best_photo_label == null) {
            best_photo_label = "English";
        }
        this.languageName = best_photo_label;
        // mark the saved language as selected
        Iterator iterator = this.languages.iterator();
        Object selectedLanguage;

        // Linear search that stops at the first entry whose code checks against languageCode. If
        // the list runs out, selectedLanguage ends as null, so a saved code such as "pl" that is
        // not in the list leaves every entry unselected.
        while (true) {
            if (!iterator.hasNext()) {
                selectedLanguage = null;
                break;
            }

            selectedLanguage = iterator.next();
            if (o_2.b(((LanguageItem) selectedLanguage).code, this.languageCode)) {
                break;
            }
        }

        LanguageItem model = (LanguageItem) selectedLanguage;
        // The flag is set only on the matched item. Clearing flags on other entries is not needed
        // here, because every item in the freshly built list is created in this method.
        if (model != null) {
            model.selected = true;
        }

        LanguageScope scope = this.getBinding();
        AppCompatImageView imageViewDrawer = (AppCompatImageView) scope.toolbar.imageDrawer;
        o_2.h(imageViewDrawer, "imageViewDrawer");
        // This screen hides drawer, layout toggle and search, which the shared
        // toolbar layout would otherwise show.
        imageViewDrawer.setVisibility(View.GONE);
        AppCompatImageView imageViewListGrid = (AppCompatImageView) scope.toolbar.imageListGrid;
        o_2.h(imageViewListGrid, "imageViewListGrid");
        imageViewListGrid.setVisibility(View.GONE);
        AppCompatImageView imageViewSearch = (AppCompatImageView) scope.toolbar.imageSearch;
        o_2.h(imageViewSearch, "imageViewSearch");
        imageViewSearch.setVisibility(View.GONE);
        // When opened from the splash screen the back arrow is not made visible, so the done
        // button is the only toolbar action shown.
        if (!this.isFromSplash) {
            AppCompatImageView imageViewBack = (AppCompatImageView) scope.toolbar.imageBack;
            o_2.h(imageViewBack, "imageViewBack");
            ViewUtils.show(imageViewBack);
        }

        // The toolbar's close view is reused as the done button. Its icon is replaced with ic_done
        // and tinted with the blackText color.
        AppCompatImageView imageViewDone = (AppCompatImageView) scope.toolbar.imageClose;
        o_2.f(imageViewDone);
        ViewUtils.show(imageViewDone);
        imageViewDone.setImageResource(R.drawable.ic_done);
        imageViewDone.setImageTintList(ColorStateList.valueOf(o_2.a(this, R.color.blackText)));

        ((SemiBoldTextView) this.getBinding().toolbar.textToolbarTitle).setText(this.getString(R.string.language));
        LanguageScope scope01 = this.getBinding();

        // The adapter gets this activity, the languages list with its selected flag already set,
        // and a MultiActionLambda built from the binding, 9 and this activity.
        MultiItemAdapter adapter = new MultiItemAdapter(4, this, this.languages, new MultiActionLambda(scope01, 9, this));

        scope01.recyclerView.setAdapter(adapter);

        LanguageScope scope03 = this.getBinding();
        AppCompatImageView imageViewBack02 = (AppCompatImageView) scope03.toolbar.imageBack;
        o_2.h(imageViewBack02, "imageViewBack");
        // The back view gets listener variant 0 and the done view gets variant 1, both with false
        // as the third argument to ViewUtils.setClickListener.
        ViewUtils.setClickListener(imageViewBack02, new LanguageClickListener(this, 0), false);

        AppCompatImageView imageViewClose = (AppCompatImageView) scope03.toolbar.imageClose;
        o_2.h(imageViewClose, "imageViewClose");
        ViewUtils.setClickListener(imageViewClose, new LanguageClickListener(this, 1), false);


        // Runs last, after all views, the list and the listeners are set up.
        o_2.J("open_LanguageActivity", "open", "LanguageActivity");
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting the shared secondaryState to null happens every time this screen is destroyed,
        // after the base class teardown.
        MyApplication.secondaryState.setValue(null);
    }
}
