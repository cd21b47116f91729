/*
 * Shows a map for picking an address and forwards the fragment lifecycle to the TextureMapView,
 * which needs each call to draw, pause and free its resources. Once the view exists, a presenter
 * is made unless one was injected, and then it is subscribed; loadDatas has it set up the default
 * point and address line. The search button opens a place search, and a place returned from that
 * search goes to the presenter to show on the map.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.activity.SearchAddressActivity;
import com.velnerio.shippercarrier.ui.me.contract.ChooseAddressContract;
import com.velnerio.shippercarrier.ui.me.presenter.ChooseAddressPresenter;
import com.velnerio.shippercarrier.utils.MyPrefrence;

/**
 * Map on which an address is picked by tapping, or by searching a place in the city shown; the
 * presenter fills the address line and returns the choice through the title bar's "确定".
 */
public class ChooseAddressFragment extends BaseFragment implements ChooseAddressContract.ViewPart {

    /**
     * Lets onActivityResult tell the search result apart from other results this fragment
     * receives.
     */
    private static final int REQUEST_SEARCH = 1;

    private ChooseAddressContract.Presenter presenter;
    private TextureMapView mapView;
    private TextView tvAddress;
    private TextView tvSearch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_address, container, false);
        mapView = view.findViewById(R.id.mapView);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvSearch = view.findViewById(R.id.tvSearch);
        // The map view must get onCreate with the saved state before use, so it can restore what
        // onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter set through setPresenter before the view exists is kept; otherwise a default
        // one is created here.
        if (presenter == null) {
            presenter = new ChooseAddressPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initViews() {
        // The presenter tags the address line with the city of the point shown; the search is
        // limited to that city. Without a stored location the map is not set up yet, so the tap
        // asks for it again instead.
        tvSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(MyPrefrence.getLatitude()) || TextUtils.isEmpty(MyPrefrence.getLongitude())) {
                presenter.initDefault(tvAddress);
                return;
            }
            Intent intent = new Intent(mActivity, SearchAddressActivity.class);
            intent.putExtra("city", (String) tvAddress.getTag());
            startActivityForResult(intent, REQUEST_SEARCH);
        });
    }

    @Override
    public void loadDatas() {
        presenter.initDefault(tvAddress);
    }

    @Override
    public TextureMapView getMapView() {
        return mapView;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(ChooseAddressContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed search that returns data is used; a cancelled search leaves the current
        // choice in place.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            presenter.addPoiItem(data.getParcelableExtra("item"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map drawing follows the fragment's resume and pause, so it stops while the screen is
        // hidden.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guards the case where state is saved while no map view has been assigned.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the map along with the view; without this call the map's rendering resources
        // outlive the fragment's view.
        mapView.onDestroy();
        super.onDestroyView();
    }
}
