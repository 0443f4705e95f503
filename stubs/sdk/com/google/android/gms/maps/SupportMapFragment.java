// Stand-in for Google Maps (play-services-maps, not the real SDK): the real map is a renderer fed by a remote service, so this one keeps its markers and camera as plain state.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a plain empty view in place of the map. getMapAsync hands its GoogleMap to the
 * callback on the main looper once the view exists; a test reaches the map with {@link #getMap()}.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : pending) post(callback);
        pending.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) throw new NullPointerException("callback must not be null");
        if (getView() != null) post(callback);
        else pending.add(callback);
    }

    /** The map this fragment shows (for tests: its markers, camera and marker taps). */
    public GoogleMap getMap() {
        return map;
    }

    private void post(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
