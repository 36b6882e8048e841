/*
 * Drives the store settings screens in Robolectric against the mock server. ShopManageActivity
 * shows the loaded deduct and random range and posts its voice switch. It takes back results from
 * the deduct screen (code 444, updated in place) and the random screen (code 666, reloaded).
 * ShopInfoActivity checks photo, then hours, gathering a logo id through UploadActivity, hours
 * through TimePop and a place through a location screen before posting set_info and returning 555.
 * Child screens are never started by the system here: each is built from the captured intent, and
 * its result is handed back with receiveResult.
 */
package com.velnemex.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.velnemex.base.ServerTest;
import com.velnemex.base.user.upload.UploadActivity;
import com.velnemex.earnings.activity.shop.RandomJFActivity;
import com.velnemex.earnings.activity.shop.ShopInfoActivity;
import com.velnemex.earnings.activity.shop.ShopManageActivity;
import com.velnemex.earnings.boss.JfDeductionActivity;
import com.velnemex.earnings.dialog.TimePop;
import com.velnemex.gaodemaplocation.AmapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

public class ShopScreensTest extends ServerTest {

    @Test
    public void shopManageShowsStoreAndPostsVoiceAndTakesResults() throws Exception {
        // voice "0" leaves the switch off, and scope low and height are shown joined as "5 ~ 50".
        answer("/Api/store/index", "{\"deduct\":\"20\",\"voice\":\"0\",\"scope\":{\"low\":5,\"height\":50}}");
        answer("/Api/store/set_voice", "null");
        ShopManageActivity activity = Robolectric.setupActivity(ShopManageActivity.class);
        settle();
        assertEquals("20%", text(activity, R.id.tv_jf_deduction));
        assertEquals("5 ~ 50", text(activity, R.id.tv_random_jf));
        Switch voice = activity.findViewById(R.id.switch_button);
        assertFalse(voice.isChecked());
        voice.performClick();
        settle();
        assertEquals("voice=1", form("/Api/store/set_voice"));

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.linear_jf_deduct).performClick();
        // The launch carries the shown deduct as a string extra. getNextStartedActivityForResult
        // takes the intent off the queue, so each launch is read once.
        Intent deduct = shadow.getNextStartedActivityForResult().intent;
        assertEquals("20", deduct.getStringExtra("deduct"));
        // A 444 result updates the label straight from the returned extra. The next launch then
        // passes 30, so the returned value has become the current one.
        shadow.receiveResult(deduct, 444, new Intent().putExtra("deduct", "30"));
        assertEquals("30%", text(activity, R.id.tv_jf_deduction));
        activity.findViewById(R.id.linear_jf_deduct).performClick();
        assertEquals("30", shadow.getNextStartedActivityForResult().intent.getStringExtra("deduct"));

