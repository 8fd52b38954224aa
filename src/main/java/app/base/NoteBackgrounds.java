/*
 * Builds a fixed, in-memory catalogue of NoteBackground entries when the class loads and serves it
 * by name or by kind. The static initializer fills the shared backgrounds list through
 * populateBackgrounds. getPlainBackgrounds and getImageBackgrounds split that list by whether an
 * entry's name contains "plain". findBackground scans the list for a name, refilling it first if
 * it has been emptied. Every reader walks the same mutable list, so entries added or removed
 * elsewhere show up in all of them. A name that is not found yields a freshly built plain fallback
 * rather than null.
 */
package app.base;

import android.content.Context;

import com.galrovel.easynotepad.R;

import ga.o_2;
import model.NoteBackground;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract it cannot be instantiated directly and acts as a
 * namespace.
 */
public abstract class NoteBackgrounds {

    /**
     * Shared catalogue in insertion order: after class load it holds 23 plain entries followed by
     * 24 image entries. The reference is final but the list itself is mutable and untyped. Every
     * reader casts its elements to NoteBackground, so adding any other type would make those casts
     * throw ClassCastException.
     */
    public static final ArrayList backgrounds = new ArrayList();

    static {
        // Runs once when the class is first used, so the list is already filled before any static
        // method here can read it.
        NoteBackgrounds.populateBackgrounds();
    }

    /**
     * Returns the entries whose name does not contain "plain", in catalogue order. After the
     * default fill these are the 24 entries from bg_0 through bg_14.
     */
    public static ArrayList getImageBackgrounds(Context context) {

        ArrayList list = new ArrayList();

        Iterator iterator = backgrounds.iterator();
        while (iterator.hasNext()) {

            Object next = iterator.next();
            // The match is a case-sensitive substring test because ignoreCase is false. A name
            // such as "bg_PLAIN_x" would count as an image entry, and "myplain" as a plain one.
            if (!StringsKt.contains(((NoteBackground) next).name, "plain", false))
                list.add(next);
        }

        // The result is a new list separate from backgrounds, so callers may add, remove or
        // reorder items without changing the catalogue. The NoteBackground objects inside are the
        // same instances the catalogue holds.
        return new ArrayList(list);
    }

    /**
     * Mirror of getImageBackgrounds with the test inverted. After the default fill it yields 23
     * entries, bg_plain_1 to bg_plain_11 and then bg_plain_13 to bg_plain_24, in that order.
     */
    public static ArrayList getPlainBackgrounds(Context context) {

        ArrayList list = new ArrayList();

        Iterator iterator = backgrounds.iterator();
        while (iterator.hasNext()) {

            Object next = iterator.next();
            // Both filters use the same test with opposite outcomes, so every catalogue entry
            // lands in exactly one of the two lists.
            if (StringsKt.contains(((NoteBackground) next).name, "plain", false))
                list.add(next);
        }

        return new ArrayList(list);
    }

    /**
     * Looks up a background by name with a linear scan. It returns the first entry for which o_2.b
     * returns true given that entry's name and bgName, or a default plain entry when none does, so
     * it never returns null.
     */
    public static NoteBackground findBackground(Context context, String bgName) {

        o_2.i(context, "<this>");
        o_2.i(bgName, "bgName");

        // Refills the catalogue only when it is empty, because populateBackgrounds appends without
        // clearing. Calling it on a non-empty list would add a second copy of every entry.
        if (backgrounds.isEmpty())
            NoteBackgrounds.populateBackgrounds();

        Object found;
        Iterator iterator = backgrounds.iterator();
        // found ends as null when the iterator runs out, and as the current element when the names
        // match. A duplicate name therefore resolves to its earliest entry.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (o_2.b(((NoteBackground) found).name, bgName))
                break;
        }

        NoteBackground noteBackground = (NoteBackground) found;
        if (noteBackground != null)
            return noteBackground;

