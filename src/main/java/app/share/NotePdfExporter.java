/*
 * Exports a note as a PDF and offers it through the system share chooser. The second constructor
 * does everything at once: it opens a PDF writer on a fixed file in the app's external documents
 * folder and decodes the app icon into a PDF image placed near the page corner. It then adds a
 * blue store link and the note's HTML flattened to plain text, closes the document and shares it
 * through a FileProvider URI. The first constructor only stores its arguments for q, which hands
 * them to n0_2.j and reports success.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import document.tree.FigureNode;
import document.tree.LinkNode;
import document.tree.PNode;
import document.tree.SpanNode;
import document.value.Units;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.core.text.HtmlCompat;

public final class NotePdfExporter implements s5.c_2 {
    /**
     * Set to the context passed to the first constructor, or to the activity in the second; q
     * passes it on.
     */
    public final Context context;
    public final String htmlContent;

    public NotePdfExporter(Context context, String htmlContent) {
        this.htmlContent = htmlContent;
        this.context = context;
    }

    @Override
    public boolean q(String string) {
        h0_2 shared = n0_2.l;
        n0_2 utils = n5.k_2.A.c;
        n0_2.j(context, htmlContent, string);
        return true;
    }

    /**
     * All the work runs inside this constructor, so creating the object writes the PDF and starts
     * the chooser. Every throwable, checked or not, leaves through rethrow without being wrapped.
     */
    public NotePdfExporter(String htmlContent, EditNoteActivity activity) {
        try {
            ga.o_2.i(htmlContent, "htmlContent");
            this.htmlContent = htmlContent;
            this.context = activity;

            // 1. Get the directory to save the PDF
            File directory = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // The file name is fixed and FileOutputStream truncates, so each export overwrites the
            // previous PDF.
            File pdfFile = new File(directory, "QuickNotes.pdf");
            Object writerDefault = zb.f0_2.S;
            String absolutePath = pdfFile.getAbsolutePath();
            zb.i0_2 writerProperties = new zb.i0_2();
            writerProperties.E = null;
            writerProperties.F = new ib.h_2();
            FileOutputStream fileStream = new FileOutputStream(absolutePath);
            BufferedOutputStream bufferedStream = new BufferedOutputStream(fileStream);
            boolean isByteArrayStream = (Object) bufferedStream instanceof ByteArrayOutputStream;
            zb.f0_2 writer = new zb.f0_2(bufferedStream);
            writer.P = null;
            writer.R = null;
            new LinkedHashMap<>();
            new HashMap<>();
            try {
                // Only checks that an MD5 digest is available; if it is not, the export stops with
                // a qb.b_2 before any page content is written.
                MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                throw new qb.b_2("Unknown PdfException.", e);
            }
            writer.Q = writerProperties;

            zb.j_2 pdfDocument = new zb.j_2(writer);
            geometry.PageSize pageSize = geometry.PageSize.A4;
            oc.a_2 document = new oc.a_2();
            // F must be true for step 6 to pop the image node back off H.
            document.F = true;
            document.H = new ArrayList<>();
            document.G = pdfDocument;
            pdfDocument.E = pageSize;
            document.F = true;

            // The icon is re-encoded as PNG, so the bytes sniffed below are PNG bytes whatever
            // format the resource is stored in.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_splash_app_icon);
            ga.o_2.f(bitmap);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ga.o_2.h(byteArray, "toByteArray(...)");

            // Read the header bytes to detect the image format
            byte[] bytes;
            try {
                InputStream is = new ByteArrayInputStream(byteArray);
                bytes = new byte[8];
                is.read(bytes);
            } catch (IOException e) {
                bytes = null;
            }

            // The header checks against the nb.j_2 tables run in order and the first match picks a
            // code, with 11 as the fallback. w.h_2.b turns that code into the value the branches
            // below test. A null header from a failed read goes through the same checks.
            int imageType = w.h_2.b(
                    nb.j_2.b(bytes, nb.j_2.f) ? 3 :
                            nb.j_2.b(bytes, nb.j_2.g) ? 1 :
                                    (nb.j_2.b(bytes, nb.j_2.h) || nb.j_2.b(bytes, nb.j_2.i)) ? 8 :
                                            nb.j_2.b(bytes, nb.j_2.j) ? 2 :
                                                    nb.j_2.b(bytes, nb.j_2.l) ? 4 :
                                                            (nb.j_2.b(bytes, nb.j_2.m) || nb.j_2.b(bytes, nb.j_2.n)) ? 5 :
                                                                    nb.j_2.b(bytes, nb.j_2.o) ? 9 :
                                                                            nb.j_2.b(bytes, nb.j_2.k) ? 6 : 11
            );

            // 2. Decode the image data according to its format
            nb.e_2 image;
            // Branches are keyed by the mapped value; anything other than 0 to 4, 7 or 8 reaches
            // the last else and fails with a FormatException.
            if (imageType == 0) {
                image = new nb.f_2(byteArray, 1);
                nb.j_2.c(image);
            } else if (imageType == 1) {
                nb.l_2 pngImage = new nb.l_2(byteArray, 2);
                image = pngImage;
                pngImage.x = 1.0F;
                nb.m_2 pngParameters;
                InputStream pngStream = null;
                try {
                    pngStream = new ByteArrayInputStream(image.e);
                    int length = image.e.length;
                    pngParameters = new nb.m_2(pngImage);
                    nb.n_2.e(pngStream, pngParameters);
                } catch (IOException e) {
                    throw new fault.FormatException("PNG image exception.", e);
                } finally {
                    // The stream is closed even when parsing fails, and a failed close is
                    // swallowed so it cannot replace the parse error.
                    if (pngStream != null) {
                        try {
                            pngStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
                HashMap parameters = pngParameters.g;
                q6.f_2.t(pngParameters.a, parameters);
            } else if (imageType == 2) {
                nb.c_2 gifImage = new nb.c_2();
                ArrayList frames = gifImage.a = new ArrayList<>();
                gifImage.b = byteArray;
                nb.d_2 gifDecoder = new nb.d_2();
                gifDecoder.g = new byte[256];
                gifDecoder.h = 0;
                gifDecoder.i = false;
                gifDecoder.u = gifImage;
                try {
                    // The decoder does not declare the IOException it may throw
                    if (false) {
                        throw (IOException) null;
                    }
                    byte[] data = gifImage.b;
                    nb.d_2.R(new ByteArrayInputStream(data), gifDecoder);
                } catch (IOException e) {
                    throw new fault.FormatException("GIF image exception.", e);
                }
                // The decoder fills frames through gifImage.a and only the first frame is used; an
                // empty list makes get(0) throw IndexOutOfBoundsException.
                image = (nb.e_2) frames.get(0);
            } else if (imageType == 3) {
                nb.a_2 bmpImage = new nb.a_2(byteArray, 4);
                image = bmpImage;
                bmpImage.v = false;
                nb.b_2 bmpParameters;
                try {
                    byte[] data = image.e;
                    ByteArrayInputStream bmpStream = new ByteArrayInputStream(data);
                    int length = image.e.length;
                    bmpParameters = new nb.b_2();
                    bmpParameters.r = new HashMap<>();
                    bmpParameters.a = bmpImage;
                    nb.b_2.R(bmpParameters, bmpStream);
                    // Size and resolution are copied only when D accepts the parsed parameters;
                    // otherwise the image keeps the values it had.
                    if (nb.b_2.D(bmpParameters)) {
                        image.c = bmpParameters.b;
                        image.d = bmpParameters.c;
                        // Converts a per-metre count to per-inch, rounding half up: 2835 gives
                        // 2835 × 0.0254 + 0.5 = 72.5, truncated to 72.
                        int dpiX = (int) (bmpParameters.s * 0.0254 + 0.5);
                        int dpiY = (int) (bmpParameters.t * 0.0254 + 0.5);
                        image.l = dpiX;
                        image.m = dpiY;
                    }
                } catch (IOException e) {
                    throw new fault.FormatException("Bmp image exception.", e);
                }
                q6.f_2.t(bmpImage, bmpParameters.d);
            } else if (imageType == 4) {
                nb.p_2 tiffImage = new nb.p_2(byteArray, 5);
                image = tiffImage;
                tiffImage.v = false;
                tiffImage.w = 1;
                tiffImage.x = false;
                try {
                    // The reader does not declare the IOException it may throw
                    if (false) {
                        throw (IOException) null;
                    }
                    ob.a_2 source = new ob.a_2(byteArray);
                    ob.u_2 randomAccess = new ob.u_2(source);
                    k4.s_2 tiffParameters = new k4.s_2(tiffImage);
                    pb.f_2.B(randomAccess, tiffParameters);
                    randomAccess.close();
                    // The extra q6.f_2.t step runs only when the parser leaves G false.
                    if (!tiffParameters.G) {
                        q6.f_2.t((nb.p_2) tiffParameters.H, (Map) tiffParameters.F);
                    }
                } catch (IOException e) {
                    throw new fault.FormatException("TIFF image exception.", e);
                }
            } else if (imageType == 7) {
                nb.h_2 jpxImage = new nb.h_2(byteArray, 8);
                i3.c_2 jpxParameters = new i3.c_2();
                jpxParameters.a = null;
                jpxImage.u = jpxParameters;
                try {
                    byte[] data = jpxImage.e;
                    ByteArrayInputStream jpxStream = new ByteArrayInputStream(data);
                    q0.w_2 box = new q0.w_2(7);
                    int firstWord = q0.w_2.c(4, jpxStream);
                    box.E = firstWord;
                    // A first word of 12 selects the box-structured path that checks each marker
                    // in turn. -11534511 selects the codestream path, and any other value is
                    // rejected.
                    if (firstWord == 12) {
                        if (1783636000 != (box.F = q0.w_2.c(4, jpxStream))) {
                            throw new fault.FormatException("Expected JP marker.");
                        }
                        if (218793738 != q0.w_2.c(4, jpxStream)) {
                            throw new fault.FormatException("Error with JP marker.");
                        }
                        q0.w_2.o(box, jpxStream);
                        if (1718909296 != box.F) {
                            throw new fault.FormatException("Expected FTYP marker.");
                        }
                        // Skips the 8 bytes after the FTYP header, then reads the rest of the box
                        // as 4-byte words. For box.E = 20, the 8 header bytes, the 8 skipped bytes
                        // and 20/4 − 4 = 1 word cover the whole box.
                        pb.g_2.d(jpxStream, 8L);
                        // Skips the remaining FTYP entries
                        for (int i = 4; i < box.E / 4; i++) {
                            q0.w_2.c(4, jpxStream);
                        }
                        q0.w_2.o(box, jpxStream);
                        // Skips whole boxes until the JP2H type appears, failing early if the
                        // other listed type comes first.
                        do {
                            int boxType = box.F;
                            if (1785737832 != boxType) {
                                if (boxType == 1785737827) {
                                    throw new fault.FormatException("Expected JP2H marker.");
                                }
                                // box.E includes the 8 header bytes that o has already read, hence
                                // the subtraction.
                                pb.g_2.d(jpxStream, box.E - 8);
                                q0.w_2.o(box, jpxStream);
                            }
                        } while (1785737832 != box.F);
                        q0.w_2.o(box, jpxStream);
                        if (1768449138 != box.F) {
                            throw new fault.FormatException("Expected IHDR marker.");
                        }
                        // Height goes to d and width to c, the same fields the codestream path
                        // fills.
                        jpxImage.d = q0.w_2.c(4, jpxStream);
                        jpxImage.c = q0.w_2.c(4, jpxStream);
                        q0.w_2.c(2, jpxStream);
                        jpxImage.f = q0.w_2.c(1, jpxStream);
                        pb.g_2.d(jpxStream, 3L);
                        q0.w_2.o(box, jpxStream);
                        int nextBoxType = box.F;
                        if (nextBoxType == 1651532643) {
                            int length = box.E - 8;
                            byte[] boxData = new byte[length];
                            jpxStream.read(boxData, 0, length);
                        } else if (nextBoxType == 1668246642) {
                            // Each consecutive box of this type is parsed by p and appended to
                            // u.a, which is created on first use.
                            do {
                                i3.c_2 colorParameters = jpxImage.u;
                                if (colorParameters.a == null) {
                                    colorParameters.a = new ArrayList<>();
                                }
                                jpxImage.u.a.add(q0.w_2.p(box, jpxStream));
                                try {
                                    q0.w_2.o(box, jpxStream);
                                } catch (nb.i_2 e) {
                                }
                            } while (1668246642 == box.F);
                        }
                    } else {
                        if (firstWord != -11534511) {
                            throw new fault.FormatException("Invalid JPEG2000 file.");
                        }
                        // Image size is grid size minus offset: a grid 1024 wide with an X offset
                        // of 24 gives c = 1000.
                        pb.g_2.d(jpxStream, 4L);
                        int gridWidth = q0.w_2.c(4, jpxStream);
                        int gridHeight = q0.w_2.c(4, jpxStream);
                        int offsetX = q0.w_2.c(4, jpxStream);
                        int offsetY = q0.w_2.c(4, jpxStream);
                        pb.g_2.d(jpxStream, 16L);
                        jpxImage.g = q0.w_2.c(2, jpxStream);
                        jpxImage.f = 8;
                        jpxImage.d = gridHeight - offsetY;
                        jpxImage.c = gridWidth - offsetX;
                    }
                } catch (IOException e) {
                    throw new fault.FormatException("JPEG2000 image exception.", e);
                }
                jpxImage.r = "JPXDecode";
                image = jpxImage;
            } else if (imageType == 8) {
                // Only the page that jbig2Reader.b returns for 1 is used, and its bytes replace
                // image.e. The global data, when present, is attached as the JBIG2Globals decode
                // parameter.
                image = new nb.f_2(byteArray, 9);
                try {
                    ob.a_2 source = new ob.a_2(byteArray);
                    ob.u_2 randomAccess = new ob.u_2(source);
                    cb.e_2 jbig2Reader = new cb.e_2(randomAccess);
                    jbig2Reader.b();
                    cb.c_2 page = (cb.c_2) jbig2Reader.b.get(1);
                    randomAccess.close();
                    image.d = page.c;
                    image.c = page.b;
                    image.f = 1;
                    image.g = 1;
                    byte[] globals = jbig2Reader.a();
                    if (globals != null) {
                        HashMap decodeParameters = new HashMap<>();
                        decodeParameters.put("JBIG2Globals", globals);
                        image.i = decodeParameters;
                    }
                    image.r = "JBIG2Decode";
                    image.g = 1;
                    image.f = 1;
                    image.e = page.a();
                } catch (IOException e) {
                    throw new fault.FormatException("JBIG2 image exception.", e);
                }
            } else {
                throw new fault.FormatException("Image format cannot be recognized.");
            }

            app.style.Style bImage = new app.style.Style(image);

            // 3. Create the image element
            FigureNode imageNode = new FigureNode();
            imageNode.style = bImage;
            imageNode.setProperty(19, true);

            // 4. Scale the image to fit a 24 x 24 box
            float widthRatio = 24.0F / bImage.F;
            float heightRatio = 24.0F / bImage.G;

            float annotationWidthScale = Math.min(widthRatio, heightRatio);
            float annotationHeightScale = Math.min(widthRatio, heightRatio);

            imageNode.setProperty(29, annotationWidthScale);
            imageNode.setProperty(76, annotationHeightScale);

            // 5. Place the image 40 points in from the page's G and H edges
            float x = pageSize.width - 40;
            float y = pageSize.height - 40;

            // Property 77 is read back from the node and passed on unchanged, so the fixed
            // position uses whatever value that property holds.
            Units direction = (Units) imageNode.getProperty(77);
            imageNode.setFixedPosition(x, y, direction);

            // 6. Add the image to the document
            document.H.add(imageNode);
            document.O(imageNode);
            if (document.F) {
                ArrayList list = document.H;
                list.remove(list.size() - 1);
            }

            zb.i_2 link = new zb.i_2();
            final String APP_STORE_URL = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            // E gets the value 64 only when it has none. The four Q entries are then written in
            // turn, each followed by g(), and the third entry holds the store page URL built from
            // the package name.
            ac.a_2 action = new ac.a_2(link);
            zb.s_2 actionObject = action.E;
            if (actionObject.E == null) {
                actionObject.E((short) 64);
            }

            ((zb.i_2) action.E).Q(zb.o_2.y4, zb.o_2.Z);
            action.g();
            ((zb.i_2) action.E).Q(zb.o_2.K3, zb.o_2.F4);
            action.g();
            zb.d0_2 A = new zb.d0_2(APP_STORE_URL, null);
            ((zb.i_2) action.E).Q(zb.o_2.F4, A);
            action.g();
            ((zb.i_2) action.E).Q(zb.o_2.m2, zb.f_2.K);
            action.g();

            // Create the link annotation
            Object annotationDefault = pdf.annotation.LinkAnnotation.LOG;
            // The annotation starts with an empty rectangle, carries the action built above and
            // gets the entry y1 set to 4.
            geometry.Rectangle rect = new geometry.Rectangle(0.0F, 0.0F, 0.0F, 0.0F);
            pdf.annotation.LinkAnnotation pdfAnnButton = new pdf.annotation.LinkAnnotation(rect);
            pdfAnnButton.setAction(action);
            pdfAnnButton.addEntry(zb.o_2.y1, new zb.r_2(4));

            // Create a text node
            LinkNode text = new LinkNode("Click here to download QuickNotes now!");

            // Set the link annotation on the text node
            text.setProperty(88, pdfAnnButton);

            // Set the color to blue (0, 0, 255)
            rb.f_2 blue = new rb.f_2(0, 0, 255); // RGB for blue
            // The same colour with factor 1.0 is set as property 21 on the link text.
            text.setProperty(21, new vc.n_2(blue, 1.0f)); // Set the text color

            // Create a paragraph holding the link
            PNode linkNode = new PNode(text);

            // Set the position for the link
            float appLinkWidth = 300f;
            // The box is 300 wide with its left edge 350 in from the page width, so on A4 (about
            // 595 points) it starts near x = 245 and ends 50 in from the edge. The text is aligned
            // right inside it.
            linkNode.setFixedPosition((pageSize.width) - 350, (pageSize.height) - 40, Units.dp(appLinkWidth));
            linkNode.setProperty(70, vc.m_2.RIGHT);

            // Each N call is preceded by this check, so content is never added once G reports S.
            if (document.G.S) {
                throw new qb.b_2("Document was closed. It is impossible to execute action.");
            }
            document.N(linkNode);

            // The TextView only turns the HTML into text using HtmlCompat's compact mode (63).
            // toString drops the spans, so bold, links and other styling never reach the PDF.
            TextView textView = new TextView(activity);
            textView.setPadding(20, 20, 20, 20);
            textView.setTextSize(6f);
            textView.setMaxWidth(550);

            textView.setText(HtmlCompat.fromHtml(htmlContent, 63));
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            // Convert the text to a string

            String text2 = textView.getText().toString();
            SpanNode textElement2 = new SpanNode(text2);
            PNode paragraph = new PNode(textElement2);
            paragraph.setProperty(77, new Units(2, 100f));

            if (document.G.S) {
                throw new qb.b_2("Document was closed. It is impossible to execute action.");
            }

            // The note text follows the link, and the document must be closed before sharing so
            // the file is complete on disk.
            document.N(paragraph);
            // Close the PDF document
            document.close();

            // 7. Open Native Share Intent
            Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", pdfFile);

            // The authority given to FileProvider above must match a provider declared for this
            // package, or getUriForFile throws. The read flag lets the chosen app open that URI.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(intent, "Share PDF using"));
        } catch (Throwable e) {
            // Every checked exception ends up here and leaves unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
