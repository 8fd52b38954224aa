/*
 * Holds the views of several confirmation-style layouts in one class whose fields are typed
 * loosely as View or ViewGroup, with $$type recording which layout an instance came from. Three
 * constructors fill the same six fields from different view classes: one fixes $$type to 1, one
 * fixes it to 3, and one takes it as an argument. inflate builds only the dialog_confiramtion
 * layout, checks its five children in order, and uses the last constructor with $$type 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

public final class DialogConfirmationBinding implements m2.a_2 {
  /**
   * The fields are declared as View or ViewGroup so that each constructor can store different
   * widget classes in them; callers must know $$type before casting one back.
   */
  public final ViewGroup container;
  public final View btnCancel;
  public final View btnSubmit;
  public final TextView messageView;
  public final View subMessageView;
  public final View titleView;
  // Selects which of the layouts sharing this class the instance holds.
  public final int $$type;

  /**
   * The arguments are not in field order: the ConstraintLayout lands in subMessageView and the
   * RecyclerView fills titleView.
   */
  public DialogConfirmationBinding(ConstraintLayout subMessageView,
      MaterialButton btnCancel, MaterialButton btnSubmit,
      LinearLayout container, RecyclerView titleView,
      TextView messageView) {
    this.subMessageView = subMessageView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.titleView = titleView;
    this.messageView = messageView;
    this.$$type = 1;
  }

  /**
   * With $$type 3, btnCancel holds a ConstraintLayout and btnSubmit an AppCompatImageView, so
   * neither field holds a MaterialButton here.
   */
  public DialogConfirmationBinding(ConstraintLayout btnCancel,
      LinearLayout container, AppCompatImageView btnSubmit,
      TextView messageView, ImageView subMessageView,
      View titleView) {
    this.btnCancel = btnCancel;
    this.container = container;
    this.btnSubmit = btnSubmit;
    this.messageView = messageView;
    this.subMessageView = subMessageView;
    this.titleView = titleView;
    this.$$type = 3;
  }

  /**
   * This is the only constructor that takes $$type from its caller, and nothing limits the value
   * it accepts.
   */
  public DialogConfirmationBinding(ViewGroup container, MaterialButton btnCancel,
      View btnSubmit, TextView messageView, TextView subMessageView,
      TextView titleView, int $$type) {
    this.$$type = $$type;
    this.container = container;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.messageView = messageView;
    this.subMessageView = subMessageView;
    this.titleView = titleView;
  }

  public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.dialog_confiramtion, parent, false);
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) c_2.e(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) c_2.e(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = (TextView) c_2.e(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtSubMsg;
      TextView txtSubMsg = (TextView) c_2.e(rootView, id);
      if (txtSubMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) c_2.e(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; txtMsg, txtSubMsg and txtTitle
      // become messageView, subMessageView and titleView.
      return new DialogConfirmationBinding((LinearLayout) rootView, btnCancel, btnSubmit, txtMsg,
          txtSubMsg, txtTitle, 0);
    }
    // id still holds the value assigned just before the failing check, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