        // Fallback for unknown names, for example "bg_plain_12", which the catalogue lacks. It
        // builds a new object on each call, named bg_plain_1 and with the same colours as the
        // first list entry, except that the fourth argument is R.color.blackText rather than
        // R.color.black. It is therefore never the same instance as the catalogue's bg_plain_1.
        return new NoteBackground(
                "bg_plain_1",
                0,
                R.color.note_bg_12_plain,
                R.color.blackText,
                R.color.note_bg_12_plain,
                0,
                0,
                false,
                false);
    }

    /**
     * Appends the full catalogue in a fixed order that the split and lookup methods preserve,
     * without clearing the list first. Plain entries pass 0 as the second argument and repeat one
     * colour resource as the third and fifth arguments. They pass 0, 0 and false as the sixth to
     * eighth arguments.
     */
    public static void populateBackgrounds() {

        //region plain color backgrounds
        backgrounds.add(new NoteBackground(
                "bg_plain_1",
                0,
                R.color.note_bg_12_plain,
                R.color.black,
                R.color.note_bg_12_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_2",
                0,
                R.color.note_bg_2_plain,
                R.color.black,
                R.color.note_bg_2_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_3",
                0,
                R.color.note_bg_3_plain,
                R.color.black,
                R.color.note_bg_3_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_4",
                0,
                R.color.note_bg_4_plain,
                R.color.black,
                R.color.note_bg_4_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_5",
                0,
                R.color.note_bg_5_plain,
                R.color.black,
                R.color.note_bg_5_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_6",
                0,
                R.color.note_bg_6_plain,
                R.color.black,
                R.color.note_bg_6_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_7",
                0,
                R.color.note_bg_7_plain,
                R.color.black,
                R.color.note_bg_7_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_8",
                0,
                R.color.note_bg_8_plain,
                R.color.black,
                R.color.note_bg_8_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_9",
                0,
                R.color.note_bg_9_plain,
                R.color.black,
                R.color.note_bg_9_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_10",
                0,
                R.color.note_bg_10_plain,
                R.color.black,
                R.color.note_bg_10_plain,
                0,
                0,
                false,
                false));

        backgrounds.add(new NoteBackground(
                "bg_plain_11",
                0,
                R.color.note_bg_11_plain,
                R.color.black,
                R.color.note_bg_11_plain,
                0,
                0,
                false,
                false));

        // From here the plain entries switch the fourth argument from R.color.black to
        // R.color.white_color and the last flag from false to true. The image entries below follow
        // the same pairing. The sequence goes from bg_plain_11 straight to bg_plain_13, so no
        // entry is named bg_plain_12.
        backgrounds.add(new NoteBackground(
                "bg_plain_13",
                0,
                R.color.note_bg_13_plain,
                R.color.white_color,
                R.color.note_bg_13_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_14",
                0,
                R.color.note_bg_14_plain,
                R.color.white_color,
                R.color.note_bg_14_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_15",
                0,
                R.color.note_bg_15_plain,
                R.color.white_color,
                R.color.note_bg_15_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_16",
                0,
                R.color.note_bg_16_plain,
                R.color.white_color,
                R.color.note_bg_16_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_17",
                0,
                R.color.note_bg_17_plain,
                R.color.white_color,
                R.color.note_bg_17_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_18",
                0,
                R.color.note_bg_18_plain,
                R.color.white_color,
                R.color.note_bg_18_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_19",
                0,
                R.color.note_bg_19_plain,
                R.color.white_color,
                R.color.note_bg_19_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_20",
                0,
                R.color.note_bg_20_plain,
                R.color.white_color,
                R.color.note_bg_20_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_21",
                0,
                R.color.note_bg_21_plain,
                R.color.white_color,
                R.color.note_bg_21_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_22",
                0,
                R.color.note_bg_22_plain,
                R.color.white_color,
                R.color.note_bg_22_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_23",
                0,
                R.color.note_bg_23_plain,
                R.color.white_color,
                R.color.note_bg_23_plain,
                0,
                0,
                false,
                true));

        backgrounds.add(new NoteBackground(
                "bg_plain_24",
                0,
                R.color.note_bg_24_plain,
                R.color.white_color,
                R.color.note_bg_24_plain,
                0,
                0,
                false,
                true));
        //endregion

        backgrounds.add(new NoteBackground(
                "bg_0",
                0,
                R.color.note_bg_1_plain,
                R.color.black,
                R.color.note_bg_1_plain,
                R.drawable.bg_0,
                R.color.note_bg_1_plain,
                true,
                false));

        // Image entries, starting with the preceding bg_0, set the eighth flag to true. bg_0 is
        // laid out unlike the rest: it passes 0 second, a colour third, and a drawable and a
        // colour sixth and seventh. From bg_1 on, each entry passes its own drawable second and 0
        // third. Each also passes a status colour fifth and its _thumb and _thumb_full drawables
        // sixth and seventh.
        backgrounds.add(new NoteBackground(
                "bg_1",
                R.drawable.bg_1,
                0,
                R.color.black,
                R.color.note_bg_1_status_color,
                R.drawable.bg_1_thumb,
                R.drawable.bg_1_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_2",
                R.drawable.bg_2,
                0,
                R.color.black,
                R.color.note_bg_2_status_color,
                R.drawable.bg_2_thumb,
                R.drawable.bg_2_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_3",
                R.drawable.bg_3,
                0,
                R.color.black,
                R.color.note_bg_3_status_color,
                R.drawable.bg_3_thumb,
                R.drawable.bg_3_thumb_full,
                true,
                false));

        // Entries are added in a deliberate sequence rather than numeric order; for example bg_6
        // precedes bg_5 and bg_22 follows bg_7. That sequence is exactly what getImageBackgrounds
        // returns.
        backgrounds.add(new NoteBackground(
                "bg_6",
                R.drawable.bg_6,
                0,
                R.color.black,
                R.color.note_bg_6_status_color,
                R.drawable.bg_6_thumb,
                R.drawable.bg_6_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_5",
                R.drawable.bg_5,
                0,
                R.color.black,
                R.color.note_bg_5_status_color,
                R.drawable.bg_5_thumb,
                R.drawable.bg_5_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_7",
                R.drawable.bg_7,
                0,
                R.color.black,
                R.color.note_bg_7_status_color,
                R.drawable.bg_7_thumb,
                R.drawable.bg_7_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_22",
                R.drawable.bg_22,
                0,
                R.color.black,
                R.color.note_bg_22_status_color,
                R.drawable.bg_22_thumb,
                R.drawable.bg_22_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_19",
                R.drawable.bg_19,
                0,
                R.color.black,
                R.color.note_bg_19_status_color,
                R.drawable.bg_19_thumb,
                R.drawable.bg_19_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_20",
                R.drawable.bg_20,
                0,
                R.color.black,
                R.color.note_bg_20_status_color,
                R.drawable.bg_20_thumb,
                R.drawable.bg_20_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_21",
                R.drawable.bg_21,
                0,
                R.color.black,
                R.color.note_bg_21_status_color,
                R.drawable.bg_21_thumb,
                R.drawable.bg_21_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_23",
                R.drawable.bg_23,
                0,
                R.color.black,
                R.color.note_bg_23_status_color,
                R.drawable.bg_23_thumb,
                R.drawable.bg_23_thumb_full,
                true,
                false));

        backgrounds.add(new NoteBackground(
                "bg_4",
                R.drawable.bg_4,
                0,
                R.color.black,
                R.color.note_bg_4_status_color,
                R.drawable.bg_4_thumb,
                R.drawable.bg_4_thumb_full,
                true,
                false));

        // From bg_8 to the end, every image entry uses R.color.white_color as the fourth argument
        // with the last flag true. This matches the plain entries from bg_plain_13 on.
        backgrounds.add(new NoteBackground(
                "bg_8",
                R.drawable.bg_8,
                0,
                R.color.white_color,
                R.color.note_bg_8_status_color,
                R.drawable.bg_8_thumb,
                R.drawable.bg_8_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_18",
                R.drawable.bg_18,
                0,
                R.color.white_color,
                R.color.note_bg_18_status_color,
                R.drawable.bg_18_thumb,
                R.drawable.bg_18_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_17",
                R.drawable.bg_17,
                0,
                R.color.white_color,
                R.color.note_bg_17_status_color,
                R.drawable.bg_17_thumb,
                R.drawable.bg_17_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_13",
                R.drawable.bg_13,
                0,
                R.color.white_color,
                R.color.note_bg_13_status_color,
                R.drawable.bg_13_thumb,
                R.drawable.bg_13_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_10",
                R.drawable.bg_10,
                0,
                R.color.white_color,
                R.color.note_bg_10_status_color,
                R.drawable.bg_10_thumb,
                R.drawable.bg_10_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_16",
                R.drawable.bg_16,
                0,
                R.color.white_color,
                R.color.note_bg_16_status_color,
                R.drawable.bg_16_thumb,
                R.drawable.bg_16_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_11",
                R.drawable.bg_11,
                0,
                R.color.white_color,
                R.color.note_bg_11_status_color,
                R.drawable.bg_11_thumb,
                R.drawable.bg_11_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_12",
                R.drawable.bg_12,
                0,
                R.color.white_color,
                R.color.note_bg_12_status_color,
                R.drawable.bg_12_thumb,
                R.drawable.bg_12_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_15",
                R.drawable.bg_15,
                0,
                R.color.white_color,
                R.color.note_bg_15_status_color,
                R.drawable.bg_15_thumb,
                R.drawable.bg_15_thumb_full,
                true,
                true));

        backgrounds.add(new NoteBackground(
                "bg_9",
                R.drawable.bg_9,
                0,
                R.color.white_color,
                R.color.note_bg_9_status_color,
                R.drawable.bg_9_thumb,
                R.drawable.bg_9_thumb_full,
                true,
                true));

        // Last entry; after it the catalogue holds 47 entries. Any entry added here whose name
        // contained "plain" would be returned by getPlainBackgrounds regardless of its position.
        backgrounds.add(new NoteBackground(
                "bg_14",
                R.drawable.bg_14,
                0,
                R.color.white_color,
                R.color.note_bg_14_status_color,
                R.drawable.bg_14_thumb,
                R.drawable.bg_14_thumb_full,
                true,
                true));
    }
}
