/*
 * Holds the views of several small layouts in one class, with $$type telling which layout an
 * instance holds and which field carries its root. Two constructors fix $$type to 1 and 5, and a
 * third takes it from the caller. getRoot and the as-methods switch on $$type to pick a field and
 * cast it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoteItemBinding implements m2.a_2 {
  public final ViewGroup container;
  public final View checkBox;
  public final View textView;
  public final View subtitleView;
  // Selects which of the layouts sharing this class the instance holds.
  public final int $$type;

  /**
   * $$type is taken unchecked, so the caller must choose it to match the views passed.
   */
  public NoteItemBinding(ViewGroup container, View checkBox, View textView, View subtitleView,
      int $$type) {
    this.$$type = $$type;
    this.container = container;
    this.checkBox = checkBox;
    this.textView = textView;
    this.subtitleView = subtitleView;
  }

  /**
   * For $$type 1 the root ConstraintLayout is stored in textView, which is why getRoot returns
   * textView in that case.
   */
  public NoteItemBinding(ConstraintLayout textView, LinearLayout container,
      LinearLayout checkBox, ConstraintLayout subtitleView) {
    this.textView = textView;
    this.container = container;
    this.checkBox = checkBox;
    this.subtitleView = subtitleView;
    this.$$type = 1;
  }

  public NoteItemBinding(RelativeLayout container, TextView subtitleView,
      AppCompatCheckBox checkBox, TextView textView) {
    this.container = container;
    this.subtitleView = subtitleView;
    this.checkBox = checkBox;
    this.textView = textView;
    this.$$type = 5;
  }

  /**
   * Type 1 yields textView; every other value casts container, which throws ClassCastException
   * unless container is a ConstraintLayout.
   */
  public final ConstraintLayout asConstraintLayout() {
    switch ($$type) {
      case 3: return (ConstraintLayout) container;
      case 1: return (ConstraintLayout) textView;
      default: return (ConstraintLayout) container;
    }
  }

  public final LinearLayout asLinearLayout() {
    switch ($$type) {
      case 0: return (LinearLayout) container;
      case 2: return (LinearLayout) container;
      default: return (LinearLayout) container;
    }
  }

  /** The layout's root: textView for type 1 (its ConstraintLayout root), else container. */
  public final View getRoot() {
    return $$type == 1 ? textView : container;
  }
}
