/*
 * Signs a member in, opens a parts review page and taps its like count to reach the list of
 * likers, then follows user 1003 from that list. The liker helper finds a MarkLikeUser by id among
 * the view model's items, so every check reads the model rather than the screen. Finishing the
 * list and opening it again from the same page checks that the follow state comes back from the
 * server rather than from the list left behind.
 */
package jp.co.garlalio.minkara.minkarakt.view.likeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who liked a post: from a parts review's like count to the list of its likers, and following one of them from the list. */
@RunWith(RobolectricTestRunner.class)
public class LikeListTest {

    @Test
    public void theLikersOfAReviewAreListedAndOneIsFollowedFromTheList() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity page = device.open("https://minkara.garlalio.co.jp/userid/1001/car/5001/3/parts.aspx");
        page.findViewById(R.id.like_count).performClick();
        LikeListActivity list = (LikeListActivity) device.follow();
        assertTrue(Start.texts(list).contains("ケン"));

        MarkLikeUser ken = liker(list, 1003);
        assertFalse(ken.getUserRelationInfo().isFollowing());
        RecyclerView rows = list.findViewById(R.id.list);
        // getChildAt counts the laid-out children, so the model index matches the row only while
        // no earlier row has scrolled off.
        View row = rows.getChildAt(list.viewModel.getItems().indexOf(ken));
        row.findViewById(R.id.btn_follow).performClick();
        // Lets the follow request and the list's update finish before the model is read.
        Start.settle();
        // The liker is looked up again, so the check sees whatever item the list holds now.
        assertTrue(liker(list, 1003).getUserRelationInfo().isFollowing());

        // the server keeps the follow: the list opened again shows the member following Ken
        list.finish();
        device.follow();
        page.findViewById(R.id.like_count).performClick();
        list = (LikeListActivity) device.follow();
        assertTrue(liker(list, 1003).getUserRelationInfo().isFollowing());
    }

    /**
     * Throws instead of returning null, so a missing liker fails with its id named.
     */
    private static MarkLikeUser liker(LikeListActivity list, int userId) {
        for (Object o : list.viewModel.getItems()) {
            if (o instanceof MarkLikeUser && ((MarkLikeUser) o).getUserId() == userId) return (MarkLikeUser) o;
        }
        throw new AssertionError("user " + userId + " not in the like list");
    }
}
