/*
 * Drives car registration end to end. It picks the car through the chain of maker, model, code,
 * type, period and grade screens, sets a nickname and a photo, posts, and checks the row the stub
 * server stored. It then edits that car from its garage page and deletes it from the car list. A
 * second test checks that a holding period starting on its end day is accepted. The row helpers
 * all rely on holder(), which scrolls a RecyclerView position into view and lays it out so its
 * binding exists.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.databinding.CarEditImageItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.CarEditSecondItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.CarEditSelectCarItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBinding;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarNameItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering my car from the post menu (its model chosen down to the grade, a nickname and a
 * photo), editing it from its garage page, and deleting it from my car list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CarEditTest {

    @Test
    public void aCarRegisteredFromThePostMenuIsStoredShownEditedAndDeleted() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // Granted before the gallery opens, so that choosing a photo does not stop at a permission
        // request.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity menu = otherItems(device);
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, 0, 0);
        CarEditActivity edit = (CarEditActivity) device.follow();

        // the car: maker, model, model code, type, sales period and grade, each from the server's lists
        row(edit, CarEditSelectCarItemBinding.class).carEditSelectCar.performClick();
        device.follow();
        // Each choice is tapped on the screen now on top, and following moves on to the next list.
        // After the grade, the chain closes back to the editor, which the next assertion checks.
        for (String choice : new String[]{"ハヤテ", "カゼ", "KZ3", "3BA-KZ3", "2019年1月〜", "1.5 ターボ S"}) {
            assertTrue(choice + " in " + Start.texts(device.top()), Start.tap(device.top(), choice));
            device.follow();
        }
        assertEquals(edit, device.top());
        // The row is looked up again instead of being reused, because scrolling may rebind holders
        // and leave an older binding showing another row.
        CarEditSelectCarItemBinding car = row(edit, CarEditSelectCarItemBinding.class);
        assertEquals("1.5 ターボ S", car.carEditGradeValue.getText().toString());
        assertEquals("3BA-KZ3", car.carEditTypeValue.getText().toString());

        row(edit, CarEditSecondItemBinding.class).carEditNicknameValue.setText("青いカゼ");

        // the main photo: the gallery hands back the photo chosen, then the editor
        row(edit, CarEditImageItemBinding.class).carEditImageMainCarImage1.performClick();
        Activity gallery = device.follow();
        assertEquals(GalleryActivity.class, gallery.getClass());
        // The gallery hands back its pick as a file Uri under IMAGE_PATH_RESULT; here that is a
        // 240×180 image made for the test.
        gallery.setResult(Activity.RESULT_OK, new Intent().putExtra("IMAGE_PATH_RESULT", Uri.fromFile(device.photo("kaze.png", 240, 180))));
        gallery.finish();
        // After the gallery result, the photo editor is passed and the car editor is back on top.
        assertEquals(edit, device.editPhoto());
        // the slot and the large image show the photo edited
        Start.settle();
        CarEditImageItemBinding photos = row(edit, CarEditImageItemBinding.class);
        assertNotNull(photos.carEditImage.getDrawable());
        assertNotNull(photos.carEditImageMainCarImage1.getDrawable());

        // posted; the finish dialog's second item opens the new car's garage page
        edit.getBinding().carEditPostBtn.performClick();
        Start.settle();
        // Index 1 is the finish dialog's second item, the one that opens the garage page.
        Start.chooseInDialog(1);
        GarageActivity garage = (GarageActivity) device.follow();
        Map<String, Object> stored = null;
        // Scans every stored car and keeps the last one with the nickname, so a missing post
        // leaves stored null and fails the next check.
        for (Map<String, Object> c : StubServer.rows("cars")) if ("青いカゼ".equals(c.get("nickname"))) stored = c;
        assertNotNull(stored);
        assertEquals("1001", String.valueOf(stored.get("userid")));
        assertEquals("202", String.valueOf(stored.get("modelid")));
        assertEquals("20211", String.valueOf(stored.get("typeid")));
        assertEquals("202113", String.valueOf(stored.get("gradeid")));
        // The uploaded photo is stored as an https address, not as the local file.
        assertTrue(String.valueOf(stored.get("image")), String.valueOf(stored.get("image")).startsWith("https://"));
        String carId = String.valueOf(stored.get("id"));
        assertEquals(carId, garage.getViewModel().getUserCarId());
        GarageCarNameItemBinding name = garageRow(garage, GarageCarNameItem.class, GarageCarNameItemBinding.class);
        // The garage shows the nickname wrapped in parentheses.
        assertEquals("(青いカゼ)", name.garageStringCarNameItemNickName.getText().toString());

        // edited from its garage page: the form comes filled from the server, the nickname is changed
        name.garageStringCarNameItemEditButton.performClick();
        CarEditActivity again = (CarEditActivity) device.follow();
        assertEquals("青いカゼ", row(again, CarEditSecondItemBinding.class).carEditNicknameValue.getText().toString());
        assertEquals("1.5 ターボ S", row(again, CarEditSelectCarItemBinding.class).carEditGradeValue.getText().toString());
        row(again, CarEditSecondItemBinding.class).carEditNicknameValue.setText("空色カゼ");
        again.getBinding().carEditPostBtn.performClick();
        device.follow();
        // Posting an edit closes the editor instead of showing the finish dialog used for a new
        // car.
        assertTrue(again.isDestroyed());
        // findFirst().get() throws if the car's row is gone, so this also proves the row survived
        // the edit.
        assertEquals("空色カゼ", StubServer.rows("cars").stream().filter(c -> carId.equals(String.valueOf(c.get("id")))).findFirst().get().get("nickname"));

        // deleted from my car list (the post menu's edit and delete item, my cars, delete mode)
        garage.finish();
        menu.finish();
        device.follow();
        menu = otherItems(device);
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, 6, 6);
        device.follow();
        assertTrue(Start.texts(device.top()).toString(), Start.tap(device.top(), menu.getString(R.string.common_belovedcar)));
        Activity cars = device.follow();
        cars.findViewById(R.id.delete_mode_button).performClick();
        ListView list = cars.findViewById(R.id.beloved_car_list_listview);
        // Three cars are listed, and the new car is expected at position 2, the last. Deleting
        // that row must remove its server row, as checked below.
        assertEquals(3, list.getAdapter().getCount());
        // getView builds a row for the click, since performItemClick needs a view and a position.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Start.settle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(2, list.getAdapter().getCount());
        assertNull(StubServer.rows("cars").stream().filter(c -> carId.equals(String.valueOf(c.get("id")))).findFirst().orElse(null));
    }

    @Test
    public void aHoldingPeriodThatStartsAndEndsOnOneDayIsTaken() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity menu = otherItems(device);
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, 0, 0);
        CarEditActivity edit = (CarEditActivity) device.follow();

        // the end date as the server gives it (midnight), then the start picked on that same day
        CarEditSecondItemBinding second = row(edit, CarEditSecondItemBinding.class);
        java.util.Calendar end = java.util.Calendar.getInstance();
        // clear() zeroes every field, time of day included, so the end date is at midnight, the
        // form the server gives.
        end.clear();
        // Calendar months count from zero. updateDate below uses the same count, so both calls
        // name the same day.
        end.set(2020, 3, 1);
        second.getBoundObject().getOwnToDate().set(end);
        second.carEditOwnFromDate.performClick();
        Start.settle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2020, 3, 1);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        // The start is kept as a date equal to the end, including its midnight time. A start
        // rejected as lying on or after the end would leave the start unset and fail here.
        assertEquals(end, second.getBoundObject().getOwnFromDate().get());
    }

    /** Opens the post menu from the post tab and its list of other items; returns the post menu. */
    private static Activity otherItems(Start device) throws Exception {
        // The post tab opens the post menu, and the others button opens its list of items. Callers
        // look up that list on the menu activity that is returned.
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        device.follow();
        return menu;
    }

    /** The binding of the car form's row of that type, scrolled into view. */
    private static <B extends ViewDataBinding> B row(CarEditActivity a, Class<B> type) {
        // Visits every adapter position in order, scrolling each into view, because only laid-out
        // holders have a binding. The first binding of the asked type is returned. If there is
        // none, an AssertionError names the type.
        RecyclerView list = a.getBinding().carEditRecyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = holder(list, i);
            // holder returns null for a position that could not be laid out, and such a position
            // is skipped.
            ViewDataBinding b = h == null ? null : DataBindingUtil.getBinding(h.itemView);
            if (type.isInstance(b)) return type.cast(b);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <B extends ViewDataBinding> B garageRow(GarageActivity a, Class<? extends GarageListItem> item, Class<B> type) {
        // The view model's item list has the same order as the adapter positions, so the index of
        // the first item of the asked class is the holder's position. type.cast throws if that
        // row's binding is of another type.
        java.util.List<GarageListItem> items = a.getViewModel().getGarageItems();
        for (int i = 0; i < items.size(); i++) {
            if (item.isInstance(items.get(i))) return type.cast(DataBindingUtil.getBinding(holder(a.getBinding().garageRecyclerView, i).itemView));
        }
        throw new AssertionError("no " + item.getSimpleName() + " in the garage");
    }

    /**
     * Scrolls the position into view and runs the main looper for 50 ms so the posted scroll work
     * happens. It then measures and lays out the list at its current size so
     * findViewHolderForAdapterPosition can see the row; that call returns null if the row is still
     * not laid out.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }
}
