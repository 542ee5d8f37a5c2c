/*
 * Shows a map view together with the city and address taken from intent extras, and passes that
 * text to any app that handles geo URIs. The map view's lifecycle follows the activity's through
 * the overridden callbacks.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * Where a place is: the map around the "address" extra (in "city"), the address written under
 * it, and a button that hands the address to the phone's map / navigation app.
 */
public class ActivityMapActivity extends BaseStatusActivity {

    @BindView(R.id.mv_map)
    MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The map view needs the activity's onCreate with the saved state; onResume, onPause and
        // onDestroy below pass on the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        setTitle(getString(R.string.map_title));
        final CharSequence city = getIntent().getCharSequenceExtra("city");
        final CharSequence address = getIntent().getCharSequenceExtra("address");
        ((TextView) findViewById(R.id.tv_city)).setText(city);
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        findViewById(R.id.tv_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null extra becomes an empty string, and city and address are joined with no
                // separator: "A" and "B" give the query "AB".
                String place = (city == null ? "" : city.toString()) + (address == null ? "" : address.toString());
                // geo:0,0 with a q parameter asks the receiving app to search for the text instead
                // of going to coordinates; Uri.encode escapes spaces and non-ASCII characters.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showToast(getString(R.string.map_no_app));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before super.onDestroy, while the activity is still alive.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
