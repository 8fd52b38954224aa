/*
 * Builds view-binding objects for several activity screens on demand. An ActivityBinder is created
 * with an activity and a kind number, and each invoke() call hands off to createBinding, which
 * inflates the layout matching that kind with the activity's own LayoutInflater. The language,
 * search and settings branches look up their required child views in a fixed order, keep the ones
 * the returned binding holds, and throw a NullPointerException naming the first ID that is absent.
 * The archive branch passes the inflater straight to ArchiveBinding.inflate. No field stores a
 * result, so every invoke() runs the whole path again.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import m2.a_2;
import androidx.viewbinding.ViewBindings;

import app.binding.ArchiveBinding;
import app.binding.DrawerCalendarBinding;
import app.binding.LanguageScope;
import app.binding.NoteBGBinding;
import app.binding.SearchBinding;
import app.binding.SettingsBinding;
import kotlin.jvm.internal.Lambda;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

import kotlin.jvm.internal.Intrinsics;
import functions.ZeroArgFunction;

/**
 * Kotlin lambda of arity zero that also implements ZeroArgFunction, so callers can hold it as a
 * no-argument factory. Both fields are final and set only in the constructor, so a given instance
 * always takes the same branch of createBinding.
 */
public final class ActivityBinder extends Lambda<Object> implements ZeroArgFunction {
    /**
     * Selects the screen: 0 archive, 1 language layout, 2 search layout, 3 settings layout. Any
     * other value, negative or above 3, reaches the default branch, which repeats exactly what 0
     * does.
     */
    public final int kind;
    /**
     * Only getLayoutInflater() is called on it, once at the start of each branch; the inflater is
     * fetched again on every call rather than stored.
     */
    public final Activity activity;

