/*
 * Exercises the post-composing screen reached from the home feed, with GPS placed on campus and
 * the geocoder replaced by PlacesNearby. It checks the address filled in from the location,
 * picking another nearby place, adding and removing photos through picker results, and what
 * reaches the server's posts rows. Each test starts from openCreate, which also sets the speak
 * field that feed reads, and pick hands photos back as the picker would. The assertions check both
 * the screen and the saved rows.
 */
package com.priribex.lfei.college.speak;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.AddressSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = PlacesNearby.class)
public class SpeakCreateTest extends SpeakTestSupport {

    private SpeakActivity speak;

    /** The phone stands on the Wuhan University campus. */
    @Before
    public void standOnCampus() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // This fix, not the geocoded place at 30.5370, is the source of the 30.536 latitude the
        // first test expects on the saved post.
        here.setLatitude(30.5360);
        here.setLongitude(114.3640);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Reads the fragment at index tab of speak's fragment manager, so it works only after
     * openCreate has set speak.
     */
    private RecyclerView feed(int tab) {
        Fragment f = speak.getSupportFragmentManager().getFragments().get(tab);
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** From the home feed's post header, as the only way there goes. */
    private SpeakCreateActivity openCreate() {
        signIn(1);
        // Seeds one older post, so that the feed can be told ready by its count of 1 and the
        // server already holds one posts row before each test publishes.
        post("M10002", 0, "旧帖子");
        RecyclerView home = open(MainActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> home.getAdapter().getItemCount() == 7);
        // Row 5 of the 7 home rows carries the header that leads to SpeakActivity.
        click(row(home, 5).findViewById(R.id.fl_rhsh_header));
        speak = nextScreen(SpeakActivity.class);
        waitFor(() -> feed(0).getAdapter().getItemCount() == 1);
        click(speak.findViewById(R.id.fab_insert));
        return nextScreen(SpeakCreateActivity.class);
    }

    /** Photos as the picker hands them back (result 1004). */
    private void pick(SpeakCreateActivity create, int count) throws IOException {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named by index only, so a second call rewrites photo0.png onward, yet the
            // grid counts each returned item, as the nine-photo test shows.
            File f = new File(app().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            }
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        RecyclerView grid = create.findViewById(R.id.recyclerView);
        // The last grid tile is the add tile while room remains; tapping it starts the picker
        // whose intent the result is then matched to.
        click(row(grid, grid.getAdapter().getItemCount() - 1));
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
    }

    @Test
    public void aPostWithTextPhotosAndTheAddressHereIsPublishedAndShownAtTheTopOfTheFeed() throws IOException {
        SpeakCreateActivity create = openCreate();
        TextView address = create.findViewById(R.id.tv_asc_address);
        waitFor(() -> address.getText().length() > 0);
        assertEquals("湖北省武汉市洪山区珞珈山路16号", address.getText().toString());
        pick(create, 2);
        ((EditText) create.findViewById(R.id.et_asc_content)).setText("新学期快乐");
        click(create.findViewById(R.id.tvHeadEntry));
        waitFor(create::isFinishing);
        JsonObject saved = rows("posts", "content", "新学期快乐").get(0);
        assertEquals(2, saved.getAsJsonArray("imgs").size());
        assertEquals("湖北省武汉市洪山区珞珈山路16号", saved.get("address").getAsString());
        // 30.536 is the device fix from standOnCampus, while the address text is the first
        // geocoded place's line.
        assertEquals(30.536, saved.get("lat").getAsDouble(), 1e-6);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> feed(0).getAdapter().getItemCount() == 2);
        assertTrue(shows(row(feed(0), 0), "新学期快乐"));
    }

