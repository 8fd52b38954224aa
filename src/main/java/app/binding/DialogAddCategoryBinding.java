/*
 * Holds typed references to the child views of the dialog_add_category layout and builds them from
 * a LayoutInflater. inflate creates the view tree without attaching it, passes each required id to
 * c_2.e in a fixed order, and hands the results to the constructor. If any result is null it
 * throws a NullPointerException naming that id's resource. The fields are public and final, set
 * once in the constructor, so callers read them directly and never reassign them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

/**
 * Implements m2.a_2; rootView is the LinearLayout that inflate produced, and the other fields hold
 * the views found for the ids under it.
 */
public final class DialogAddCategoryBinding implements m2.a_2 {
  public final LinearLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnCategory1;

  public final MaterialButton btnCategory2;

  public final MaterialButton btnCategory3;

  public final MaterialButton btnCategory4;

  public final MaterialButton btnCategory5;

  public final MaterialButton btnCategory6;

  public final MaterialButton btnSubmit;

  public final AppCompatEditText edtName;

  public final ConstraintLayout flowLayoutMain;

  public final ImageView icClear;

  public final TextView tvTitle;

  /**
   * Stores each argument unchanged, with no null or type checks, so inflate is the path that
   * guarantees no field is null.
   */
  public DialogAddCategoryBinding(LinearLayout rootView,
      MaterialButton btnCancel, MaterialButton btnCategory1,
      MaterialButton btnCategory2, MaterialButton btnCategory3,
      MaterialButton btnCategory4, MaterialButton btnCategory5,
      MaterialButton btnCategory6, MaterialButton btnSubmit,
      AppCompatEditText edtName, ConstraintLayout flowLayoutMain,
      ImageView icClear, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCategory1 = btnCategory1;
    this.btnCategory2 = btnCategory2;
    this.btnCategory3 = btnCategory3;
    this.btnCategory4 = btnCategory4;
    this.btnCategory5 = btnCategory5;
    this.btnCategory6 = btnCategory6;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.flowLayoutMain = flowLayoutMain;
    this.icClear = icClear;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot is false, so parent only supplies layout parameters and may be null; the caller
   * must add rootView to a container itself.
   */
  public static DialogAddCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.dialog_add_category, parent, false);
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    // The return inside this block is the only way out other than a break, so reaching the code
    // after the block always means a lookup gave null.
    missingId: {
      id = R.id.btnCancel;
      // The cast runs before the null check, so a view found under this id but of another class
      // fails with ClassCastException instead of the message below.
      MaterialButton btnCancel = (MaterialButton) c_2.e(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCategory1;
      MaterialButton btnCategory1 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory1 == null) {
        break missingId;
      }

      id = R.id.btnCategory2;
      MaterialButton btnCategory2 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory2 == null) {
        break missingId;
      }

      id = R.id.btnCategory3;
      MaterialButton btnCategory3 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory3 == null) {
        break missingId;
      }

      id = R.id.btnCategory4;
      MaterialButton btnCategory4 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory4 == null) {
        break missingId;
      }

      id = R.id.btnCategory5;
      MaterialButton btnCategory5 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory5 == null) {
        break missingId;
      }

      id = R.id.btnCategory6;
      MaterialButton btnCategory6 = (MaterialButton) c_2.e(rootView, id);
      if (btnCategory6 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) c_2.e(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = (AppCompatEditText) c_2.e(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      Flow flowLayout = (Flow) c_2.e(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayoutMain;
      ConstraintLayout flowLayoutMain = (ConstraintLayout) c_2.e(rootView, id);
      if (flowLayoutMain == null) {
        break missingId;
      }

      id = R.id.icClear;
      ImageView icClear = (ImageView) c_2.e(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) c_2.e(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be a LinearLayout or
      // this line throws ClassCastException.
      return new DialogAddCategoryBinding((LinearLayout) rootView, btnCancel, btnCategory1,
          btnCategory2, btnCategory3, btnCategory4, btnCategory5, btnCategory6, btnSubmit, edtName,
          flowLayoutMain, icClear, tvTitle);
    }
    // id still holds the value set just before the failing check, so the message names that view.
    // For example, a missing btnCancel gives "Missing required view with ID:
    // com.galrovel.easynotepad:id/btnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
