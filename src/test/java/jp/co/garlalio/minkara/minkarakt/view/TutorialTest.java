package jp.co.garlalio.minkara.minkarakt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First run: the tutorial, the survey and the choice of a car of interest among the server's popular cars. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void theChosenPopularCarAndTheSurveyAnswerAreSavedAndRegistrationOpens() throws Exception {
        // a fresh process: no tutorial or sign-up flow closing (other runs in this JVM leave the flags set)
        clearFlowFlags();
        Start device = new Start();
        Activity tutorial = device.launch("");
        assertEquals(LightUserTutorialActivity.class, tutorial.getClass());
        tutorial.findViewById(R.id.light_user_tutorial_button).performClick();

        Activity survey = device.follow();
        assertEquals(SurveyTutorialActivity.class, survey.getClass());
        String answer = survey.getString(R.string.tutorial_survey_c);
        for (int id : new int[]{R.id.tutorial_survey_a_view, R.id.tutorial_survey_b_view, R.id.tutorial_survey_c_view, R.id.tutorial_survey_d_view}) {
            TextView choice = survey.findViewById(id);
            if (choice.getText().toString().equals(answer)) choice.performClick();
        }

        Activity select = device.follow();
        assertEquals(SelectCarTutorialActivity.class, select.getClass());
        assertEquals(survey.getString(R.string.event_label_tutorial_survey_c), PrefUtils.getSurvey(device.app));
        // the popular cars of the server's data: the model most members own comes first
        RecyclerView list = select.findViewById(R.id.popular_car_list);
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Start.texts(select).containsAll(java.util.List.of("アカツキ", "ルミナ", "ハヤテ", "ツバメ")));
        View second = list.getLayoutManager().findViewByPosition(1);
        second.performClick();
        assertEquals("ツバメ", ((TextView) select.findViewById(R.id.favorite_car_select_model)).getText().toString());

        select.findViewById(R.id.select_car_tutorial_start_next).performClick();
        assertEquals(MemberRegistrationActivity.class, device.follow().getClass());
        assertTrue(PrefUtils.getIsFinishTutorial(device.app));
        FavoriteCarListDto car = PrefUtils.getFavoriteCarList(device.app).get(0);
        assertEquals(201L, car.getModelId());
        assertEquals("ハヤテ", PrefUtils.getInterestCarInfo(device.app)[0]);
    }

    /** The tutorial's and the sign-up flow's closing flags (process-wide), cleared for the tests that follow. */
    @After
    public void clearFlowFlags() {
        TutorialBaseActivity.Companion.setCloseFlag(false);
        NewRegisterBaseActivity.Companion.setCloseFlag(false);
    }
}
