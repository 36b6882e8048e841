/*
 * Location picker page: it fills the address and coordinates from intent extras, replaces them
 * with the newest last known device fix and its geocoded address when one exists, shows the
 * coordinates, and on confirm returns la and lo as doubles with the edited, trimmed address. No
 * location updates are requested; all lookups run once in onCreate.
 */
package com.velnemex.gaodemaplocation;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.tools.L;

import java.io.IOException;
import java.util.List;

/**
 * 定位选点：取系统最近一次定位，用 Geocoder 查地址；没有定位时用传入的地址和经纬度。
 * 地址可修改，确定后返回 la、lo、address
 */
public class AmapActivity extends BaseActivity {

    private EditText mEditAddress;
    private double mLatitude;
    private double mLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap);
        setTitleText("选择位置");
        mEditAddress = findViewById(R.id.edit_address);
        mEditAddress.setText(getIntent().getStringExtra("address"));
        mLatitude = parse(getIntent().getStringExtra("latitude"));
        mLongitude = parse(getIntent().getStringExtra("longitude"));
        // Runs before the coordinates are shown, so the text reflects a device fix when one was
        // found.
        locate();
        ((TextView) findViewById(R.id.tv_location)).setText(mLatitude + ", " + mLongitude);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent()
                        .putExtra("la", mLatitude)
                        .putExtra("lo", mLongitude)
                        .putExtra("address", mEditAddress.getText().toString().trim()));
                finish();
            }
        });
    }

    private static double parse(String value) {
        // A missing or empty extra gives 0.
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    /**
     * 最近一次定位及其地址
     */
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            // Only enabled providers are asked; among their fixes the one with the latest time
            // wins.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the coordinates from the extras stay.
            L.e("location " + e);
        }
        if (location == null) {
            return;
        }
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        try {
            // Asks for at most one address; its first line overwrites the address from the extras.
            List<Address> addresses = new Geocoder(this).getFromLocation(mLatitude, mLongitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                mEditAddress.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            // On a geocoder failure the coordinates still change but the address field keeps the
            // extra.
            L.e("geocoder " + e);
        }
    }
}
