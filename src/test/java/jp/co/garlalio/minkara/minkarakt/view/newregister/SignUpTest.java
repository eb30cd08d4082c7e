package jp.co.garlalio.minkara.minkarakt.view.newregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00;
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.registercar.RegisterCarActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname.RegisterNicknameActivity;
import stubserver.StoredRows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up after the first run: registration through the sign-in service's stand-in (member/regist/),
 * the nickname (checked, a taken one refused with the server's message, then set), and the car of
 * interest registered as the member's car, which ends sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void aNewMemberSignsInChoosesANicknameAndRegistersTheCarChosenInTheTutorial() throws Exception {
        // a fresh process: no tutorial or sign-up flow closing (other runs in this JVM leave the flags set)
        clearFlowFlags();
        Start device = new Start();
        Activity tutorial = device.launch("");
        tutorial.findViewById(R.id.light_user_tutorial_button).performClick();
        device.follow().findViewById(R.id.tutorial_survey_none_view).performClick();
        Activity select = device.follow();
        ((RecyclerView) select.findViewById(R.id.popular_car_list)).getLayoutManager().findViewByPosition(0).performClick();
        select.findViewById(R.id.select_car_tutorial_start_next).performClick();

        Activity register = device.follow();
        assertEquals(MemberRegistrationActivity.class, register.getClass());
        register.findViewById(R.id.yahoo_login).performClick();
        // the sign-in service redirects to the registration screen that asked, which reads the answer
        Activity nickname = device.follow();
        assertEquals(RegisterNicknameActivity.class, nickname.getClass());
        assertTrue(PrefUtils.isLogin(device.app));
        assertTrue(PrefUtils.getLoginCookie(device.app).getUh().startsWith("NewUser_"));
        String userId = PrefUtils.getLoginCookie(device.app).getI();

        EditText edit = nickname.findViewById(R.id.nick_name_edit);
        edit.setText("たろう");
        Start.settle();
        assertEquals("このニックネームは既に使われています", ((TextView) nickname.findViewById(R.id.nick_name_balloon_text)).getText().toString());
        assertTrue(nickname.findViewById(R.id.nick_name_balloon).isShown());
        // Next on a refused nickname does nothing, and Next works again once a nickname is accepted
        nickname.findViewById(R.id.nick_name_next_btn).performClick();
        edit.setText("そよかぜ");
        Start.settle();
        assertFalse(nickname.findViewById(R.id.nick_name_balloon).isShown());
        nickname.findViewById(R.id.nick_name_next_btn).performClick();

        Activity car = device.follow();
        assertEquals(RegisterCarActivity.class, car.getClass());
        assertEquals("そよかぜ", PrefUtils.getLoginCookie(device.app).getUh());
        // the car of interest chosen in the tutorial
        assertEquals("アカツキ", ((TextView) car.findViewById(R.id.car_maker)).getText().toString());
        assertEquals("ルミナ", ((TextView) car.findViewById(R.id.car_model)).getText().toString());
        car.findViewById(R.id.start_register).performClick();
        // the flow closes down to the top screen, the member logged in, no registration screen behind
        Activity top = device.follow();
        assertEquals(FragmentToActivityMT00.class, top.getClass());
        assertTrue(PrefUtils.isLogin(device.app));
        assertTrue(device.stack.stream().noneMatch(c -> c.get() instanceof MemberRegistrationActivity));
        assertEquals(3, PrefUtils.getMailAuthFlg(device.app));

        Map<String, Object> member = StoredRows.of("members").stream()
                .filter(m -> String.valueOf(m.get("id")).equals(userId)).findFirst().orElseThrow();
        assertEquals("そよかぜ", member.get("nickname"));
        assertNotNull(member.get("registered"));
        assertTrue(StoredRows.of("cars").stream().anyMatch(c -> userId.equals(String.valueOf(c.get("userid")))
                && "101".equals(String.valueOf(c.get("modelid"))) && "1".equals(String.valueOf(c.get("brandid")))));
    }

    /** The tutorial's and the sign-up flow's closing flags (process-wide), cleared for the tests that follow. */
    @After
    public void clearFlowFlags() {
        TutorialBaseActivity.Companion.setCloseFlag(false);
        NewRegisterBaseActivity.Companion.setCloseFlag(false);
    }
}
