/*
 * Logs a fill-up end to end. From the post menu the member picks the first of two cars, enters the
 * odometer, amount and price, finds a station through the region and city search, and posts. The
 * form is filled before the search because the search hands its chosen station back to the same
 * form activity. The stored post row is then checked field by field against what was entered and
 * chosen.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log a fill-up for one of my cars from the post menu, with a station found by the station search. */
@RunWith(RobolectricTestRunner.class)
public class FuelPostTest {

    @Test
    public void aFuelLogWithASearchedStationIsStoredForTheChosenCar() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.image_btn_post_fuel).performClick();
        Start.settle();

        // the member's two cars; the first is chosen
        ListView cars = menu.findViewById(R.id.beloved_car_list_listview);
        assertEquals(2, cars.getAdapter().getCount());
        cars.performItemClick(cars.getAdapter().getView(0, null, cars), 0, 0);
        Activity fuel = device.follow();

        // the car's last log gives the previous odometer; the distance is computed from it
        assertEquals("25113.00 km", ((TextView) fuel.findViewById(R.id.fuel_post_txt_lastodo)).getText().toString());
        EditText odo = fuel.findViewById(R.id.fuel_post_edit_txt_odo);
        odo.setText("25600");
        // Calling the focus listener with false is what fills the mileage field: 25600 minus the
        // last odometer of 25113.00 gives 487.00.
        odo.getOnFocusChangeListener().onFocusChange(odo, false);
        assertEquals("487.00", ((EditText) fuel.findViewById(R.id.fuel_post_edit_txt_mileage)).getText().toString());
        ((EditText) fuel.findViewById(R.id.fuel_post_edit_txt_amount)).setText("35.2");
        ((EditText) fuel.findViewById(R.id.fuel_post_edit_txt_price)).setText("171");

        // station search: Tokyo, "港区"; the second hit is chosen
        fuel.findViewById(R.id.fuel_post_layout_gssearch).performClick();
        Activity search = device.follow();
        search.findViewById(R.id.fuel_gssearch_layout_region).performClick();
        Start.settle();
        Start.chooseInDialog(12);
        ((EditText) search.findViewById(R.id.fuel_gssearch_txt_city)).setText("港区");
        search.findViewById(R.id.fuel_gssearch_btn_post).performClick();
        Activity hits = device.follow();
        ListView stations = hits.findViewById(R.id.fuel_gs_list_listview);
        assertEquals(2, stations.getAdapter().getCount());
        // Position 1 is the second hit; choosing it returns to the same fuel form, which then
        // shows that station's name.
        stations.performItemClick(stations.getAdapter().getView(1, null, stations), 1, 1);
        assertEquals(fuel, device.follow());
        assertEquals("港南オイル", ((TextView) fuel.findViewById(R.id.fuel_post_txt_gssearch)).getText().toString());

        fuel.findViewById(R.id.fuel_post_btn_post).performClick();
        Start.settle();
        // Item 0 of the dialog opened by the post button is chosen, and the form is expected to be
        // destroyed afterwards.
        Start.chooseInDialog(0);
        device.follow();
        assertTrue(fuel.isDestroyed());

        Map<String, Object> log = null;
        // Keeps the last fuel row whose odo equals the entered value, so only the row for this
        // entry matches.
        for (Map<String, Object> p : StubServer.rows("posts")) if ("fuel".equals(p.get("kind")) && "25600".equals(p.get("odo"))) log = p;
        assertNotNull(log);
        // carid is read through Number, so the check holds whether it is stored as an int or a
        // long; 5001 is the car chosen at position 0.
        assertEquals(5001L, ((Number) log.get("carid")).longValue());
        assertEquals("487.00", log.get("mileage"));
        assertEquals("35.2", log.get("amount"));
        assertEquals("13003", log.get("gsstorecd"));
        assertEquals("13", log.get("gsregion"));
    }
}
