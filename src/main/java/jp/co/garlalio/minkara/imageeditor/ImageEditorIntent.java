/*
 * Collects the settings for an image-editing screen into one Intent and then picks which editing
 * activity receives it. A Builder is created with a Context. Its setters write extras straight
 * into a single Intent it owns. build checks that the image URI can be opened, adds the tool list
 * and sets the target component. Some of these keys appear as literal strings in BaseEditActivity,
 * so a key changed here must also change there.
 */
package jp.co.garlalio.minkara.imageeditor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.activity.NumberPlateEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;

/**
 * The intent builder for calling {@link ImageEditActivity} or {@link NumberPlateEditActivity}.
 */
public final class ImageEditorIntent {

    /** Select edit image_tool */
    public static final String EXTRA_TOOLS = "extra-tools";

    /** Select callback */
    public static final String EXTRA_CALLBACKS = "extra-callbacks";

    /** Response available or not */
    public static final String EXTRA_RESPONSE_AVAILABLE = "extra_response-available";

    /** Number plate auto fill or not */
    public static final String EXTRA_NUMBER_PLATE_AUTO_FILL = "extra-number-plate-auto-fill";

    /**
     * Folder passed through setCompleteDirectory; it is always written together with
     * EXTRA_REGISTER_DATABASE.
     */
    public static final String EXTRA_COMPLETE_DIRECTORY = "extra-complete-directory";

    public static final String EXTRA_REGISTER_DATABASE = "extra-register-database";

    public static final String EXTRA_DOWNLOAD_DiSABLED = "extra-download-disabled";

    /** Interface a callback. */
    public interface ImageEditorCallbacks extends Serializable {
        /**
         * Implementations travel inside the Intent as a Serializable extra, so they and any state
         * they hold must be serializable; BaseEditActivity substitutes a do-nothing implementation
         * when none was set.
         */
        void sendAction(Activity activity, String category, String action, String label, Long value);
    }

    /**
     * The builder for {@link ImageEditorIntent}.
     */
    public static final class Builder {

        /**
         * The one Intent every setter writes into and build returns, so calling a setter after
         * build changes the Intent already handed out.
         */
        final Intent intent = new Intent();
        private Context context;
        private ArrayList<EditTool> editTools;

        public Builder(Context context) {
            this.context = context;
            // Default tool set used when setEditTools is never called; it lacks EditTool.NUMBER,
            // so by default build targets ImageEditActivity.
            this.editTools = new ArrayList<>(Arrays.asList(EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT));
        }

        /**
         * Build {@link Intent} from current information.
         * Returns null if the image cannot be opened.
         */
        public Intent build(final Activity activity) throws IllegalArgumentException {
            Uri uri = this.intent.getData();

            // Opens and at once closes a stream only to prove the URI set by setData is readable;
            // the image itself is not decoded here.
            try {
                InputStream stream = activity.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                // Posted to the UI thread because build may run on another thread and a Toast must
                // be shown from the UI thread; the caller then receives null instead of an Intent.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.toast_text_image_lead_failed, Toast.LENGTH_LONG).show();
                    }
                });
                return null;
            }

            // Set tools
            this.intent.putExtra(EXTRA_TOOLS, editTools);

            // Choose Edit Activity base on tool
            if(editTools.contains(EditTool.NUMBER)){
                // Any list containing NUMBER goes to the number plate editor, whatever else it
                // holds; for example, [CUT, NUMBER] opens NumberPlateEditActivity.
                this.intent.setComponent(new ComponentName(this.context, NumberPlateEditActivity.class));
            }else{
                this.intent.setComponent(new ComponentName(this.context, ImageEditActivity.class));
            }

            return this.intent;
        }

        /**
         * Set Image Path
         */
        public void setData(final Uri data) {
            // Normalizes the URI, such as lower-casing its scheme, before storing it; build later
            // reads it back through getData.
            intent.setDataAndNormalize(data);
        }

        /**
         * Set Response Available Or Not
         */
        public void setResponseAvailable(final boolean isResponseAvailable) {
            intent.putExtra(EXTRA_RESPONSE_AVAILABLE, isResponseAvailable);
        }

        /**
         * Set Callbacks
         */
        public void setImageEditorCallbacks(final ImageEditorCallbacks mCallbacks) {
            intent.putExtra(EXTRA_CALLBACKS, mCallbacks);
        }

        /**
         * Set Tool Of Edit Activity From Client
         */
        public void setEditTools(final ArrayList<EditTool> editTools) {
            // Keeps the caller's list itself rather than a copy, so changes the caller makes to
            // that list before build are seen by build.
            this.editTools = editTools;
        }


        /**
         * Set Number Plate Auto Fill Or Not
         */
        public void setNumberPlateAutoFill(final boolean isNumberPlateAutoFill) {
            intent.putExtra(EXTRA_NUMBER_PLATE_AUTO_FILL, isNumberPlateAutoFill);
        }

        /**
         * Set Complete Folder
         */
        public void setCompleteDirectory(String directory, boolean registerDatabase) {
            intent.putExtra(EXTRA_COMPLETE_DIRECTORY, directory);
            // Registering in the database is tied to the complete folder, so this one call always
            // sets both extras together.
            intent.putExtra(EXTRA_REGISTER_DATABASE, registerDatabase);
        }

        /**
         * Set Download Disabled
         */
        public void setDownloadDisabled(final boolean isDownloadDisabled) {
            intent.putExtra(EXTRA_DOWNLOAD_DiSABLED, isDownloadDisabled);
        }
    }
}