    /**
     * Neither argument is checked here; a null activity only fails later, when createBinding calls
     * getLayoutInflater on it.
     */
    public ActivityBinder(Activity activity, int kind) {
        // Declares arity 0 to the Lambda base, matching the no-argument invoke() below.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every case, default included, makes the same call. The kind is read again inside
     * createBinding, and that second switch is what tells the screens apart. The result is typed
     * Object to fit the ZeroArgFunction signature.
     */
    @Override // app.functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createBinding();
            case 1:
                return createBinding();
            case 2:
                return createBinding();
            case 3:
                return createBinding();
            default:
                return createBinding();
        }
    }
    /**
     * Branches 1 to 3 share one pattern. They inflate the layout with no parent, then for each
     * required ID they first store that ID in a local tracker and then call
     * ViewBindings.findChildViewById. A null result drops out of the nested ifs to a single throw,
     * which reports the tracker's value, i.e. the first ID not found. All lookups after a failure
     * are skipped.
     */
    public final a_2 createBinding() {
        switch (this.kind) {
            // Kind 0 delegates entirely to ArchiveBinding.inflate; this method checks no views for
            // it.
            case 0:
                // Fetched fresh on this call; nothing from an earlier call is reused.
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // Kotlin null assertion: if the platform hands back no inflater, a
                // NullPointerException mentioning getLayoutInflater(...) is thrown before anything
                // is inflated.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return ArchiveBinding.inflate(layoutInflater);
            case 1:
                LayoutInflater layoutInflater2 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                // Null parent and attachToRoot false: the tree is built standalone and nothing
                // here attaches it to a window or parent.
                View languageRoot = layoutInflater2.inflate(R.layout.activity_language, null, false);
                // Seeded with the first ID looked up, so the tracker already names cardView_native
                // if that very first lookup fails.
                int languageMissingId = R.id.cardView_native;
                // The label lets a missing recyclerView skip the inner throw and reach the outer
                // one. The inner throw uses the loading view's tracker and would report the wrong
                // ID for it.
                missingView: {
                    // cardView_native is checked for presence only. LanguageScope never receives
                    // it, but its absence still aborts the whole binding.
                    if (((MaterialCardView) ViewBindings.findChildViewById(languageRoot, R.id.cardView_native)) != null) {
                        // Each ID is written before its lookup. For example, if cardView_native
                        // exists but fl_main_banner does not, control leaves the ifs with
                        // languageMissingId equal to R.id.fl_main_banner, and the message names
                        // that resource.
                        languageMissingId = R.id.fl_main_banner;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(languageRoot, R.id.fl_main_banner);
                        if (frameLayout != null) {
                            languageMissingId = R.id.layoutToolbar;
                            // layoutToolbar is a nested layout. The found view is wrapped in its
                            // own DrawerCalendarBinding instead of being kept as a plain View.
                            View toolbarView = ViewBindings.findChildViewById(languageRoot, R.id.layoutToolbar);
                            if (toolbarView != null) {
                                // Any exception thrown inside DrawerCalendarBinding.bind
                                // propagates from here, and the language checks after it never
                                // run.
                                DrawerCalendarBinding toolbarBinding = DrawerCalendarBinding.bind(toolbarView);
                                // Even after the toolbar bind succeeds, a missing loading view is
                                // still reported through languageMissingId.
                                languageMissingId = R.id.loadings_note_native;
                                View nativeLoadingView = ViewBindings.findChildViewById(languageRoot, R.id.loadings_note_native);
                                // The loading view's children get their own tracker,
                                // loadingMissingId, because they are searched under
                                // nativeLoadingView rather than under languageRoot.
                                if (nativeLoadingView != null) {
                                    // Seeded with mediaviewLoading, the first child looked up
                                    // inside the loading view.
                                    int loadingMissingId = R.id.mediaviewLoading;
                                    // The search starts from nativeLoadingView, so a view with
                                    // this ID elsewhere in the screen does not satisfy the check.
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(nativeLoadingView, R.id.mediaviewLoading);
                                    if (relativeLayout != null) {
                                        loadingMissingId = R.id.shimmer_view_container;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(nativeLoadingView, R.id.shimmer_view_container);
                                        if (shimmerFrameLayout != null) {
                                            // The loading view itself is cast to FrameLayout. If
                                            // that view has another type, a ClassCastException is
                                            // thrown here instead of the missing-view message.
                                            NoteBGBinding noteBGBinding = new NoteBGBinding((FrameLayout) nativeLoadingView, relativeLayout, shimmerFrameLayout, 0);
                                            // The root is cast only after the loading checks pass.
                                            // A layout whose root is not a ConstraintLayout fails
                                            // here with ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) languageRoot;
                                            // Back on the root tracker: if recyclerView is
                                            // missing, the break below carries R.id.recyclerView
                                            // to the outer throw.
                                            languageMissingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(languageRoot, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                // LanguageScope receives five objects: root, banner
                                                // frame, toolbar binding, loading binding and list.
                                                // cardView_native was validation only.
                                                return new LanguageScope(constraintLayout, frameLayout, toolbarBinding, noteBGBinding, recyclerView);
                                            }
                                            // Leaves the labeled block, skipping the loading-view
                                            // throw, so the missing recyclerView is reported
                                            // through languageRoot's resources.
                                            break missingView;
                                        }
                                    }
                                    // Reached when mediaviewLoading or shimmer_view_container is
                                    // absent. getResourceName turns the numeric ID into its full
                                    // package:id/entry name for the message, e.g. ending in
                                    // id/shimmer_view_container.
                                    throw new NullPointerException("Missing required view with ID: ".concat(nativeLoadingView.getResources().getResourceName(loadingMissingId)));
                                }
                            }
                        }
                    }
                }
                // Catches every language-layout failure except the two inside the loading view,
                // including the break from missingView.
                throw new NullPointerException("Missing required view with ID: ".concat(languageRoot.getResources().getResourceName(languageMissingId)));
            // Kind 2 does eleven lookups in a fixed order. SearchBinding keeps five of the found
            // views plus the root.
            case 2:
                LayoutInflater layoutInflater3 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                // Same standalone inflation as the language branch: no parent and not attached.
                View searchRoot = layoutInflater3.inflate(R.layout.activity_search, null, false);
                // The order of these assignments decides which single ID is reported when several
                // are missing. For example, if both icClear and tvNoData are absent, only icClear
                // is reported, because the chain stops at the first null.
                int searchMissingId = R.id.etSearch;
                // findChildViewById searches the root's descendants and returns null when none has
                // the ID. That null is what sends control to the throw.
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(searchRoot, R.id.etSearch);
                if (appCompatEditText != null) {
                    searchMissingId = R.id.icBack;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(searchRoot, R.id.icBack);
                    if (appCompatImageView != null) {
                        searchMissingId = R.id.icClear;
                        // icClear, icNoData and icSearch are presence checks only. Their views are
                        // not stored, but each must exist for the binding to succeed.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(searchRoot, R.id.icClear)) != null) {
                            searchMissingId = R.id.icNoData;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(searchRoot, R.id.icNoData)) != null) {
                                searchMissingId = R.id.icSearch;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(searchRoot, R.id.icSearch)) != null) {
                                    searchMissingId = R.id.layout_noData;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(searchRoot, R.id.layout_noData);
                                    if (linearLayout != null) {
                                        searchMissingId = R.id.layoutSearchBar;
                                        // layoutSearchBar and layoutTopBar are likewise checked
                                        // and then discarded.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(searchRoot, R.id.layoutSearchBar)) != null) {
                                            searchMissingId = R.id.layoutTopBar;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(searchRoot, R.id.layoutTopBar)) != null) {
                                                // The root is cast after the two layout checks. A
                                                // root that is not a ConstraintLayout fails with
                                                // ClassCastException, not with the missing-view
                                                // error.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) searchRoot;
                                                searchMissingId = R.id.rvNotes;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(searchRoot, R.id.rvNotes);
                                                // rvNotes is kept. tvNoData, checked next, is
                                                // validation only.
                                                if (recyclerView2 != null) {
                                                    searchMissingId = R.id.tvNoData;
                                                    if (((RegularTextView) ViewBindings.findChildViewById(searchRoot, R.id.tvNoData)) != null) {
                                                        searchMissingId = R.id.viewTopbar;
                                                        // viewTopbar is kept as a plain View, so any view
                                                        // type with this ID satisfies the check.
                                                        View topBarView = ViewBindings.findChildViewById(searchRoot, R.id.viewTopbar);
                                                        if (topBarView != null) {
                                                            // Constructor order: root, search field, back icon,
                                                            // no-data container, notes list, top-bar view.
                                                            return new SearchBinding(constraintLayout2, appCompatEditText, appCompatImageView, linearLayout, recyclerView2, topBarView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Single exit for all eleven search lookups. searchMissingId holds the ID whose
                // lookup returned null, e.g. R.id.rvNotes when only the list is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(searchRoot.getResources().getResourceName(searchMissingId)));
            // Kind 3 has the longest chain. It checks icons first, then row layouts, the toolbar
            // view, the switches and finally the text views, so a missing icon is reported before
            // any missing text view.
            case 3:
                LayoutInflater layoutInflater4 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater4, "getLayoutInflater(...)");
                // Standalone inflation again: no parent and not attached.
                View settingsRoot = layoutInflater4.inflate(R.layout.activity_settings, null, false);
                // Seeded with imgCallSetting, the first of thirteen icon checks. No icon is kept
                // in the resulting binding.
                int settingsMissingId = R.id.imgCallSetting;
                if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgCallSetting)) != null) {
                    settingsMissingId = R.id.imgChange;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgChange)) != null) {
                        settingsMissingId = R.id.imgFeedback;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgFeedback)) != null) {
                            settingsMissingId = R.id.imgLanguage;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgLanguage)) != null) {
                                settingsMissingId = R.id.imgLock;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgLock)) != null) {
                                    settingsMissingId = R.id.imgNotification;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgNotification)) != null) {
                                        settingsMissingId = R.id.imgPrivacy;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgPrivacy)) != null) {
                                            settingsMissingId = R.id.imgQuestion;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgQuestion)) != null) {
                                                settingsMissingId = R.id.imgRate;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgRate)) != null) {
                                                    settingsMissingId = R.id.imgShare;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgShare)) != null) {
                                                        settingsMissingId = R.id.imgStartDayOfWeek;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgStartDayOfWeek)) != null) {
                                                            settingsMissingId = R.id.imgTheme;
                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgTheme)) != null) {
                                                                settingsMissingId = R.id.imgVersion;
                                                                // imgVersion is the last icon check. Past it, every
                                                                // settings icon has been found.
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgVersion)) != null) {
                                                                    settingsMissingId = R.id.layoutCallSetting;
                                                                    // The ten row layouts from layoutCallSetting to
                                                                    // layoutStartDayOfWeek are kept, except
                                                                    // layoutNotification, which is only checked.
                                                                    // layoutTheme and layoutVersion further down are
                                                                    // also checked only.
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutCallSetting);
                                                                    if (constraintLayout3 != null) {
                                                                        settingsMissingId = R.id.layoutChangePassword;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutChangePassword);
                                                                        if (constraintLayout4 != null) {
                                                                            settingsMissingId = R.id.layoutChangeQue;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutChangeQue);
                                                                            if (constraintLayout5 != null) {
                                                                                settingsMissingId = R.id.layoutChangeUnlock;
                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutChangeUnlock);
                                                                                if (constraintLayout6 != null) {
                                                                                    settingsMissingId = R.id.layoutFeedback;
                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutFeedback);
                                                                                    if (constraintLayout7 != null) {
                                                                                        settingsMissingId = R.id.layoutLanguage;
                                                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutLanguage);
                                                                                        if (constraintLayout8 != null) {
                                                                                            settingsMissingId = R.id.layoutNotification;
                                                                                            // layoutNotification must exist but is not passed to
                                                                                            // SettingsBinding.
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutNotification)) != null) {
                                                                                                settingsMissingId = R.id.layoutPrivacyPolicy;
                                                                                                ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutPrivacyPolicy);
                                                                                                if (constraintLayout9 != null) {
                                                                                                    settingsMissingId = R.id.layoutRateUs;
                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutRateUs);
                                                                                                    if (constraintLayout10 != null) {
                                                                                                        settingsMissingId = R.id.layoutShareApp;
                                                                                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutShareApp);
                                                                                                        if (constraintLayout11 != null) {
                                                                                                            settingsMissingId = R.id.layoutStartDayOfWeek;
                                                                                                            ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutStartDayOfWeek);
                                                                                                            if (constraintLayout12 != null) {
                                                                                                                settingsMissingId = R.id.layoutTheme;
                                                                                                                // layoutTheme is validation only.
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutTheme)) != null) {
                                                                                                                    settingsMissingId = R.id.layout_toolbar;
                                                                                                                    // This screen's toolbar ID is layout_toolbar, unlike
                                                                                                                    // layoutToolbar in the language branch, but it is
                                                                                                                    // wrapped by the same DrawerCalendarBinding type.
                                                                                                                    View settingsToolbarView = ViewBindings.findChildViewById(settingsRoot, R.id.layout_toolbar);
                                                                                                                    if (settingsToolbarView != null) {
                                                                                                                        // This step can fail inside the bind call itself
                                                                                                                        // rather than through settingsMissingId. Its
                                                                                                                        // exception then propagates without the missing-view
                                                                                                                        // message.
                                                                                                                        DrawerCalendarBinding settingsToolbarBinding = DrawerCalendarBinding.bind(settingsToolbarView);
                                                                                                                        settingsMissingId = R.id.layoutVersion;
                                                                                                                        // layoutVersion is checked after the toolbar bind,
                                                                                                                        // so a bind failure is raised before a missing
                                                                                                                        // layoutVersion could be reported.
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.layoutVersion)) != null) {
                                                                                                                            // Root cast, done only after all the earlier checks
                                                                                                                            // pass; a root of another type throws
                                                                                                                            // ClassCastException here.
                                                                                                                            ConstraintLayout constraintLayout13 = (ConstraintLayout) settingsRoot;
                                                                                                                            settingsMissingId = R.id.switchDarkMode;
                                                                                                                            // Three MaterialSwitch lookups follow, and all are
                                                                                                                            // kept. Dark mode, notification and switchcallscreen
                                                                                                                            // appear in this order in the constructor.
                                                                                                                            MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.switchDarkMode);
                                                                                                                            if (materialSwitch != null) {
                                                                                                                                settingsMissingId = R.id.switchNotification;
                                                                                                                                MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.switchNotification);
                                                                                                                                if (materialSwitch2 != null) {
                                                                                                                                    settingsMissingId = R.id.switchcallscreen;
                                                                                                                                    MaterialSwitch materialSwitch3 = (MaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.switchcallscreen);
                                                                                                                                    if (materialSwitch3 != null) {
                                                                                                                                        settingsMissingId = R.id.tvAbout;
                                                                                                                                        // Text views are cast to specific custom types:
                                                                                                                                        // SemiBoldTextView for tvAbout, tvGeneral and
                                                                                                                                        // tvSecurity, and MediumTextView for the rest. A
                                                                                                                                        // view with a matching ID but another type throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        if (((SemiBoldTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvAbout)) != null) {
                                                                                                                                            settingsMissingId = R.id.tvCallSetting;
                                                                                                                                            if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvCallSetting)) != null) {
                                                                                                                                                settingsMissingId = R.id.tvChangePassword;
                                                                                                                                                // Of the twenty text-view lookups only four are
                                                                                                                                                // kept: tvChangePassword, tvLanguageInfo,
                                                                                                                                                // tvStartDayOfWeekInfo and tvVersion.
                                                                                                                                                MediumTextView mediumTextView = (MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvChangePassword);
                                                                                                                                                if (mediumTextView != null) {
                                                                                                                                                    settingsMissingId = R.id.tvChangeQue;
                                                                                                                                                    if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvChangeQue)) != null) {
                                                                                                                                                        settingsMissingId = R.id.tvChangeUnlock;
                                                                                                                                                        if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvChangeUnlock)) != null) {
                                                                                                                                                            settingsMissingId = R.id.tvFeedback;
                                                                                                                                                            if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvFeedback)) != null) {
                                                                                                                                                                settingsMissingId = R.id.tvGeneral;
                                                                                                                                                                if (((SemiBoldTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvGeneral)) != null) {
                                                                                                                                                                    settingsMissingId = R.id.tvLanguage;
                                                                                                                                                                    if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvLanguage)) != null) {
                                                                                                                                                                        settingsMissingId = R.id.tvLanguageInfo;
                                                                                                                                                                        // tvLanguageInfo is kept, while tvLanguage just
                                                                                                                                                                        // above it was only checked.
                                                                                                                                                                        MediumTextView mediumTextView2 = (MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvLanguageInfo);
                                                                                                                                                                        if (mediumTextView2 != null) {
                                                                                                                                                                            settingsMissingId = R.id.tvNotification;
                                                                                                                                                                            if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvNotification)) != null) {
                                                                                                                                                                                settingsMissingId = R.id.tvNotificationInfo;
                                                                                                                                                                                if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvNotificationInfo)) != null) {
                                                                                                                                                                                    settingsMissingId = R.id.tvPrivacyPolicy;
                                                                                                                                                                                    if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvPrivacyPolicy)) != null) {
                                                                                                                                                                                        settingsMissingId = R.id.tvRateUs;
                                                                                                                                                                                        if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvRateUs)) != null) {
                                                                                                                                                                                            settingsMissingId = R.id.tvSecurity;
                                                                                                                                                                                            if (((SemiBoldTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvSecurity)) != null) {
                                                                                                                                                                                                settingsMissingId = R.id.tvShare;
                                                                                                                                                                                                if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvShare)) != null) {
                                                                                                                                                                                                    settingsMissingId = R.id.tvStartDayOfWeek;
                                                                                                                                                                                                    if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvStartDayOfWeek)) != null) {
                                                                                                                                                                                                        settingsMissingId = R.id.tvStartDayOfWeekInfo;
                                                                                                                                                                                                        // tvStartDayOfWeekInfo is kept; tvTheme and
                                                                                                                                                                                                        // tvThemeValue after it are checked only.
                                                                                                                                                                                                        MediumTextView mediumTextView3 = (MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvStartDayOfWeekInfo);
                                                                                                                                                                                                        if (mediumTextView3 != null) {
                                                                                                                                                                                                            settingsMissingId = R.id.tvTheme;
                                                                                                                                                                                                            if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvTheme)) != null) {
                                                                                                                                                                                                                settingsMissingId = R.id.tvThemeValue;
                                                                                                                                                                                                                if (((MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvThemeValue)) != null) {
                                                                                                                                                                                                                    settingsMissingId = R.id.tvVersion;
                                                                                                                                                                                                                    // tvVersion is the last lookup. Reaching the
                                                                                                                                                                                                                    // constructor means every settings ID above was
                                                                                                                                                                                                                    // found.
                                                                                                                                                                                                                    MediumTextView mediumTextView4 = (MediumTextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvVersion);
                                                                                                                                                                                                                    if (mediumTextView4 != null) {
                                                                                                                                                                                                                        // Nineteen positional arguments: root, the ten row
                                                                                                                                                                                                                        // layouts, the toolbar binding, three switches and
                                                                                                                                                                                                                        // four text views. The argument order must match the
                                                                                                                                                                                                                        // SettingsBinding constructor, or the wrong views
                                                                                                                                                                                                                        // end up in its fields.
                                                                                                                                                                                                                        return new SettingsBinding(constraintLayout13, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, settingsToolbarBinding, materialSwitch, materialSwitch2, materialSwitch3, mediumTextView, mediumTextView2, mediumTextView3, mediumTextView4);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared exit for every settings lookup. For example, if only tvThemeValue is
                // missing, every earlier check passes and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(settingsRoot.getResources().getResourceName(settingsMissingId)));
            // Any kind outside 0 to 3 lands here and repeats the kind 0 path. Kind 7, for
            // instance, also returns whatever ArchiveBinding.inflate produces.
            default:
                LayoutInflater layoutInflater5 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater5, "getLayoutInflater(...)");
                return ArchiveBinding.inflate(layoutInflater5);
        }
    }
}
