/*
 * Robolectric tests of the delivery addresses of M10001: listing, adding with the three-wheel area
 * picker, editing, validation, deleting and changing the default. AddressListActivity is opened
 * lazily by list() and kept for the whole test. Each create or edit screen is built from the
 * intent the list started, and save() hands its result back to the list by hand. Results are
 * checked in the server's addresses table and in the list rows.
 */
package com.priribex.lfei.college.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seed address 501 of M10001: 王明, 湖北省武汉市洪山区 珞珈山路16号, the default. */
public class AddressTest extends StoreTestSupport {

    /**
     * Null at the start of each test, because JUnit makes a new instance per test; list() opens
     * the screen once and later calls reuse it.
     */
    private AddressListActivity addresses;

    /**
     * n is the row count the caller expects the list to show.
     */
    private RecyclerView list(int n) {
        if (addresses == null) addresses = open(AddressListActivity.class);
        return rows(addresses.findViewById(R.id.recyclerView), n);
    }

    /**
     * Sets the text directly on the field, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Saves the open create screen and hands its result back to the list. */
    private void save(Intent asked, AddressCreateActivity create) {
        click(create.findViewById(R.id.btn_address));
        toast("操作成功");
        assertTrue(create.isFinishing());
        // Robolectric does not pass a result between activities built apart, so the list is sent
        // RESULT_OK for the same intent it started, and that is what makes it reload.
        shadowOf(addresses).receiveResult(asked, Activity.RESULT_OK, null);
    }

    @Test
    public void theListShowsTheAddresses() {
        RecyclerView l = list(1);
        assertEquals(Collections.singletonList("王明"), texts(l, R.id.tv_ia_name));
        assertEquals(Collections.singletonList("湖北省武汉市"), texts(l, R.id.tv_ia_address));
        assertEquals(Collections.singletonList("珞珈山路16号"), texts(l, R.id.tv_ia_details));
    }

    @Test
    public void anAddressIsAddedWithTheProvinceCityCountyPicker() {
        list(1);
        click(addresses.findViewById(R.id.btn_aal_submit));
        // The create screen is built from the very intent the list started, so it receives the
        // same extras.
        Intent asked = started();
        AddressCreateActivity create = open(AddressCreateActivity.class, asked);
        type(create, R.id.et_aac_name, "李四");
        type(create, R.id.et_aac_phone, "13900000000");
        type(create, R.id.et_aac_address, "中关村大街1号");
        click(create.findViewById(R.id.rl_aac_address));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog holds three NumberPickers in the order province, city, county. Choosing 0, 0
        // and 2 is expected to give 北京市北京市海淀区, stored as the ids 1, 35 and 383.
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(0);
        ((NumberPicker) wheels.getChildAt(1)).setValue(0);
        ((NumberPicker) wheels.getChildAt(2)).setValue(2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市北京市海淀区", textOf(create, R.id.tv_aac_area));
        save(asked, create);
        JsonObject made = stored("addresses", "receiver", "李四");
        assertEquals(Arrays.asList(1, 35, 383), Arrays.asList(made.get("province").getAsInt(), made.get("city").getAsInt(), made.get("county").getAsInt()));
        assertEquals("海淀区", made.get("countyname").getAsString());
        // A newly added address is not made the default.
        assertEquals(0, made.get("isdefault").getAsInt());
        // The reloaded list shows the seed address first and the new one after it.
        waitFor(() -> texts(list(2), R.id.tv_ia_name).equals(Arrays.asList("王明", "李四")));
    }

    @Test
    public void anAddressIsEditedKeepingItsArea() {
        click(row(list(1), "王明").findViewById(R.id.tv_ia_edit));
        Intent asked = started();
        AddressCreateActivity edit = open(AddressCreateActivity.class, asked);
        // The edit screen is filled in from address 501, including its area.
        assertEquals("湖北省武汉市洪山区", textOf(edit, R.id.tv_aac_area));
        type(edit, R.id.et_aac_phone, "13700000000");
        save(asked, edit);
        JsonObject a = stored("addresses", "id", 501);
        assertEquals("13700000000", a.get("phonenumber").getAsString());
        assertEquals("洪山区", a.get("countyname").getAsString());
        // Saving an edit updates row 501 and adds no row.
        assertEquals(1, server.rows("addresses").size());
        waitFor(() -> texts(list(1), R.id.tv_ia_phone).equals(Collections.singletonList("13700000000")));
    }

    @Test
    public void anAddressWithoutItsAreaIsNotSent() {
        list(1);
        click(addresses.findViewById(R.id.btn_aal_submit));
        AddressCreateActivity create = open(AddressCreateActivity.class, started());
        type(create, R.id.et_aac_name, "李四");
        click(create.findViewById(R.id.btn_address));
        // With the name set but the phone missing, the phone is the check that fails first.
        toast("请填写收件人号码");
        type(create, R.id.et_aac_phone, "13900000000");
        type(create, R.id.et_aac_address, "中关村大街1号");
        click(create.findViewById(R.id.btn_address));
        toast("请选择省市区");
        // Neither try reached the server, which still holds only the seed row.
        assertEquals(1, server.rows("addresses").size());
    }

    @Test
    public void anAddressIsDeleted() {
        click(row(list(1), "王明").findViewById(R.id.tv_ia_delete));
        confirm("确定删除该地址吗？");
        waitFor(() -> texts(list(0), R.id.tv_ia_name).isEmpty());
        assertNull(stored("addresses", "id", 501));
        assertTrue(addresses.findViewById(android.R.id.empty).isShown());
    }

    @Test
    public void anotherAddressIsMadeTheDefault() {
        // deepCopy keeps the change to the copy's id from touching row 501.
        JsonObject other = stored("addresses", "id", 501).deepCopy();
        other.addProperty("id", 502);
        other.addProperty("receiver", "李四");
        other.addProperty("isdefault", 0);
        server.rows("addresses").add(other);
        click(row(list(2), "李四").findViewById(R.id.tv_ia_setDefault));
        confirm(" 确定要设为默认地址吗？");
        // Using == checks that the default flag was set on the very object added above.
        waitFor(() -> stored("addresses", "isdefault", 1) == other);
        assertEquals(0, stored("addresses", "id", 501).get("isdefault").getAsInt());
    }
}