        // The index reply now differs, so after the 666 result the labels can only show 25% and 1
        // ~ 9 if the screen reloaded from the server.
        answer("/Api/store/index", "{\"deduct\":\"25\",\"voice\":\"1\",\"scope\":{\"low\":1,\"height\":9}}");
        activity.findViewById(R.id.linear_random).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 666, new Intent());
        settle();
        assertEquals("25%", text(activity, R.id.tv_jf_deduction));
        assertEquals("1 ~ 9", text(activity, R.id.tv_random_jf));
    }

    @Test
    public void randomJfShowsTipsPostsSetCreditAndReturns666() throws Exception {
        answer("/Api/store/credit", "{\"numbers\":3,\"scope\":{\"low\":5,\"height\":50},\"tips\":[{\"title\":\"规则\",\"content\":\"随机赠送\"}]}");
        answer("/Api/store/set_credit", "null");
        RandomJFActivity activity = Robolectric.setupActivity(RandomJFActivity.class);
        settle();
        // img_right opens a dialog; the test checks only that it is showing.
        activity.findViewById(R.id.img_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.edit_end_jf)).setText("60");
        // Only the upper bound was typed. numbers and low come from the credit reply, giving
        // numbers=3&low=5&height=60, and 60 above the loaded 50 is accepted.
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("numbers=3&low=5&height=60", form("/Api/store/set_credit"));
        assertEquals(666, shadowOf(activity).getResultCode());
        assertEquals("60", shadowOf(activity).getResultIntent().getStringExtra("height"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopInfoRefusesMissingPhotoThenUploadsLocatesAndPostsSetInfo() throws Exception {
        answer("/Api/store/info", "{\"name\":\"小店\",\"business\":\"百货\",\"phone\":\"123\",\"latitude\":\"1\",\"longitude\":\"2\"}");
        answer("/Api/upload/image", "{\"image_id\":\"7\",\"image_url\":\"\"}");
        answer("/Api/store/set_info", "null");
        ShopInfoActivity activity = Robolectric.setupActivity(ShopInfoActivity.class);
        settle();
        ShadowActivity shadow = shadowOf(activity);
        // Nothing is picked yet, so the photo check comes first and answers with a toast.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择门头照", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.linear_shop_info).performClick();
        Intent toUpload = shadow.getNextStartedActivityForResult().intent;
        // UploadActivity is built from the forwarded intent and, on setup, starts an
        // ACTION_GET_CONTENT picker for result.
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, toUpload).setup().get();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://photos/1");
        // Registering the stream lets the content Uri be read, and the bytes must appear in the
        // multipart file part sent to upload/image.
        shadowOf(upload.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream("JPEGDATA".getBytes()));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        String multipart = request("/Api/upload/image").getBody().readUtf8();
        assertTrue(multipart.contains("name=\"file\"") && multipart.contains("JPEGDATA"));
        // The upload's own result is passed back to the shop screen, which later posts its
        // image_id 7 as logo.
        shadow.receiveResult(toUpload, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());

        activity.findViewById(R.id.tv_confirm).performClick();
        // With a photo chosen and no service_time loaded, the next check is the hours.
        assertEquals("请输入营业时间", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_time).performClick();
        // The latest popup is the TimePop. Confirming its untouched wheels yields 00:00-00:00, as
        // the posted form shows.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_confirm).performClick();

        // Permission is granted before the address tap, which here starts a screen for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.tv_address).performClick();
        // The returned la, lo and address replace the loaded latitude 1 and longitude 2 in the
        // post.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("la", 31.5).putExtra("lo", 121.5).putExtra("address", "人民路1号"));
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();
        // Fields are posted in this fixed order, with longitude before latitude.
        assertEquals("name=小店&logo=7&service_time=00:00-00:00&business=百货&address=人民路1号&longitude=121.5&latitude=31.5&phone=123",
                form("/Api/store/set_info"));
        assertEquals(555, shadow.getResultCode());
    }

    @Test
    public void shopInfoKeepsItsLogoWhenNoneIsUploaded() throws Exception {
        // A loaded logo, service_time and address let confirm pass every check without an upload,
        // a time pick or a location.
        answer("/Api/store/info", "{\"logo\":\"http://w/logo.png\",\"name\":\"小店\",\"service_time\":\"08:00-22:00\",\"business\":\"百货\","
                + "\"address\":\"人民路1号\",\"phone\":\"123\",\"latitude\":\"1\",\"longitude\":\"2\"}");
        answer("/Api/store/set_info", "null");
        ShopInfoActivity activity = Robolectric.setupActivity(ShopInfoActivity.class);
        settle();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("大店");
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();
        // The logo field carries the loaded URL unchanged when no new image id was chosen; only
        // the name differs from the reply.
        assertEquals("name=大店&logo=http://w/logo.png&service_time=08:00-22:00&business=百货&address=人民路1号&longitude=2&latitude=1&phone=123",
                form("/Api/store/set_info"));
    }

    @Test
    public void timePopConfirmsWhatItsWheelsShow() {
        final String[] got = new String[1];
        // Wheels start at 9:00 and 18:00. The listener gets two-digit strings for the four wheels
        // plus their ints, logged here as the times and the first and last int.
        TimePop pop = new TimePop(RuntimeEnvironment.getApplication(), 9, 0, 18, 0, new TimePop.ITTimeListener() {
            @Override
            public void confirmClick(String s1, String s2, String s3, String s4, int i1, int i2, int i3, int i4) {
                got[0] = s1 + ":" + s2 + "-" + s3 + ":" + s4 + " " + i1 + "," + i4;
            }
        });
        View view = pop.getContentView();
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals("09:00-18:00 9,0", got[0]);
        // Dragging up 2.4 rows settles 2 rows later, so the first wheel goes from 9 to 11.
        drag(view.findViewById(R.id.options1), -2.4f);
        // Down 30 rows from 18 stops at 00, and up 90 rows from 00 stops at 59: the wheels end at
        // their first and last items rather than wrap.
        drag(view.findViewById(R.id.options3), 30);
        drag(view.findViewById(R.id.options4), -90);
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals("11:00-00:59 11,59", got[0]);
    }

    /** Drags a wheel by rows (negative: upwards, to later items) and lets go. */
    private static void drag(View wheel, float rows) {
        // Each row is taken as 36 scaled pixels, so -2.4 rows at a scaledDensity of 1 would move
        // the finger 86.4 pixels up from y 100. All three events share one timestamp and x 0.
        float y = 100;
        float moved = rows * 36 * wheel.getResources().getDisplayMetrics().scaledDensity;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, y + moved, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, y + moved, 0));
    }

    @Test
    public void jfDeductionPostsSetDeductAndReturns444() throws Exception {
        answer("/Api/store/set_deduct", "null");
        // The deduct extra prefills the field, which is then replaced with 35.
        JfDeductionActivity activity = Robolectric.buildActivity(JfDeductionActivity.class,
                new Intent().putExtra("deduct", "20")).setup().get();
        EditText deduct = activity.findViewById(R.id.edit_deduct);
        assertEquals("20", deduct.getText().toString());
        deduct.setText("35");
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("deduct=35", form("/Api/store/set_deduct"));
        // 444 plus the new deduct as an extra is the pair ShopManageActivity reads to update its
        // label.
        assertEquals(444, shadowOf(activity).getResultCode());
        assertEquals("35", shadowOf(activity).getResultIntent().getStringExtra("deduct"));
    }

    @Test
    public void amapReturnsPassedPlaceWithoutFixAndTheFixWithOne() {
        // The place goes in as string extras latitude and longitude and comes back as doubles la
        // and lo, plus address.
        Intent passed = new Intent().putExtra("address", "人民路").putExtra("latitude", "31.2").putExtra("longitude", "121.4");
        AmapActivity activity = Robolectric.buildActivity(AmapActivity.class, passed).setup().get();
        // Without permission or a fix, confirm returns the passed place, with 31.2 parsed from its
        // string.
        activity.findViewById(R.id.tv_confirm).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(31.2, result.getDoubleExtra("la", 0), 0);
        assertEquals("人民路", result.getStringExtra("address"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(120.5);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS fix is simulated before the next instance is set up. That instance returns the
        // fix's coordinates rather than the passed ones.
        shadowOf(manager).simulateLocation(fix);
        activity = Robolectric.buildActivity(AmapActivity.class, passed).setup().get();
        activity.findViewById(R.id.tv_confirm).performClick();
        result = shadowOf(activity).getResultIntent();
        assertEquals(120.5, result.getDoubleExtra("lo", 0), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
