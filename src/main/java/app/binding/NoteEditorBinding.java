/*
 * Holds references to the note editor screen's views: two RichEditor instances, a search field,
 * formatting and tool icons, 23 colour swatches, three image previews, several panels and rows,
 * labels and a nested ShimmerContainerBinding. The single constructor passes the root View to the
 * z0.e_2 superclass and copies every other argument into the same-named final field, so the object
 * is fully wired once construction returns. The class is abstract, so a subclass is what gets
 * instantiated. Only offsetX and offsetY can change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

public abstract class NoteEditorBinding extends z0.e_2 {


  
  /**
   * bodyEditor and titleEditor share the RichEditor type and sit next to each other in the
   * parameter list. Swapped arguments still compile but bind the wrong editor.
   * bodyEditor is the title editor (R.id.editorTitle) and titleEditor the body
   * (R.id.editorDescription), as the editor's handlers use them.
   */
  public  final @NonNull RichEditor bodyEditor;
  
  /**
   * lockRow is one of seven LinearLayout fields, and alarmRow, folderRow and lockRow are passed as
   * consecutive arguments, so a swap among them still compiles.
   */
  public final @NonNull LinearLayout lockRow;
  public final @NonNull AppCompatImageView italicIcon;
  /**
   * In the constructor the previews are interleaved with icons: imagePreview1, then fontIcon4 and
   * fontIcon5, then imagePreview2 and imagePreview3.
   */
  public final @NonNull ShapeableImageView imagePreview3;
  /**
   * colorSwatch1 to colorSwatch23 are numbered by constructor position, not by declaration order
   * here, and the constructor inserts alignIcon between swatches 3 and 4 and checkIcon between 15
   * and 16.
   */
  public final @NonNull ShapeableImageView colorSwatch1;
  public final @NonNull AppCompatImageView checkIcon;
  public final @NonNull ShapeableImageView colorSwatch2;
  public final @NonNull ShapeableImageView colorSwatch3;
  /**
   * undoIcon, redoIcon, boldIcon, italicIcon, underlineIcon, strikeIcon, bulletIcon and quoteIcon
   * arrive as one run of eight AppCompatImageView arguments right after overlayContainer.
   */
  public final @NonNull AppCompatImageView undoIcon;
  public final @NonNull ShapeableImageView colorSwatch4;
  public final @NonNull ShapeableImageView colorSwatch5;
  public final @NonNull ShapeableImageView colorSwatch6;
  public final @NonNull ShapeableImageView colorSwatch7;
  public final @NonNull ShapeableImageView colorSwatch8;
  /**
   * reminderPanel, tagPanel and colorPanel are three consecutive ConstraintLayout arguments, and
   * rootLayout, passed second, is a fourth of the same type.
   */
  public final @NonNull ConstraintLayout tagPanel;
  /**
   * attachIcon, micIcon and cameraIcon are passed consecutively right after imagePreview3,
   * followed by avatarImage.
   */
  public final @NonNull AppCompatImageView cameraIcon;
  public final @NonNull ShapeableImageView colorSwatch9;
  public final @NonNull AppCompatImageView alignIcon;
  public final @NonNull ShapeableImageView colorSwatch10;
  public final @NonNull ShapeableImageView colorSwatch11;
  public final @NonNull ShapeableImageView colorSwatch12;
  public final @NonNull ShapeableImageView colorSwatch13;
  public final @NonNull ShapeableImageView colorSwatch14;
  public final @NonNull LinearLayout menuRow;
  public final @NonNull ShapeableImageView colorSwatch15;
  public final @NonNull ShapeableImageView colorSwatch16;
  public final @NonNull ShapeableImageView colorSwatch17;
  public final @NonNull AppCompatEditText searchInput;
  public final @NonNull AppCompatImageView quoteIcon;
  public final @NonNull AppCompatImageView strikeIcon;
  public final @NonNull MediumTextView titleLabel;
  public final @NonNull ConstraintLayout reminderPanel;
  public final @NonNull ConstraintLayout colorPanel;
  public final @NonNull LinearLayout statusRow;
  public final @NonNull RegularTextView dateLabel;
  public final @NonNull ShapeableImageView colorSwatch18;
  public final @NonNull ShapeableImageView colorSwatch19;
  public final @NonNull ShapeableImageView colorSwatch20;
  public final @NonNull ShapeableImageView colorSwatch21;
  public final @NonNull ShapeableImageView colorSwatch22;
  public final @NonNull RichEditor titleEditor;
  /**
   * wordCountLabel and charCountLabel are the two plain TextView fields, passed in that order
   * right after dateLabel.
   */
  public final @NonNull TextView wordCountLabel;
  public final @NonNull ShapeableImageView colorSwatch23;
  public final @NonNull AppCompatImageView fontIcon1;
  public final @NonNull AppCompatImageView fontIcon2;
  public final @NonNull AppCompatImageView bulletIcon;
  public final @NonNull ShapeableImageView avatarImage;
  public final @NonNull AppCompatImageView fontIcon3;
  public final @NonNull ImageView coverImage;
  public final @NonNull HorizontalScrollView formatScroll;
  public final @NonNull LinearLayout formatRow;
  public final @NonNull RelativeLayout shareRow;
  public final @NonNull AppCompatImageView attachIcon;
  public final @NonNull ShapeableImageView imagePreview1;
  public final @NonNull AppCompatImageView boldIcon;
  public final @NonNull TextView charCountLabel;
  public final @NonNull AppCompatImageView fontIcon4;
  public final @NonNull AppCompatImageView fontIcon5;
  public final @NonNull AppCompatImageView underlineIcon;
  public final @NonNull ShapeableImageView imagePreview2;
  /**
   * The only field whose type comes from this package, app.binding, so its child views are reached
   * through it rather than held here.
   */
  public final @NonNull ShimmerContainerBinding footerBar;
  public final @NonNull SemiBoldTextView headingLabel;
  public final @NonNull ConstraintLayout rootLayout;
  public final @NonNull AppCompatImageView redoIcon;
  public final @NonNull FrameLayout overlayContainer;
  
  public final @NonNull AppCompatImageView micIcon;
  public final @NonNull RelativeLayout bottomPanel;
  
  /**
   * subtitleLabel and footnoteLabel are adjacent MediumTextView arguments, so swapping them
   * compiles unnoticed.
   */
  public final @NonNull MediumTextView subtitleLabel;
  
  public final @NonNull LinearLayout folderRow;
  
  public final @NonNull LinearLayout alarmRow;
  public final @NonNull MediumTextView footnoteLabel;
  public final @NonNull View dividerView;
  
  public final @NonNull LinearLayout toolbarRow;
  /**
   * A static final int compile-time constant, so its value 0 is inlined wherever it is read.
   */
  public static final int DEFAULT_STATE = 0;
  /**
   * offsetX and offsetY are the only non-final instance fields; the constructor never sets them,
   * so they start at 0 and keep whatever is written later.
   */
  public int offsetX;
  public int offsetY;
  
  /**
   * Arguments are matched only by position, and many share a type (23 ShapeableImageView swatches,
   * many AppCompatImageView icons, seven LinearLayout rows), so a shifted or swapped argument
   * still compiles and binds the wrong view. Parameter order also differs from field declaration
   * order, so check callers against this parameter list.
   */
  public NoteEditorBinding(@NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull RichEditor bodyEditor,   @NonNull RichEditor titleEditor, @NonNull AppCompatEditText searchInput, @NonNull FrameLayout overlayContainer, @NonNull AppCompatImageView undoIcon, @NonNull AppCompatImageView redoIcon, @NonNull AppCompatImageView boldIcon, @NonNull AppCompatImageView italicIcon, @NonNull AppCompatImageView underlineIcon, @NonNull AppCompatImageView strikeIcon, @NonNull AppCompatImageView bulletIcon, @NonNull AppCompatImageView quoteIcon, @NonNull ShapeableImageView colorSwatch1, @NonNull ShapeableImageView colorSwatch2, @NonNull ShapeableImageView colorSwatch3, @NonNull AppCompatImageView alignIcon, @NonNull ShapeableImageView colorSwatch4, @NonNull ShapeableImageView colorSwatch5, @NonNull ShapeableImageView colorSwatch6, @NonNull ShapeableImageView colorSwatch7, @NonNull ShapeableImageView colorSwatch8, @NonNull ShapeableImageView colorSwatch9, @NonNull ShapeableImageView colorSwatch10, @NonNull ShapeableImageView colorSwatch11, @NonNull ShapeableImageView colorSwatch12, @NonNull ShapeableImageView colorSwatch13, @NonNull ShapeableImageView colorSwatch14, @NonNull ShapeableImageView colorSwatch15, @NonNull AppCompatImageView checkIcon, @NonNull ShapeableImageView colorSwatch16, @NonNull ShapeableImageView colorSwatch17, @NonNull ShapeableImageView colorSwatch18, @NonNull ShapeableImageView colorSwatch19, @NonNull ShapeableImageView colorSwatch20, @NonNull ShapeableImageView colorSwatch21, @NonNull ShapeableImageView colorSwatch22, @NonNull ShapeableImageView colorSwatch23, @NonNull AppCompatImageView fontIcon1, @NonNull AppCompatImageView fontIcon2, @NonNull AppCompatImageView fontIcon3, @NonNull ShapeableImageView imagePreview1, @NonNull AppCompatImageView fontIcon4, @NonNull AppCompatImageView fontIcon5, @NonNull ShapeableImageView imagePreview2, @NonNull ShapeableImageView imagePreview3, @NonNull AppCompatImageView attachIcon, @NonNull AppCompatImageView micIcon, @NonNull AppCompatImageView cameraIcon, @NonNull ShapeableImageView avatarImage, @NonNull LinearLayout toolbarRow, @NonNull RelativeLayout bottomPanel, @NonNull HorizontalScrollView formatScroll, @NonNull LinearLayout formatRow, @NonNull ConstraintLayout reminderPanel, @NonNull ConstraintLayout tagPanel, @NonNull ConstraintLayout colorPanel, @NonNull LinearLayout alarmRow, @NonNull LinearLayout folderRow, @NonNull LinearLayout lockRow, @NonNull RelativeLayout shareRow, @NonNull ShimmerContainerBinding footerBar, @NonNull LinearLayout menuRow, @NonNull LinearLayout statusRow, @NonNull ImageView coverImage, @NonNull MediumTextView titleLabel, @NonNull RegularTextView dateLabel, @NonNull TextView wordCountLabel, @NonNull TextView charCountLabel, @NonNull SemiBoldTextView headingLabel, @NonNull MediumTextView subtitleLabel,  @NonNull MediumTextView footnoteLabel, @NonNull View dividerView){
        // Java requires the superclass call first; root is a separate argument from rootLayout,
        // and this class keeps no field of its own for it.
        super(root);
        // @NonNull is only an annotation and does not reject null at runtime, so a null argument
        // is stored as is.
        this.rootLayout=rootLayout;
      this.bodyEditor = bodyEditor;
      this.lockRow = lockRow;
      this.italicIcon = italicIcon;
      this.imagePreview3 = imagePreview3;
      this.colorSwatch1 = colorSwatch1;
      this.checkIcon = checkIcon;
      this.colorSwatch2 = colorSwatch2;
      this.colorSwatch3 = colorSwatch3;
      this.undoIcon = undoIcon;
      this.colorSwatch4 = colorSwatch4;
      this.colorSwatch5 = colorSwatch5;
      this.colorSwatch6 = colorSwatch6;
      this.colorSwatch7 = colorSwatch7;
      this.colorSwatch8 = colorSwatch8;
      this.tagPanel = tagPanel;
      this.cameraIcon = cameraIcon;
      this.colorSwatch9 = colorSwatch9;
      this.alignIcon = alignIcon;
      this.colorSwatch10 = colorSwatch10;
      this.colorSwatch11 = colorSwatch11;
      this.colorSwatch12 = colorSwatch12;
      this.colorSwatch13 = colorSwatch13;
      this.colorSwatch14 = colorSwatch14;
      this.menuRow = menuRow;
      this.colorSwatch15 = colorSwatch15;
      this.colorSwatch16 = colorSwatch16;
      this.colorSwatch17 = colorSwatch17;
      this.searchInput = searchInput;
      this.quoteIcon = quoteIcon;
      this.strikeIcon = strikeIcon;
      this.titleLabel = titleLabel;
      this.reminderPanel = reminderPanel;
      this.colorPanel = colorPanel;
      this.statusRow = statusRow;
      this.dateLabel = dateLabel;
      this.colorSwatch18 = colorSwatch18;
      this.colorSwatch19 = colorSwatch19;
      this.colorSwatch20 = colorSwatch20;
      this.colorSwatch21 = colorSwatch21;
      this.colorSwatch22 = colorSwatch22;
      this.titleEditor = titleEditor;
      this.wordCountLabel = wordCountLabel;
      this.colorSwatch23 = colorSwatch23;
      this.fontIcon1 = fontIcon1;
      this.fontIcon2 = fontIcon2;
      this.bulletIcon = bulletIcon;
      this.avatarImage = avatarImage;
      this.fontIcon3 = fontIcon3;
      this.coverImage = coverImage;
      this.formatScroll = formatScroll;
      this.formatRow = formatRow;
      this.shareRow = shareRow;
      this.attachIcon = attachIcon;
      this.imagePreview1 = imagePreview1;
      this.boldIcon = boldIcon;
      this.charCountLabel = charCountLabel;
      this.fontIcon4 = fontIcon4;
      this.fontIcon5 = fontIcon5;
      this.underlineIcon = underlineIcon;
      this.imagePreview2 = imagePreview2;
      this.footerBar = footerBar;
      this.headingLabel = headingLabel;
      this.redoIcon = redoIcon;
      this.overlayContainer = overlayContainer;
      this.micIcon = micIcon;
      this.bottomPanel = bottomPanel;

      this.subtitleLabel = subtitleLabel;

      this.folderRow = folderRow;


      this.alarmRow = alarmRow;
      this.footnoteLabel = footnoteLabel;
      this.dividerView = dividerView;

    // Assigned last although passed right after avatarImage; each statement writes a different
    // field, so assignment order has no effect.
    this.toolbarRow = toolbarRow;

   

    
  }

  
  
}
