/*
 * One class serves seven different view sets. Each constructor spreads its seven arguments over
 * the same seven slot fields and records which constructor ran in layoutVariant. The slot a given
 * view lands in differs per constructor, so a reader must check layoutVariant before casting a
 * slot back to its real type. getRootLayout uses layoutVariant to pick the slot holding that set's
 * root. Overload resolution picks the constructor from the argument types at compile time, so
 * arguments typed as a supertype can select a different constructor or fail to compile.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

import io.woong.wheelpicker.ValuePickerView;

public final class MultiLayoutBinding implements m2.a_2 {

    /**
     * Variants 5, 2 and 3 keep their root in primaryAction or bodyView, so they get explicit
     * cases; every other value falls to container, which holds the ConstraintLayout root for
     * variant 6. For example, an instance built by the constructor taking two MaterialCheckBox
     * arguments has variant 5 and returns primaryAction. The cast succeeds only when the chosen
     * field really holds a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootLayout(){
        View p;
        switch (layoutVariant){
            case 5:
                p=primaryAction;
                break;
            case 2:
                p=bodyView;
                break;
            case 3:
                p=bodyView;
                break;
            default:
                p=container;
        }
        return (ConstraintLayout) p;
    }



    /**
     * Slots are typed View, ViewGroup or Object so that every variant's arguments fit, and which
     * widget a slot holds depends only on layoutVariant.
     */
    public final View bodyView;
    public final View extraView;
    public final View primaryAction;
    public final View secondaryAction;
    /**
     * Object-typed because variant 0 stores DrawerCalendarBinding and ShimmerContainerBinding
     * arguments here, and variant 2 stores a DrawerCalendarBinding.
     */
    public final Object headerPart;

    public final Object footerPart;
    /**
     * Every constructor stores a LinearLayout or ConstraintLayout here, which is why ViewGroup
     * suffices.
     */
    public final ViewGroup container;
    /**
     * Each constructor sets a different value from 0 to 6, and getRootLayout is the reader of it
     * in this class.
     */
    public final int layoutVariant;

    public MultiLayoutBinding(@NonNull RelativeLayout rootView,
                              @NonNull ImageView segmentIndicator,
                              @NonNull ImageView infoIcon,
                              @NonNull RelativeLayout topContainer,
                              @NonNull LinearLayout optionContainer,
                              @NonNull TextView optionTitle,
                              @NonNull TextView optionSubtitle) {
        // Variant 1 stores its RelativeLayout root in bodyView, while container, the slot
        // getRootLayout returns for this variant, gets optionContainer.
        this.layoutVariant=1;


        this.bodyView = rootView;
        this.primaryAction = segmentIndicator;
        this.secondaryAction = infoIcon;
        this.headerPart = topContainer;
        this.container = optionContainer;
        this.footerPart = optionTitle;
        this.extraView = optionSubtitle;
    }

    public MultiLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ValuePickerView firstPicker,
            @NonNull ValuePickerView secondPicker,
            @NonNull ValuePickerView thirdPicker,
            @NonNull TextView titleText){
                // Variant 4 stores its LinearLayout root in container, and the three pickers fill
                // secondaryAction, headerPart and footerPart in order.
                this.layoutVariant=4;

        this.container = rootView;
        this.primaryAction = firstButton;
        this.bodyView = secondButton;
        this.secondaryAction = firstPicker;
        this.headerPart = secondPicker;

        this.footerPart = thirdPicker;
        this.extraView = titleText;
    }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox segmentCheckbox,
            @NonNull ImageView iconView,
            @NonNull ConstraintLayout streakContainer,
            @NonNull ConstraintLayout topContainer,
            @NonNull RegularTextView streakText,
            @NonNull RegularTextView dateText)
    {this.layoutVariant=6;

        // Variant 6 stores its ConstraintLayout root in container, the default slot read by
        // getRootLayout.
        this.container = rootView;
        this.bodyView = segmentCheckbox;
        this.primaryAction = iconView;
        this.secondaryAction = streakContainer;
        this.headerPart = topContainer;
        this.footerPart = streakText;
        this.extraView = dateText;
            }

    public MultiLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton addButton,
            @NonNull FrameLayout streakSection,
            @NonNull DrawerCalendarBinding calendarIncluded,
            @NonNull ShimmerContainerBinding shimmerContainer,
            @NonNull LinearLayout emptyState,
            @NonNull RecyclerView calendarList)
    {this.layoutVariant=0;

        // Variant 0 puts both nested bindings in the Object slots and its RecyclerView in
        // extraView, not in container.
        this.container = rootView;
        this.primaryAction = addButton;
        this.secondaryAction = streakSection;
        this.headerPart = calendarIncluded;
        this.footerPart = shimmerContainer;
        this.bodyView = emptyState;
        this.extraView = calendarList;

            }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton nextButton,
            @NonNull DrawerCalendarBinding toolbarIncluded,
            @NonNull ConstraintLayout questionContainer,
            @NonNull Spinner questionCategorySpinner,
            @NonNull EditText customQuestionEditText, @NonNull LinearLayout radioGroup)
    {this.layoutVariant=2;
        // Variant 2 stores its root in bodyView, one of getRootLayout's explicit cases, and its
        // radio group LinearLayout in container.
        this.bodyView = rootView;
        this.primaryAction = nextButton;
        this.headerPart = toolbarIncluded;
        this.secondaryAction = questionContainer;
        this.footerPart = questionCategorySpinner;
        this.extraView = customQuestionEditText;
        this.container = radioGroup;
            }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialCheckBox saveButton,
                              @NonNull MaterialCheckBox segmentCheckbox,
                              @NonNull LinearLayout backButtonTextContainer,
                              @NonNull LinearLayout titleContainer, TextView buttonContainer,
                              @NonNull View submitButtonText){
        this.layoutVariant=5;

        // Variant 5 is the only one whose root lands in primaryAction, hence its own case in
        // getRootLayout.
        this.primaryAction = rootView;
        this.secondaryAction = saveButton;
        this.headerPart = segmentCheckbox;
        this.container = backButtonTextContainer;
        this.bodyView = titleContainer;
        this.footerPart = buttonContainer;
        this.extraView = submitButtonText;
    }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialButton backButton,
                              @NonNull MaterialButton saveButton,
                              @NonNull LinearLayout foundationLayout,
                              @NonNull RecyclerView ecoRecycler, @NonNull TextView textView, @NonNull View btnStart) {
        this.layoutVariant=3;



        // Like variant 2, variant 3 stores its root in bodyView, so both cases return the same
        // slot.
        this.bodyView = rootView;
        this.primaryAction = backButton;
        this.secondaryAction = saveButton;
        this.container = foundationLayout;
        this.extraView = ecoRecycler;
        this.headerPart = textView;
        this.footerPart = btnStart;
    }



}
