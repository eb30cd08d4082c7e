/*
 * Robolectric test of the satisfaction survey's three dialog pages, end to end. It seeds the
 * remote-configuration defaults and the stored last-launch version, then restarts so the top
 * screen opens page one. It answers through pages one and two, and stops the activity while page
 * three's dismiss timer runs out. It then reads the answer, found by its path prefix, from the
 * private documents map of the FirebaseFirestore instance. dialogOf finds each page's dialog
 * through the fragment manager.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;
import jp.co.garlalio.minkara.minkarakt.view.SurveySatisfactionPage1DialogFragment;
import jp.co.garlalio.minkara.minkarakt.view.SurveySatisfactionPage2DialogFragment;
import jp.co.garlalio.minkara.minkarakt.view.SurveySatisfactionPage3DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The satisfaction survey: on the first start of the top screen after an update, with a new survey
 * published in the remote configuration, the member scores the app and comments; the answer is
 * stored in the document store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SurveySatisfactionTest {

    @Test
    public void anUpdatedAppAsksForAScoreAndACommentAndStoresThem() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // survey 7 is published, and the app was last started in an older version
        Map<String, Object> config = new HashMap<>();
        // Every key is first given its declared default, so the survey key is the only value the
        // test changes.
        for (RemoteConfigType t : RemoteConfigType.values()) config.put(t.getKey(), t.getDefaultValue());
        config.put(RemoteConfigType.USER_SATISFACTION_ANDROID.getKey(), "7");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // commit writes synchronously, so the older version is stored before restart runs the
        // start-up check.
        device.app.getSharedPreferences("Minkara", 0).edit().putString("LAST_LAUNCH_APP_VER", "3.20.0").commit();
        FragmentActivity top = (FragmentActivity) device.restart();

        Dialog page1 = dialogOf(top, SurveySatisfactionPage1DialogFragment.class);
        // The score of 3 asserted below comes from this button.
        page1.findViewById(R.id.survey_satisfaction_dialog_button2).performClick();
        Start.settle();
        Dialog page2 = dialogOf(top, SurveySatisfactionPage2DialogFragment.class);
        ((EditText) page2.findViewById(R.id.survey_satisfaction_edit_text_view)).setText("検索をもっと速く");
        page2.findViewById(R.id.survey_satisfaction_dialog2_send_button).performClick();
        // page three shows, and the member leaves the app before it closes itself
        shadowOf(Looper.getMainLooper()).idle();
        Dialog page3 = dialogOf(top, SurveySatisfactionPage3DialogFragment.class);
        ActivityController<?> shown = device.stack.get(device.stack.size() - 1);
        // Saving state and stopping, then advancing the clock by DISMISS_TIME, makes the
        // auto-dismiss fire while the activity is stopped with its state saved; the dialog must
        // still be gone once the activity resumes.
        shown.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SurveySatisfactionPage3DialogFragment.DISMISS_TIME));
        shown.restart().resume();
        Start.settle();
        assertFalse(page3.isShowing());

        Field f = FirebaseFirestore.class.getDeclaredField("documents");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> documents = (Map<String, Object>) f.get(FirebaseFirestore.getInstance());
        Map<?, ?> answer = null;
        for (Map.Entry<String, Object> d : documents.entrySet()) {
            // If several documents match the prefix, the last one iterated is kept.
            if (d.getKey().startsWith("survey/android/user_satisfaction7/")) answer = (Map<?, ?>) d.getValue();
        }
        assertTrue(documents.toString(), answer != null);
        // assertEquals compares boxed objects here, so the stored score must be an Integer; a Long
        // of 3 would fail.
        assertEquals(3, answer.get("score"));
        assertEquals("検索をもっと速く", answer.get("comment"));
    }

    /** The dialog of the dialog fragment of that class shown over the activity. */
    private static Dialog dialogOf(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Each top-level fragment's child fragments are checked before the fragment itself, only
        // one level deep, and the first match wins; its getDialog may still be null if the dialog
        // was not created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(g)) return ((DialogFragment) g).getDialog();
            }
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