    @Test
    public void theAddressCanBePickedAmongThePlacesNearby() {
        SpeakCreateActivity create = openCreate();
        click(create.findViewById(R.id.tv_asc_address));
        Intent request = shadowOf(create).getNextStartedActivityForResult().intent;
        AddressSelectActivity select = org.robolectric.Robolectric.buildActivity(AddressSelectActivity.class, request).setup().get();
        RecyclerView places = select.findViewById(R.id.recyclerView);
        waitFor(() -> places.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(places, 1), "八一路299号"));
        click(row(places, 1));
        assertTrue(select.isFinishing());
        // The chosen place is passed back to create by hand; the address then shows the feature
        // name 樱花城堡 rather than a line, and the saved lat 30.5395 is that place's, not the device
        // fix.
        shadowOf(create).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("樱花城堡", ((TextView) create.findViewById(R.id.tv_asc_address)).getText().toString());

        ((EditText) create.findViewById(R.id.et_asc_content)).setText("看樱花");
        click(create.findViewById(R.id.tvHeadEntry));
        waitFor(create::isFinishing);
        JsonObject saved = rows("posts", "content", "看樱花").get(0);
        assertEquals("樱花城堡", saved.get("address").getAsString());
        assertEquals(30.5395, saved.get("lat").getAsDouble(), 1e-6);
    }

    @Test
    public void ninePhotosFillTheGridAndLeaveNoTileToAddMore() throws IOException {
        SpeakCreateActivity create = openCreate();
        pick(create, 4);
        // Four photos plus the add tile make 5 items; after five more, the grid holds 9 photos and
        // no add tile, and the picker's limit is expected to be 5, the room left after four out of
        // nine.
        assertEquals(5, ((RecyclerView) create.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pick(create, 5);
        assertEquals(9, ((RecyclerView) create.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(5, com.lzy.imagepicker.ImagePicker.getInstance().getSelectLimit());
    }

    @Test
    public void photosDeletedInThePreviewAreNotPosted() throws IOException {
        SpeakCreateActivity create = openCreate();
        pick(create, 2);
        RecyclerView grid = create.findViewById(R.id.recyclerView);
        click(row(grid, 0));
        Intent preview = shadowOf(create).getNextStartedActivityForResult().intent;
        // Code 1005 with an empty extra_image_items list returns the preview with every photo
        // removed, leaving only the add tile.
        shadowOf(create).receiveResult(preview, 1005, new Intent().putExtra("extra_image_items", new ArrayList<ImageItem>()));
        assertEquals(1, grid.getAdapter().getItemCount());
        ((EditText) create.findViewById(R.id.et_asc_content)).setText("没有图");
        click(create.findViewById(R.id.tvHeadEntry));
        waitFor(create::isFinishing);
        assertEquals(0, rows("posts", "content", "没有图").get(0).getAsJsonArray("imgs").size());
    }

    @Test
    public void aPhotoThatCannotBeReadEndsTheLoadingAndPostsNothing() throws IOException {
        SpeakCreateActivity create = openCreate();
        pick(create, 1);
        // The file is removed after picking, so the grid holds a path that can no longer be
        // decoded when publishing.
        new File(app().getCacheDir(), "photo0.png").delete();
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a phone
        ((EditText) create.findViewById(R.id.et_asc_content)).setText("图没了");
        click(create.findViewById(R.id.tvHeadEntry));
        // The loading popup is captured right after the tap; the test passes once it closes with
        // no posts row for this text.
        android.widget.PopupWindow loading = shadowOf(app()).getLatestPopupWindow();
        waitFor(() -> !loading.isShowing());
        assertTrue(rows("posts", "content", "图没了").isEmpty());
    }

    @Test
    public void anEmptyPostWithoutPhotosIsRefusedByTheServerAndNothingIsPublished() {
        SpeakCreateActivity create = openCreate();
        click(create.findViewById(R.id.tvHeadEntry));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // the screen shows the server's refusal ("请输入内容") after its first three characters, as it does every message
        assertEquals("内容", ShadowToast.getTextOfLatestToast());
        // The one row is the older post from openCreate, so the refused publish added none; the
        // read is made while holding the server's monitor.
        synchronized (server) {
            assertEquals(1, server.rows("posts").size());
        }
    }
}
