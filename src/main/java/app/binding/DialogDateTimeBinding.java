/*
 * Holds public, final references to the views of one screen layout whose root is a
 * ConstraintLayout. The class only has a constructor, so whoever creates an instance must locate
 * each view and pass it in. The object keeps no state beyond these references and runs no logic,
 * and reading its fields is the whole interface.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.galrovel.easynotepad.utils.calendarView.CalendarLayout;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;

import io.woong.wheelpicker.ValuePickerView;

/**
 * Implements m2.a_2; rootView is the root view, and every other field is a view supplied by the
 * caller.
 */
public final class DialogDateTimeBinding implements m2.a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnSubmit;

  public final CalendarLayout calendarLayout;

  public final CalendarView calendarView;

  public final MaterialCheckBox checkBoxDaily;

  public final MaterialCheckBox checkBoxWeekly;

  public final MaterialCheckBox checkboxMonthly;

  public final MaterialCheckBox checkboxYearly;

  public final MaterialCheckBox checkboxYearly2;

  public final ImageView icClose;

  public final ShapeableImageView imageAvatar;

  public final ShapeableImageView imageThumbnail;

  public final ConstraintLayout layoutContainer;

  public final LinearLayout layoutHour;

  public final LinearLayout layoutMinute;

  public final LinearLayout layoutPm;

  public final ConstraintLayout layoutTimeSection;

  public final LinearLayout layoutDateStart;

  public final LinearLayout layoutDateEnd;

  public final ConstraintLayout layoutReminder;

  public final LinearLayout layoutRepeat;

  public final LinearLayout layoutNotify;

  public final LinearLayout layoutOptions;

  /**
   * pickerHour and pickerMinute are ValuePickerView from io.woong.wheelpicker, a class separate
   * from the platform TimePicker stored in timePicker.
   */
  public final ValuePickerView pickerHour;

  public final ValuePickerView pickerMinute;

  public final RelativeLayout reminderTopRow;

  public final ConstraintLayout scheduleLayout;

  public final RelativeLayout switchLocationTop;

  public final MaterialSwitch switchLocation;

  public final TimePicker timePicker;

  /**
   * tvDate, tvTime and tvReminder are typed as MediumTextView, while tvLabel accepts any TextView.
   */
  public final MediumTextView tvDate;

  public final TextView tvLabel;

  public final MediumTextView tvTime;

  public final MediumTextView tvReminder;

  /**
   * Eight parameters are LinearLayout, five are ConstraintLayout and five are MaterialCheckBox, so
   * swapping two arguments of the same type still compiles and silently binds the wrong view;
   * callers must follow this exact order.
   */
  public DialogDateTimeBinding(ConstraintLayout rootView, MaterialButton btnCancel,
      MaterialButton btnSubmit, CalendarLayout calendarLayout,
      CalendarView calendarView, MaterialCheckBox checkBoxDaily,
      MaterialCheckBox checkBoxWeekly, MaterialCheckBox checkboxMonthly,
      MaterialCheckBox checkboxYearly, MaterialCheckBox checkboxYearly2,
      ImageView icClose, ShapeableImageView imageAvatar,
      ShapeableImageView imageThumbnail, ConstraintLayout layoutContainer,
      LinearLayout layoutHour, LinearLayout layoutMinute,
      LinearLayout layoutPm, ConstraintLayout layoutTimeSection,
      LinearLayout layoutDateStart, LinearLayout layoutDateEnd,
      ConstraintLayout layoutReminder, LinearLayout layoutRepeat,
      LinearLayout layoutNotify, LinearLayout layoutOptions,
      ValuePickerView pickerHour, ValuePickerView pickerMinute,
      RelativeLayout reminderTopRow, ConstraintLayout scheduleLayout,
      RelativeLayout switchLocationTop, MaterialSwitch switchLocation,
      TimePicker timePicker, MediumTextView tvDate, TextView tvLabel,
      MediumTextView tvTime, MediumTextView tvReminder) {
    // Each of the 35 arguments is copied into the field of the same name without checks, so a null
    // argument leaves a null field that fails only when it is used.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.checkBoxDaily = checkBoxDaily;
    this.checkBoxWeekly = checkBoxWeekly;
    this.checkboxMonthly = checkboxMonthly;
    this.checkboxYearly = checkboxYearly;
    this.checkboxYearly2 = checkboxYearly2;
    this.icClose = icClose;
    this.imageAvatar = imageAvatar;
    this.imageThumbnail = imageThumbnail;
    this.layoutContainer = layoutContainer;
    this.layoutHour = layoutHour;
    this.layoutMinute = layoutMinute;
    this.layoutPm = layoutPm;
    this.layoutTimeSection = layoutTimeSection;
    this.layoutDateStart = layoutDateStart;
    this.layoutDateEnd = layoutDateEnd;
    this.layoutReminder = layoutReminder;
    this.layoutRepeat = layoutRepeat;
    this.layoutNotify = layoutNotify;
    this.layoutOptions = layoutOptions;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.reminderTopRow = reminderTopRow;
    this.scheduleLayout = scheduleLayout;
    this.switchLocationTop = switchLocationTop;
    this.switchLocation = switchLocation;
    this.timePicker = timePicker;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvReminder = tvReminder;
  }
}
